package com.velvetec.precheck.util;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the application context weakly, so the pre-check keeps no context alive on its own.
 */
public class WeakContext {
    /**
     * Starts as an empty reference, so getContext returns null instead of throwing before
     * initialization.
     */
    private static WeakReference<Context> sContext = new WeakReference<>(null);

    /**
     * Keeps the application context of the given context (the context itself if it has none).
     */
    public static void initializeWeakContext(Context context) {
        Context appContext = context != null ? context.getApplicationContext() : null;
        // Falls back to the given context when it has no application context. A null argument
        // stores an empty reference.
        sContext = new WeakReference<>(appContext != null ? appContext : context);
    }

    /**
     * Returns null before initializeWeakContext or once the context is gone.
     */
    public static Context getContext() {
        return sContext.get();
    }
}
