package com.velvetec.internal;

/**
 * Shared state of RequestGeolocationByCarbonAPIWorker's pair-table string decoding: the lock that
 * guards it, the loop index, the char pair and its rows and columns in the table.
 */
public final class doWork {
    /**
     * All seven int fields are shared across decodes; read or write them only while holding this
     * lock.
     */
    public static final Object fromCode = new Object();
    public static int values;
    public static int BuildConfig;
    public static int valueOf;
    public static int getCode;
    public static int put;
    public static int CancelReason;
    public static int getMessage;

    private doWork() {
    }
}
