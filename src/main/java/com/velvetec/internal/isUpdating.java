package com.velvetec.internal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * The SDK's location thread: one per process, started on first use; location callbacks run on its
 * Handler.
 */
public final class isUpdating {
    private static isUpdating instance;

    private final Handler handler;

    private isUpdating() {
        // getLooper waits until the started thread has its Looper, so the Handler is ready on
        // return; the thread is never quit.
        HandlerThread thread = new HandlerThread("VelveTecLocation");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** The location thread; the context is not kept. */
    public static synchronized isUpdating valueOf(Context context) {
        // The context is unused; only the first call creates the thread.
        if (instance == null) {
            instance = new isUpdating();
        }
        return instance;
    }

    /** The Handler of the location thread. */
    public Handler values() {
        return handler;
    }
}
