package com.velvetec.workmanager;

import android.content.Context;

import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.util.UUID;

/**
 * One unit of work run by the SDK's work runner; doWork runs on the runner's thread and says how it
 * went. A worker instance runs once.
 */
public abstract class Worker {
    private final Context appContext;
    private final WorkerParameters params;
    /**
     * stop may be called from a thread other than the one running doWork; volatile makes the flag
     * visible there.
     */
    private volatile boolean stopped;
    /**
     * Set through setUsed and never cleared, so an instance reports used for the rest of its life.
     */
    private boolean used;

    public Worker(Context context, WorkerParameters workerParams) {
        this.appContext = context;
        this.params = workerParams;
    }

    public abstract Result doWork();

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.getId();
    }

    public final Data getInputData() {
        return params.getInputData();
    }

    /**
     * Taken from the parameters the worker was created with, so it is fixed for this instance.
     */
    public final int getRunAttemptCount() {
        return params.getRunAttemptCount();
    }

    public final boolean isUsed() {
        return used;
    }

    public final void setUsed() {
        used = true;
    }

    /** Asks the worker to stop; doWork can check isStopped. */
    public final void stop() {
        // Only sets the flag: doWork keeps running until it checks isStopped and returns.
        stopped = true;
    }

    public final boolean isStopped() {
        return stopped;
    }

    /**
     * How a run went: Success and Failure carry output data, Retry runs the work again.
     */
    public abstract static class Result {
        /**
         * Package-private, so Success, Failure and Retry are the only kinds of result.
         */
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
            private final Data outputData;

            public Success() {
                // Data.EMPTY rather than null, so getOutputData never returns null.
                this(Data.EMPTY);
            }

            public Success(Data outputData) {
                this.outputData = outputData;
            }

            public Data getOutputData() {
                return outputData;
            }
        }

        public static final class Failure extends Result {
            private final Data outputData;

            public Failure() {
                this(Data.EMPTY);
            }

            public Failure(Data outputData) {
                this.outputData = outputData;
            }

            public Data getOutputData() {
                return outputData;
            }
        }

        /**
         * Retry carries no output data.
         */
        public static final class Retry extends Result {
            public Retry() {
            }
        }
    }
}
