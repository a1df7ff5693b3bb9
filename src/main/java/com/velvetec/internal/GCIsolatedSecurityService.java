package com.velvetec.internal;

/**
 * Shared state of the geolocation request's string decoding: the lock that guards it, the length
 * and the loop index.
 */
public final class GCIsolatedSecurityService {
    /**
     * Use getCode and CancelReason only while holding this lock, because every decode shares them.
     */
    public static final Object BuildConfig = new Object();
    public static int getCode;
    public static int CancelReason;

    private GCIsolatedSecurityService() {
    }
}
