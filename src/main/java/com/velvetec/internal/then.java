package com.velvetec.internal;

/**
 * Shared state of CreateCarbonGeoPackageWorker's block string decoding: the lock that guards it, the
 * block index and the two block halves. The round function and key order belong to the SDK's hidden
 * string tables, which this build does not have, so both refuse to run.
 */
public final class then {
    /**
     * CancelReason, values and valueOf are shared by all decodes; use them only under this lock.
     */
    public static final Object getCode = new Object();
    public static int CancelReason;
    public static int values;
    public static int valueOf;

    private then() {
    }

    /** Orders the subkeys for the next pass. */
    public static void BuildConfig(int[] subkeys) {
        // Every call throws, whatever the subkeys, so nothing is reordered.
        throw new UnsupportedOperationException("hidden SDK strings are not decoded in this build");
    }

    /** Round function of one half block. */
    public static int CancelReason(int half) {
        // Throws for every half, so no round output is ever produced.
        throw new UnsupportedOperationException("hidden SDK strings are not decoded in this build");
    }
}
