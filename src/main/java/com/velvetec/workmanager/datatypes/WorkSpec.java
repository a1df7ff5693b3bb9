package com.velvetec.workmanager.datatypes;

/**
 * The stored record of one work: which worker runs, its input and delay, and where it stands.
 */
public final class WorkSpec {
    public final String id;
    public final String workerClassName;
    /**
     * A new spec starts ENQUEUED, with empty input and output, never null.
     */
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public Data input = Data.EMPTY;
    /**
     * The fields are public and mutable, so state and output change in place on the stored record.
     */
    public Data output = Data.EMPTY;
    /** Milliseconds to wait before the first run. */
    public long initialDelay;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
