package com.velvetec.internal;

import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A work continuation: requests enqueued together, optionally under a unique name with its policy,
 * after the work of its parent continuations. ErrorMessages enqueues it.
 */
public final class CollectDataFinalStageWorker {
    private final CollectRootDataWorker root;
    private final String name;
    private final ExistingWorkPolicy policy;
    private final List<? extends WorkRequest> work;
    private final List<String> ids = new ArrayList<>();
    private final List<String> allIds = new ArrayList<>();
    private final List<CollectDataFinalStageWorker> parents;
    private boolean enqueued;

    /**
     * work must not be null, because its ids are read here; parents may be null for a continuation
     * with none.
     */
    public CollectDataFinalStageWorker(CollectRootDataWorker root, String name, ExistingWorkPolicy policy,
                                       List<? extends WorkRequest> work,
                                       List<CollectDataFinalStageWorker> parents) {
        this.root = root;
        this.name = name;
        this.policy = policy;
        this.work = work;
        this.parents = parents;
        // Parents' full id lists come first, so allIds runs from ancestors to this continuation's
        // own work; an ancestor reached through two parents is listed twice.
        if (parents != null) {
            for (CollectDataFinalStageWorker parent : parents) {
                allIds.addAll(parent.allIds);
            }
        }
        for (WorkRequest request : work) {
            ids.add(request.getStringId());
        }
        allIds.addAll(ids);
    }

    public CollectRootDataWorker valueOf() {
        return root;
    }

    /** The unique name, or null. */
    public String CancelReason() {
        return name;
    }

    public ExistingWorkPolicy getCode() {
        return policy;
    }

    public List<? extends WorkRequest> values() {
        return work;
    }

    /** Ids of this continuation's work and of all its ancestors'. */
    public List<String> BuildConfig() {
        return allIds;
    }

    public List<CollectDataFinalStageWorker> CustomFields() {
        return parents;
    }

    /** True once enqueued. */
    public boolean getMessage() {
        return enqueued;
    }

    /**
     * Only sets the flag, which never goes back to false.
     */
    public void fromCode() {
        enqueued = true;
    }

    /** True when some work of this continuation is also among its ancestors'. */
    public boolean ClientDeviceConfigListenerNotFoundException() {
        return ancestorsHold(this, ids);
    }

    /**
     * Checks each parent's own ids, then recurses into that parent's parents, so the whole
     * ancestry is searched, not just the direct parents.
     */
    private static boolean ancestorsHold(CollectDataFinalStageWorker continuation, List<String> workIds) {
        if (continuation.parents != null) {
            for (CollectDataFinalStageWorker parent : continuation.parents) {
                if (!Collections.disjoint(parent.ids, workIds) || ancestorsHold(parent, workIds)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Ids of the parents' own work: the prerequisites of this continuation's work. */
    public static Set<String> BuildConfig(CollectDataFinalStageWorker continuation) {
        // Only direct parents count here, not further ancestors; ids shared by parents collapse in
        // the set, and no parents gives an empty set.
        Set<String> prerequisites = new HashSet<>();
        if (continuation.parents != null) {
            for (CollectDataFinalStageWorker parent : continuation.parents) {
                prerequisites.addAll(parent.ids);
            }
        }
        return prerequisites;
    }
}
