package com.velvetec.internal;

import android.content.Context;

import com.velvetec.workmanager.datatypes.WorkInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The SDK's work manager: one per process, holding the work store and starting each ready work on
 * its executor through a PreScanWifiAPsWorker runner.
 */
public final class CollectRootDataWorker {
    private static CollectRootDataWorker instance;

    private final Context context;
    private final Executor executor;
    private final CollectAppinfoDataWorker store = new CollectAppinfoDataWorker();
    private final Map<String, PreScanWifiAPsWorker> runners = new ConcurrentHashMap<>();

    private CollectRootDataWorker(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    /** Sets up the process's work manager; later calls keep the first one. */
    public static synchronized CollectRootDataWorker initialize(Context context, Executor executor) {
        if (instance == null) {
            // Keeps the application context so a passed Activity is not held for the process's
            // life; a later call's context and executor are ignored.
            instance = new CollectRootDataWorker(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, executor);
        }
        return instance;
    }

    /** The process's work manager; initialize must have run. */
    public static synchronized CollectRootDataWorker BuildConfig() {
        if (instance == null) {
            throw new IllegalStateException("The work manager is not initialized");
        }
        return instance;
    }

    /** The work store. */
    public CollectAppinfoDataWorker valueOf() {
        return store;
    }

    /** Runs the given work on the executor. */
    public void valueOf(String workId) {
        // Running the same id again replaces its runner in the map, so cancel then stops only the
        // latest runner.
        PreScanWifiAPsWorker runner = new PreScanWifiAPsWorker.Builder(context, store, workId).build();
        runners.put(workId, runner);
        executor.execute(runner);
    }

    /** Cancels the given work if unfinished, and stops its runner. */
    void cancel(String workId) {
        WorkInfo.State state = store.valueOf(workId);
        // Unknown ids (null state) and finished work keep their state; a runner, if any, is still
        // removed and stopped.
        if (state != null && !state.isFinished()) {
            store.valueOf(WorkInfo.State.CANCELLED, workId);
        }
        PreScanWifiAPsWorker runner = runners.remove(workId);
        if (runner != null) {
            runner.stopWork(true);
        }
    }
}
