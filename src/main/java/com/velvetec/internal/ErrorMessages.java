package com.velvetec.internal;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.List;
import java.util.Set;

/**
 * Enqueues a work continuation and schedules its ready work.
 */
public final class ErrorMessages implements Runnable {

    private final CollectDataFinalStageWorker worker;

    public ErrorMessages(CollectDataFinalStageWorker worker) {
        this.worker = worker;
    }

    /**
     * Any error is logged rather than thrown unless reporting it fails.
     */
    @Override
    public final void run() {
        try {
            // A continuation with cycles cannot be ordered, so nothing is enqueued.
            if (worker.ClientDeviceConfigListenerNotFoundException()) {
                throw new IllegalStateException(String.format("WorkContinuation has cycles (%s)", worker));
            }

            boolean needsScheduling = enqueueAll();
            if (needsScheduling) {
                CollectRootDataWorker root = worker.valueOf();
                // Only unfinished work from this continuation is considered, and only ENQUEUED
                // work is started; blocked work waits for its prerequisites.
                List<String> ids = root.valueOf().BuildConfig(worker.BuildConfig());
                for (String id : ids) {
                    WorkInfo.State state = root.valueOf().valueOf(id);
                    if (state == WorkInfo.State.ENQUEUED) {
                        root.valueOf(id);
                    }
                }
            }
        } catch (Throwable e) { try {
            // The error is handed to a logging method resolved by reflection. If that lookup or
            // call throws, its cause, or the exception itself, is rethrown unchecked and the stack
            // trace below is not printed.
            Class<?> cls = (Class<?>) com.velvetec.client.valueOf.CancelReason(
                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    52 - ExpandableListView.getPackedPositionType(0L),
                    (android.os.Process.myPid() >> 22) + 9408);
            cls.getMethod("BuildConfig",
                    Throwable.class, String.class, Object[].class).invoke(null, e,
                    "An error occurred while EnqueueRunnable. Details: {0}.",
                    new Object[] { e.getMessage() });
        } catch (Throwable th) { if (th.getCause() != null) {
            throw sneakyThrow(th.getCause());
        } else {
            throw sneakyThrow(th);
        } }
            e.printStackTrace();
        }
    }

    /**
     * Enqueue all work in dependency order
     *
     * @return true if any work was successfully scheduled,
     * otherwise false.
     */
    private boolean enqueueAll() {
        return enqueueRecursive(worker);
    }

    /*
     * Recursively crawls all dependend work in the order they should be enqueued.
     */
    private static boolean enqueueRecursive(CollectDataFinalStageWorker workContinuation) {
        boolean needsScheduling = false;
        // Parents are enqueued before the child so that their specs exist when the child's
        // prerequisites are checked.
        List<CollectDataFinalStageWorker> parents = workContinuation.CustomFields();
        if (parents != null) {
            for (CollectDataFinalStageWorker parent : parents) {
                if (!parent.getMessage()) {  // Cut out already enqueued work.
                    // Enqueue my parents first.
                    needsScheduling |= enqueueRecursive(parent);
                }
            }
        }
        needsScheduling |= enqueueWork(workContinuation);
        return needsScheduling;
    }

    /**
     * Enqueues a work to the resources.
     */
    private static boolean enqueueWork(CollectDataFinalStageWorker workContinuation) {
        boolean enqueued = false;

        // The prerequisite ids are the ids of the parent continuations' work.
        Set<String> prerequisiteIds = CollectDataFinalStageWorker.BuildConfig(workContinuation);
        enqueued |= enqueueWorkRequests(
                workContinuation.valueOf(),
                workContinuation.values(),
                prerequisiteIds.toArray(new String[0]),
                workContinuation.CancelReason(),
                workContinuation.getCode());

        // Marks this continuation as enqueued so that shared parents are not enqueued twice.
        workContinuation.fromCode();

        return enqueued;
    }

    /**
     * Enqueues a list of WorkRequest-based work sequences.
     */
    private static boolean enqueueWorkRequests(
            CollectRootDataWorker root,
            List<? extends WorkRequest> work,
            String[] prerequisiteIds,
            String name,
            ExistingWorkPolicy existingWorkPolicy) {

        boolean needsScheduling = false;
        boolean hasPrerequisite = prerequisiteIds != null && prerequisiteIds.length > 0;

        boolean allEnqueued = true;
        boolean hasFailedDep = false;
        boolean hasCancelledDep = false;

        CollectAppinfoDataWorker workData = root.valueOf();

        if (hasPrerequisite) {
            // If there are any prerequisites, quickly scan through them and check for
            // failed or cancelled states.
            for (String prerequisiteId : prerequisiteIds) {
                // Any unknown prerequisite aborts the whole request, and nothing is stored.
                WorkSpec prerequisite = root.valueOf().CancelReason(prerequisiteId);
                if (prerequisite == null) {
                    // Prerequisites must already be known.
                    return false;
                }
                // allEnqueued is true only if every prerequisite has SUCCEEDED. FAILED takes
                // priority over CANCELLED in the state given to the new work below.
                allEnqueued = allEnqueued && prerequisite.state == WorkInfo.State.SUCCEEDED;
                if (prerequisite.state == WorkInfo.State.FAILED) {
                    hasFailedDep = true;
                } else if (prerequisite.state == WorkInfo.State.CANCELLED) {
                    hasCancelledDep = true;
                }
            }
        }

        // If this WorkGraph has a unique name, then check to see if there is any
        // existing work with that name. If the policy is KEEP and some of it is unfinished,
        // do nothing. Otherwise, stop the matching work and forget the name.
        boolean hasName = !TextUtils.isEmpty(name);
        // The unique name policy is applied only to work without prerequisites. Chained work just
        // adds its ids to the name.
        if (hasName && !hasPrerequisite) {
            List<String> matchingIds = workData.fromCode(name);
            if (!matchingIds.isEmpty()) {
                if (existingWorkPolicy == ExistingWorkPolicy.KEEP) {
                    // Keep the old work and ignore the update.
                    for (String id : matchingIds) {
                        WorkInfo.State state = workData.valueOf(id);
                        if (state == null || state.isFinished()) {
                            // Do nothing.
                        } else {
                            // There is unfinished work.  Return having done nothing.
                            return false;
                        }
                    }
                } else {
                    // Stop matching work.
                    new Resources$4(root, name).run();
                    workData.ClientDeviceConfigListenerNotFoundException(name);
                    needsScheduling = true;
                }
            }
        }

        for (WorkRequest workRequest : work) {
            WorkSpec workSpec = workRequest.getWorkSpec();

            // Unfinished prerequisites make the work BLOCKED, which overrides whatever state its
            // spec had.
            if (hasPrerequisite && !allEnqueued) {
                // If any of the dependencies are failed or cancelled, we should also fail or
                // cancelled

                if (hasFailedDep) {
                    workSpec.state = WorkInfo.State.FAILED;
                } else if (hasCancelledDep) {
                    workSpec.state = WorkInfo.State.CANCELLED;
                } else {
                    workSpec.state = WorkInfo.State.BLOCKED;
                }
            }

            if (workSpec.state == WorkInfo.State.ENQUEUED) {
                needsScheduling = true;
            }

            // The spec is stored before its links, so the new work is known by the time its
            // prerequisites and tags point at it.
            workData.valueOf(workSpec);
            if (hasPrerequisite) {
                for (String prerequisiteId : prerequisiteIds) {
                    workData.getCode(prerequisiteId, workRequest.getStringId());
                }
            }
            // Add tags.
            for (String tag : workRequest.getTags()) {
                workData.CancelReason(tag, workRequest.getStringId());
            }

            if (hasName) {
                workData.values(name, workRequest.getStringId());
            }
        }

        return needsScheduling;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
