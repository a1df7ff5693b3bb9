package com.velvetec.provider.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;

public class BaseFinalStageWorker extends Worker {
    public BaseFinalStageWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Builds a one-time request for this worker, tagged with its class name so it can be found or
     * cancelled by tag.
     */
    public static OneTimeWorkRequest getCode() {
        return new OneTimeWorkRequest.Builder(BaseFinalStageWorker.class).addTag("BaseFinalStageWorker").build();
    }


    @Override
    public Result doWork() {
        try {
            String jobID = "BaseFinalStageWorker" + " with jobID : " + getId();
            try {
                // The class-lookup arguments below are computed at runtime from these calls rather
                // than written as literals.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The target class is resolved at runtime; its static getCode(String) receives the job description
                Class<?> cls = (Class<?>) com.velvetec.client.valueOf.CancelReason(
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        51 - TextUtils.indexOf("", '0', 0),
                        9408 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
                Method method = cls.getMethod("getCode", String.class);
                // A static call, so the receiver is null. The job description includes this work's
                // id.
                method.invoke(null, jobID);
            } catch (Throwable e) {
                // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                // surfaces the real error, not the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            // The input data is passed through unchanged as the output.
            return Result.success(getInputData());
        } catch (Throwable thrown) {
            // Rethrows checked throwables without declaring them, so any failure propagates out of
            // doWork instead of returning a failure result.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
