/*
 * Background worker that runs one warm-up cycle when given an interval of at least 10 seconds. It
 * passes a message string to a reflected getCode method, then hands the application context and a
 * handler from isUpdating to a reflected CancelReason method. It then sleeps for the interval and
 * asks for a retry. The static valueOf builds the matching one-time request, which carries the
 * interval under the input key warm_up_interval_ms and has an initial delay and a tag. Any
 * throwable that escapes doWork is rethrown unchecked by sneakyThrow instead of becoming a failure
 * result.
 */
package com.velvetec.provider.predict.worker;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.client.valueOf;
import com.velvetec.internal.isUpdating;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.util.concurrent.TimeUnit;

public class IntervalWarmUpLocationProvidersWorker extends Worker {
    public IntervalWarmUpLocationProvidersWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Worker.Result doWork() {
        try {
            // A missing input reads as 0, which falls below the threshold. For example, 0 or 5000
            // ms returns success at once with no work and no retry.
            long warmUpInterval = getInputData().getLong("warm_up_interval_ms", 0L);
            if (warmUpInterval < 10000) {
                return Worker.Result.success();
            }
            // Reflective calls into the obfuscated client classes; a failed invocation rethrows its cause.
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) valueOf.CancelReason((char) (1 - (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1))), (ViewConfiguration.getFadingEdgeLength() >> 16) + 52, 9407 - TextUtils.indexOf("", '0', 0, 0))).getMethod("getCode", String.class).invoke((Object) null, new Object[]{"Predictor Provider doWork screen warm up interval location provider "});
            } catch (Throwable cause) {
                Throwable th = cause;
                Throwable t = th.getCause();
                if (t != null) {
                    throw t;
                }
                throw th;
            }
            // When values() returns null, the handler step is skipped, but the sleep and retry
            // still happen.
            Handler handler = isUpdating.valueOf(getApplicationContext()).values();
            if (handler != null) {
                Context applicationContext = getApplicationContext();
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) valueOf.CancelReason((char) (9249 - TextUtils.getCapsMode("", 0, 0)), View.MeasureSpec.getSize(0) + 60, (zoomControlsTimeout > 0 ? 1 : (zoomControlsTimeout == 0 ? 0 : -1)) + 9733)).getMethod("CancelReason", Context.class, Handler.class).invoke((Object) null, applicationContext, handler);
                } catch (Throwable cause) {
                    Throwable th = cause;
                    Throwable t = th.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw th;
                }
            }
            try {
                // The sleep blocks the worker thread for the whole interval. Returning retry then
                // asks for the work to run again, so each run is one warm-up cycle.
                Thread.sleep(warmUpInterval);
                return Worker.Result.retry();
            } catch (Exception e) {
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) valueOf.CancelReason((char) (1 - (uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1))), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9408)).getMethod("BuildConfig", Throwable.class, String.class, Object[].class).invoke((Object) null, e, "An error occurred while delay a worker. Details: {0}.", new Object[]{e.getMessage()});
                } catch (Throwable cause) {
                    Throwable th = cause;
                    Throwable t2 = th.getCause();
                    if (t2 != null) {
                        throw t2;
                    }
                    throw th;
                }
                e.printStackTrace();
                return Worker.Result.success();
            }
        } catch (Throwable thrown) {
            // Reflective failures were already unwrapped to their cause above, so the caller sees
            // the underlying throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For example, valueOf(1000, 15000) starts the first run after one second, and each run then
     * sleeps 15 seconds before asking for a retry. The input key must match the one read in
     * doWork.
     */
    public static OneTimeWorkRequest valueOf(long delayInMillis, long intervalInMillis) {
        return (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(IntervalWarmUpLocationProvidersWorker.class).setInitialDelay(delayInMillis, TimeUnit.MILLISECONDS).setInputData(new Data.Builder().putLong("warm_up_interval_ms", intervalInMillis).build())).addTag("IntervalWarmUpLocationProvidersWorker")).build();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
