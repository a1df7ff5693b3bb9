/*
 * Background worker for a single warm-up pass. It passes a message string to a reflected getCode
 * method. If isUpdating yields a non-null handler, it then hands the application context and that
 * handler to a reflected CancelReason method and reports success. The static values builds the
 * matching one-time request with an initial delay and a tag. Unlike the interval worker, it
 * carries no input data and never asks for a retry.
 */
package com.velvetec.provider.predict.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.velvetec.client.valueOf;
import com.velvetec.internal.isUpdating;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.util.concurrent.TimeUnit;

public class WarmUpLocationProvidersWorker extends Worker {
    public WarmUpLocationProvidersWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Worker.Result doWork() {
        try {
            // Reflective calls into the obfuscated client classes; a failed invocation rethrows its cause.
            try {
                char c = (char) KeyEvent.normalizeMetaState(0);
                float length = PointF.length(0.0f, 0.0f);
                ((Class) valueOf.CancelReason(c, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 52, 9407 - TextUtils.indexOf("", '0', 0, 0))).getMethod("getCode", String.class).invoke((Object) null, new Object[]{"Predictor Provider doWork warm up location provider "});
            } catch (Throwable cause) {
                // Unwrapping stops an exception thrown by the reflected method from surfacing
                // inside its invocation wrapper.
                Throwable th = cause;
                Throwable t = th.getCause();
                if (t != null) {
                    throw t;
                }
                throw th;
            }
            // A null handler skips the second reflected call, but the worker still ends in
            // success.
            Handler handler = isUpdating.valueOf(getApplicationContext()).values();
            if (handler != null) {
                Context applicationContext = getApplicationContext();
                try {
                    float length = PointF.length(0.0f, 0.0f);
                    ((Class) valueOf.CancelReason((char) ((length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 9249), 60 - Color.green(0), 9733 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("CancelReason", Context.class, Handler.class).invoke((Object) null, applicationContext, handler);
                } catch (Throwable cause) {
                    Throwable th = cause;
                    Throwable t = th.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw th;
                }
            }
            return Worker.Result.success();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves doWork unchanged instead of becoming a failure
            // result.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument is used only as an initial delay in milliseconds. For example, values(2000)
     * runs once about two seconds after the request is enqueued.
     */
    public static OneTimeWorkRequest values(long interval) {
        return (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(WarmUpLocationProvidersWorker.class).setInitialDelay(interval, TimeUnit.MILLISECONDS).addTag("WarmUpLocationProvidersWorker")).build();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
