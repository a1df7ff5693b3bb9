package com.velvetec.client;

/**
 * Resolves the SDK's helper classes (logging, XML, encoding) from its hidden class table by key,
 * length and offset. That table belongs to the SDK's hidden strings and is not in this build, so
 * every lookup fails and the code paths that need it (logging and the carbon path) stop there.
 */
public final class valueOf {
    private valueOf() {
    }

    /**
     * The arguments are ignored; every call throws, so no caller ever gets a class back.
     */
    public static Object CancelReason(char key, int length, int offset) {
        throw new UnsupportedOperationException("the SDK's hidden class table is not in this build");
    }
}
