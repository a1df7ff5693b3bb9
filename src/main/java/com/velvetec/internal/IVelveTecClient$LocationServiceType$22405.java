package com.velvetec.internal;

/**
 * Where ClientLogProxy hands the outcome of a log call.
 */
public final class IVelveTecClient$LocationServiceType$22405 {
    private IVelveTecClient$LocationServiceType$22405() {
    }

    public interface valueOf {
        /**
         * result.getFailure() is null when the log call went through.
         */
        void valueOf(VelveTecClientLogListener$LogLevel$2723.valueOf result);
    }
}
