package com.velvetec.workmanager.datatypes;

import java.util.UUID;

/**
 * A snapshot of one work: its id, state and output.
 */
public final class WorkInfo {
    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED;

        /** SUCCEEDED, FAILED and CANCELLED are final. */
        public boolean isFinished() {
            // ENQUEUED, RUNNING and BLOCKED are unfinished. KEEP leaves work in those states in
            // place.
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    private final UUID id;
    private final State state;
    private final Data outputData;

    public WorkInfo(UUID id, State state, Data outputData) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public Data getOutputData() {
        return outputData;
    }
}
