package com.velvetec.internal;

/**
 * Shared state of BuildConfig's shift-and-rotate string decoding: the lock that guards it, the loop
 * index, the current char and the rotation.
 */
public final class combine {
    /**
     * The index, char and rotation are shared; use them only under this lock.
     */
    public static final Object getCode = new Object();
    public static int valueOf;
    public static char CancelReason;
    public static int values;

    private combine() {
    }
}
