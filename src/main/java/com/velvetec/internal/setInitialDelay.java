package com.velvetec.internal;

/**
 * Shared state of the public-key handshake's string decoding: the lock that guards it and the loop
 * index.
 */
public final class setInitialDelay {
    /**
     * values is shared by every decode; hold this lock while using it.
     */
    public static final Object valueOf = new Object();
    public static int values;

    private setInitialDelay() {
    }
}
