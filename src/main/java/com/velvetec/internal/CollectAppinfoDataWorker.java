/*
 * Keeps work specs in a map keyed by work id, and records prerequisite links, tags and unique
 * names as lists of pairs that are scanned linearly in either direction. The state-setting methods
 * write into the stored WorkSpec and push it to a shared notifier, but only when something
 * differs. The two watch methods register observers on that notifier and turn matching updates
 * into WorkInfo values held by a values holder. That holder forwards them to its own observers, on
 * an executor when one is given. Prerequisite queries combine the pair list with the spec map and
 * skip ids that have no stored spec.
 */
package com.velvetec.internal;

import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.Pair;
import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * In-memory store of work specs, their prerequisites, tags and unique names,
 * with change notification for observers.
 */
public final class CollectAppinfoDataWorker {

    /**
     * Shared by every observer registered through the watch methods; each change is broadcast to
     * all of them, and each observer filters by work id itself.
     */
    private final WorkStateNotifier notifier = new WorkStateNotifier();

    // Table of work id -> WorkSpec.
    private final ConcurrentHashMap<String, WorkSpec> workSpecs;
    // Prerequisite id, work id.
    private final List<Pair<String, String>> prerequisites;
    // Tag, work id.
    private final List<Pair<String, String>> tagPairs;
    // Unique name -> list(work id)
    private final ConcurrentHashMap<String, List<String>> nameToIds;

    /**
     * The prerequisite and tag lists only grow through their add methods, and readers copy them
     * before scanning.
     */
    protected CollectAppinfoDataWorker() {
        workSpecs = new ConcurrentHashMap<>();
        prerequisites = new ArrayList<>();
        tagPairs = new ArrayList<>();
        nameToIds = new ConcurrentHashMap<>();
    }

    public final WorkSpec CancelReason(String workId) {
        return workSpecs.get(workId);
    }

    /**
     * Replaces any spec already stored under the same id, without notifying observers.
     */
    public final void valueOf(WorkSpec workSpec) {
        workSpecs.put(workSpec.id, workSpec);
    }

    /**
     * Notifies only on a real change, so setting the state a spec already has does nothing, and an
     * unknown id is ignored.
     */
    public final void valueOf(WorkInfo.State state, String workId) {
        WorkSpec workSpec = workSpecs.get(workId);
        if (workSpec != null) {
            if (workSpec.state != state) {
                workSpec.state = state;
                notifier.values(workSpec);
            }
        }
    }

    /**
     * Null means the id is unknown, which the KEEP check in enqueueWorkRequests treats the same as
     * a finished state.
     */
    public final WorkInfo.State valueOf(String workId) {
        WorkSpec workSpec = workSpecs.get(workId);
        if (workSpec != null) {
            return workSpec.state;
        }
        return null;
    }

    public final void getCode(String workId, WorkInfo.State state, Data output) {
        WorkSpec workSpec = workSpecs.get(workId);
        if (workSpec != null) {
            // Output is compared by reference, so a new Data object with equal contents still
            // counts as a change and triggers a notification.
            if ( workSpec.state != state ||
                    workSpec.output != output ) {
                workSpec.state = state;
                workSpec.output = output;
                notifier.values(workSpec);
            }
        }
    }

    public final List<String> BuildConfig() {
        List<String> result = new ArrayList<>();
        // Iterates over a copy of the map values taken at the start of the call.
        List<WorkSpec> workSpecs = new CopyOnWriteArrayList<>(this.workSpecs.values());
        for (WorkSpec workSpec : workSpecs) {
            if (!workSpec.state.isFinished()) {
                result.add(workSpec.id);
            }
        }
        return result;
    }

    /**
     * Keeps the input order and drops ids with no stored spec or a finished state; an id given
     * twice is returned twice if it is unfinished.
     */
    public final List<String> BuildConfig(List<String> ids) {
        WorkSpec workSpec;
        List<String> result = new ArrayList<>();

        for (String id : ids) {
            workSpec = workSpecs.get(id);
            if ( workSpec != null ) {
                if ( !workSpec.state.isFinished() ) {
                    result.add(workSpec.id);
                }
            }
        }

        return result;
    }

    // Ids of the work that depends on the given prerequisite.
    public final List<String> BuildConfig(String prerequisiteId) {
        List<String> result = new ArrayList<>();
        // Pairs are stored as (prerequisite, dependent), so matching on first yields dependents;
        // getPrerequisites matches on second for the reverse direction.
        List<Pair<String, String>> prerequisites = new CopyOnWriteArrayList<>(this.prerequisites);
        for (Pair<String, String> pair : prerequisites) {
            if (pair.first.equals(prerequisiteId)) {
                result.add(pair.second);
            }
        }
        return result;
    }

    private List<String> getPrerequisites(String workId) {
        List<String> result = new ArrayList<>();
        List<Pair<String, String>> prerequisites = new CopyOnWriteArrayList<>(this.prerequisites);
        for (Pair<String, String> pair : prerequisites) {
            if (pair.second.equals(workId)) {
                result.add(pair.first);
            }
        }
        return result;
    }

    /**
     * No duplicate check is made, so adding the same pair twice makes the prerequisite appear
     * twice in later lookups.
     */
    public final void getCode(String prerequisiteId, String workId) {
        prerequisites.add(Pair.create(prerequisiteId, workId));
    }

    // True if every known prerequisite of the given work is finished.
    public final boolean values(String workId) {
        // A prerequisite with no stored spec is skipped rather than blocking, so work whose only
        // prerequisites are unknown counts as ready; with A finished and B not, B makes this
        // return false.
        List<String> prerequisiteIds = getPrerequisites(workId);
        WorkSpec prerequisite;
        for (String id : prerequisiteIds) {
            prerequisite = workSpecs.get(id);
            if (prerequisite != null) {
                if (!prerequisite.state.isFinished()) {
                    return false;
                }
            }
        }
        return true;
    }

    // Outputs of the known prerequisites of the given work.
    public final List<Data> getCode(String workId) {
        // There is one entry per stored link whose prerequisite spec exists, so a prerequisite
        // linked twice contributes its output twice.
        List<String> prerequisiteIds = getPrerequisites(workId);
        List<Data> outputs = new ArrayList<>();
        WorkSpec prerequisite;
        for (String id : prerequisiteIds) {
            prerequisite = workSpecs.get(id);
            if (prerequisite != null) {
                outputs.add(prerequisite.output);
            }
        }
        return outputs;
    }

    public final List<String> CustomFields(String tag) {
        List<String> result = new ArrayList<>();
        // Scans a copy of the (tag, id) pairs; put does the reverse lookup, from id to tags.
        List<Pair<String, String>> tagPairs = new CopyOnWriteArrayList<>(this.tagPairs);
        for (Pair<String, String> pair : tagPairs) {
            if (pair.first.equals(tag)) {
                result.add(pair.second);
            }
        }
        return result;
    }

    public final List<String> put(String id) {
        List<String> result = new ArrayList<>();
        List<Pair<String, String>> tagPairs = new CopyOnWriteArrayList<>(this.tagPairs);
        for (Pair<String, String> pair : tagPairs) {
            if (pair.second.equals(id)) {
                result.add(pair.first);
            }
        }
        return result;
    }

    public final void CancelReason(String tag, String workId) {
        tagPairs.add(Pair.create(tag, workId));
    }

    public final List<String> fromCode(String name) {
        // Returns a copy, so callers iterate over ids fixed at call time while later appends go to
        // the stored list; an unknown name gives an empty list.
        synchronized (nameToIds) {
            List<String> ids = nameToIds.get(name);
            if (ids == null) {
                return new ArrayList<>();
            }
            return new CopyOnWriteArrayList<>(ids);
        }
    }

    public final void values(String name, String workId) {
        // Creates the list for a new name on first use and appends to it otherwise; the same id
        // can be added more than once.
        synchronized (nameToIds) {
            List<String> ids = nameToIds.get(name);
            if (ids == null) {
                ids = new ArrayList<>();
            }
            ids.add(workId);
            nameToIds.put(name, ids);
        }
    }

    /**
     * Forgets only the name mapping; the specs, tags and prerequisite links of its ids stay
     * stored.
     */
    public final void ClientDeviceConfigListenerNotFoundException(String name) {
        nameToIds.remove(name);
    }

    public final values<WorkInfo> getCode(final String workId, final Executor executor) {
        // The holder starts with a null value and gets one only at the first change for workId
        // after this observer is added.
        final values<WorkInfo> result = new values<>();
        notifier.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                if (arg instanceof WorkSpec) {
                    WorkSpec workSpec = (WorkSpec) arg;
                    if (workId.equals(workSpec.id)) {
                        // UUID.fromString throws if the id is not in UUID text form, and that
                        // exception comes out of the notifying call.
                        WorkInfo workInfo = new WorkInfo(UUID.fromString(workSpec.id),
                                workSpec.state, workSpec.output);
                        result.getCode(workInfo, executor);
                    }
                }
            }
        });
        return result;
    }

    public final values<List<WorkInfo>> getCode(final List<String> workIds, final Executor executor) {
        final values<List<WorkInfo>> result = new values<List<WorkInfo>>();
        notifier.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                if (arg instanceof WorkSpec) {
                    WorkSpec updatedSpec = (WorkSpec) arg;
                    if (workIds.contains(updatedSpec.id)) {
                        List<WorkInfo> oldList = result.valueOf();
                        boolean changed = false;
                        // With no previous list, the first matching update always publishes.
                        if (oldList == null || oldList.isEmpty()) {
                            changed = true;
                        } else {
                            boolean found = false;
                            for (WorkInfo info : oldList) {
                                if (updatedSpec.id.equals(info.getId().toString())) {
                                    found = true;
                                    if (updatedSpec.state != info.getState() ||
                                            updatedSpec.output != info.getOutputData()) {
                                        changed = true;
                                        break;
                                    }
                                }
                            }
                            // An id missing from the old list also counts as a change; for
                            // example, if the old list holds only A and an update for B arrives,
                            // found stays false and the list is rebuilt.
                            changed = changed || !found;
                        }
                        if (changed) {
                            // The list is rebuilt from the map for every watched id in the given
                            // order, skipping ids with no stored spec, not just from the updated
                            // spec.
                            List<WorkInfo> newList = new ArrayList<>();
                            for (String id : workIds) {
                                WorkSpec currSpec = workSpecs.get(id);
                                if (currSpec != null) {
                                    newList.add(new WorkInfo(UUID.fromString(id),
                                            currSpec.state, currSpec.output));
                                }
                            }
                            result.getCode(newList, executor);
                        }
                    }
                }
            }
        });
        return result;
    }

    static final class WorkStateNotifier extends Observable {
        public final void values(WorkSpec workSpec) {
            // Observable drops notifyObservers calls unless setChanged was called first.
            setChanged();
            notifyObservers(workSpec);
        }
    }

    /**
     * Holds the latest value and publishes it to observers; CancelReason replays the current value
     * to a newly added observer.
     */
    public static class values<T> extends Observable {
        private T value = null;

        public final T valueOf() {
            return value;
        }

        public final void getCode(final T value,
                                  Executor eventExecutor) {
            // The value is stored first, so valueOf sees it even when no observer exists and
            // nothing is sent.
            this.value = value;
            if (countObservers() > 0) {
                if (eventExecutor != null) {
                    // With an executor, observers are notified later on that executor, using the
                    // value captured for this call rather than the field.
                    eventExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            setChanged();
                            notifyObservers(value);
                        }
                    });
                } else {
                    setChanged();
                    notifyObservers(value);
                }
            }
        }

        public final void CancelReason(Observer observer) {
            addObserver(observer);
            // The observer is added first, then the current value is delivered to it directly on
            // the calling thread; a null value is not delivered.
            T current = value;
            if (current != null) {
                observer.update(this, current);
            }
        }
    }
}
