package com.velvetec.internal;

/**
 * Shared state of BuildConfig's key-table string decoding: the lock that guards it, the key index,
 * the loop index, and the current and previous char.
 */
public final class OneTimeWorkRequest$Builder {
    /**
     * Hold this lock around any use of the four fields below; all decodes share them.
     */
    public static final Object CancelReason = new Object();
    public static int getCode;
    public static int values;
    public static char valueOf;
    public static char BuildConfig;

    private OneTimeWorkRequest$Builder() {
    }
}
