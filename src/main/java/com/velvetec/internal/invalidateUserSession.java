package com.velvetec.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A task run off the caller's thread: getCode(params) runs values(params) on the SDK's task thread
 * and hands its result to getCode(result) there.
 */
public abstract class invalidateUserSession {
    /**
     * A cached pool, so each start may run on a new or a reused thread, and tasks can run at the
     * same time.
     */
    private static final Executor TASKS = Executors.newCachedThreadPool();

    /** The task's work; its return value is the result. */
    public abstract Object values(Object[] params);

    /** Receives the result on the task thread; subclasses take it from here. */
    public void getCode(Object result) {
    }

    /** Starts the task with the given parameters. */
    public final void getCode(final Object[] params) {
        TASKS.execute(new Runnable() {
            @Override
            public void run() {
                // values returns Object, so this call resolves to the result overload and does not
                // start the task again; if values throws, the result overload is not called.
                getCode(values(params));
            }
        });
    }
}
