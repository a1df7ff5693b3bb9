package com.velvetec.internal;

/**
 * Shared state of ClientLogProxy's string decoding: the lock that guards it and the loop index.
 */
public final class OneTimeWorkRequest {
    /**
     * values is shared by every decode; use it only while holding this lock.
     */
    public static final Object BuildConfig = new Object();
    public static int values;

    private OneTimeWorkRequest() {
    }
}
