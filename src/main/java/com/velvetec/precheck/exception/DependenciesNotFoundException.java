package com.velvetec.precheck.exception;

/**
 * Thrown when the pre-check client cannot start: a library it needs is missing from the app, or no
 * context is available.
 */
public class DependenciesNotFoundException extends Exception {
    public DependenciesNotFoundException(String message) {
        super(message);
    }

    /**
     * Pass the underlying failure as the cause so stack traces show what was missing.
     */
    public DependenciesNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
