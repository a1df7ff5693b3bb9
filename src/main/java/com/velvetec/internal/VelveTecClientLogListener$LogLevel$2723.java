package com.velvetec.internal;

/**
 * Holds the outcome of one log call.
 */
public final class VelveTecClientLogListener$LogLevel$2723 {
    private VelveTecClientLogListener$LogLevel$2723() {
    }

    /** The outcome: nothing when the call went through, else the exception it failed with. */
    public static final class valueOf {
        /**
         * Stays null until CancelReason is called; setting it back to null reads as success.
         */
        private Exception failure;

        public valueOf() {
        }

        public void CancelReason(Exception failure) {
            this.failure = failure;
        }

        public Exception getFailure() {
            return failure;
        }
    }
}
