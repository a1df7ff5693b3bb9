package com.velvetec.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkSpec;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class PreScanWifiAPsWorker implements Runnable {

    private final Context context;

    private final String workSpecId;

    private volatile boolean stopped;

    private Worker worker;

    private final CollectAppinfoDataWorker repository;

    private WorkSpec workSpec;

    private final List<String> tags;

    private int runAttemptCount = 0;

    PreScanWifiAPsWorker(Builder builder) {
        this.context = builder.context;
        this.workSpecId = builder.workSpecId;
        this.repository = builder.repository;
        // Tags are fetched once here and reused for every attempt, including retries.
        tags = repository.put(workSpecId);
    }

    @Override
    public final void run() {
        executeWork();
    }

    /**
     * Executes the {@link Worker}.
     */
    private void executeWork() {
        try {
            if (stopped) {
                return;
            }
            // The spec is reloaded on every attempt, so a state change made elsewhere since the
            // last run is seen; only an ENQUEUED spec goes on.
            workSpec = repository.CancelReason(workSpecId);
            Worker.Result innerResult;
            if (workSpec == null || workSpec.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            // The worker is null on the first attempt. After a retry it is the fresh instance made
            // by retryWork.
            if (worker == null) {
                onStartCommand inputMerger = new onCreate();
                List<Data> datumList = new ArrayList<>();
                Data inputData = workSpec.input;
                datumList.add(inputData);
                datumList.addAll(repository.getCode(workSpecId));
                // The spec's own input goes first in the list, followed by the inputs the
                // repository returns for this id; the merger reduces them to the single Data the
                // worker sees.
                Data reducedInput = inputMerger.getCode(datumList);
                WorkerParameters params = new WorkerParameters(
                        UUID.fromString(workSpecId),
                        reducedInput,
                        tags,
                        runAttemptCount);
                worker = createWorker(workSpec.workerClassName, params);
            }
            // A null worker means it could not be created. That outcome is treated as a Failure,
            // which also fails every dependent.
            if (worker == null || worker.isUsed()) {
                handleResult(new Worker.Result.Failure());
                return;
            }
            // The worker is flagged as used before the state check, so one Worker instance never
            // reaches doWork twice.
            worker.setUsed();
            // This returns false when the state is no longer ENQUEUED, for example after a cancel.
            // The worker is then left unused-but-flagged and nothing runs.
            if (!markRunning()) {
                return;
            }
            // The initial delay is only honoured on the first run attempt.
            if (workSpec.initialDelay > 0 && runAttemptCount <= 1) {
                try {
                    // wait needs this object's monitor. stopWork sets the flag without notifying,
                    // so a stop during the delay is only seen at the check after it.
                    synchronized (this) {
                        wait(workSpec.initialDelay);
                    }
                } catch (Exception exception) {
                    Object[] params = {exception.getMessage()};
                    try {
                        ((Class<?>) com.velvetec.client.valueOf.CancelReason(
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                52 - (KeyEvent.getMaxKeyCode() >> 16),
                                9408 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod(
                                        "BuildConfig",
                                        Throwable.class,
                                        String.class,
                                        Object[].class)
                                .invoke(
                                        null,
                                        exception,
                                        "An error occurred while delay a worker. Details: {0}.",
                                        params);
                    } catch (Throwable throwable) {
                        // Unwrap the exception thrown by the reflectively called method
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            // The cause of the reflective call's failure is thrown instead of the
                            // reflection wrapper.
                            throw cause;
                        }
                        throw throwable;
                    }
                    // After logging, an interrupted or failed delay does not stop the run;
                    // execution falls through to the stop check and doWork.
                    exception.printStackTrace();
                }
            }
            // The flag is checked again here because the delay may have been long enough for
            // stopWork to be called meanwhile.
            if (stopped) {
                return;
            }
            innerResult = worker.doWork();
            handleResult(innerResult);
        } catch (Throwable undeclared) {
            // Checked exceptions leave run unwrapped, even though Runnable declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates a new instance of a {@link Worker} given its class name.
     *
     * @param workerClassName The {@link Worker} class name.
     * @param params          The {@link WorkerParameters}.
     * @return The new instance of {@link Worker}.
     */
    private Worker createWorker(String workerClassName, WorkerParameters params) {
        try {
            Class<? extends Worker> workerClass;
            try {
                workerClass =
                        Class.forName(workerClassName).asSubclass(Worker.class);
            } catch (ClassNotFoundException exception) {
                Object[] params1 = {exception.getMessage()};
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason(
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            52 - (ViewConfiguration.getTapTimeout() >> 16),
                            9409 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod(
                                    "BuildConfig",
                                    Throwable.class,
                                    String.class,
                                    Object[].class)
                            .invoke(
                                    null,
                                    exception,
                                    "An error occurred while createWorker. Details: {0}.",
                                    params1);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                exception.printStackTrace();
                // Returning null makes the caller record a Failure rather than throw.
                return null;
            }
            Worker worker;
            try {
                // The worker class must declare a (Context, WorkerParameters) constructor. Any
                // reflective failure, including a missing or inaccessible constructor, is caught
                // below and gives null.
                Constructor<? extends Worker> constructor = workerClass.getDeclaredConstructor(
                        Context.class, WorkerParameters.class);
                worker = constructor.newInstance(context, params);
            } catch (Exception exception) {
                Object[] params1 = {exception.getMessage()};
                try {
                    ((Class<?>) com.velvetec.client.valueOf.CancelReason(
                            (char) Gravity.getAbsoluteGravity(0, 0),
                            52 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            KeyEvent.getDeadChar(0, 0) + 9408))
                            .getMethod(
                                    "BuildConfig",
                                    Throwable.class,
                                    String.class,
                                    Object[].class)
                            .invoke(
                                    null,
                                    exception,
                                    "An error occurred while createWorker. Details: {0}.",
                                    params1);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                exception.printStackTrace();
                return null;
            }
            return worker;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called when to stop the worker.
     *
     * @param cancelled if the {@link Worker} should be cancelled.
     */
    public final void stopWork(boolean cancelled) {
        // Without cancelled, a running doWork is not told to stop; the flag only takes effect at
        // the next check in executeWork.
        stopped = true;
        if (cancelled && worker != null) {
            worker.stop();
        }
    }

    /**
     * Handles the result from the {@link Worker#doWork()}.
     *
     * @param result The {@link Worker.Result}.
     */
    private void handleResult(Worker.Result result) {
        if (result instanceof Worker.Result.Success) {
            Worker.Result.Success success = (Worker.Result.Success) result;
            handleSuccess(success);
        } else if (result instanceof Worker.Result.Failure) {
            Worker.Result.Failure failure = (Worker.Result.Failure) result;
            handleFailure(failure);
        } else if (result instanceof Worker.Result.Retry) {
            // Any other result type is ignored, and the spec stays RUNNING.
            retryWork();
        }
    }

    /**
     * Moves ENQUEUED to RUNNING and counts the attempt, so the first run sees runAttemptCount 1.
     */
    private boolean markRunning() {
        boolean updated = repository.valueOf(workSpecId)
                == WorkInfo.State.ENQUEUED;
        if (updated) {
            repository.valueOf(WorkInfo.State.RUNNING, workSpecId);
            runAttemptCount++;
        }
        return updated;
    }

    private void handleFailure(Worker.Result.Failure failure) {

        // Set as FAILED
        repository.getCode(workSpecId,
                WorkInfo.State.FAILED, failure.getOutputData());
        // The list is copied because the traversal removes from and appends to it. This gives a
        // breadth-first walk over all transitive dependents.
        List<String> dependentWorkIds =
                new ArrayList<>(repository.BuildConfig(workSpecId));

        // Recursively fail all dependent work
        while (!dependentWorkIds.isEmpty()) {

            String childWorkId = dependentWorkIds.remove(0);

            // Mark every child that isn't cancelled as FAILED.
            WorkInfo.State childState = repository.valueOf(childWorkId);
            // A cancelled child keeps its state, but its own dependents are still walked and
            // failed. A child reached through two parents is visited twice.
            if (childState != WorkInfo.State.CANCELLED) {
                repository.valueOf(WorkInfo.State.FAILED, childWorkId);
            }
            dependentWorkIds.addAll(repository.BuildConfig(childWorkId));
        }
    }

    /**
     * Each retry calls executeWork again from inside the current call, so every retry adds stack
     * depth until a non-Retry result.
     */
    private void retryWork() {

        // Set RUNNING back to ENQUEUED because we are going to retry the work.
        repository.valueOf(WorkInfo.State.ENQUEUED, workSpecId);

        // Create a new Worker.
        WorkerParameters newParams = new WorkerParameters(UUID.fromString(workSpecId),
                worker.getInputData(), tags, runAttemptCount);
        // The retry reuses the previous worker's input rather than re-merging. If creation fails,
        // the next attempt records a Failure.
        worker = createWorker(workSpec.workerClassName, newParams);

        // Run this Worker again
        executeWork();
    }

    /**
     * Only direct dependents are considered, and only those still BLOCKED for which values returns
     * true are enqueued and handed to the processor.
     */
    private void handleSuccess(Worker.Result.Success success) {

        // Set as SUCCEEDED
        repository.getCode(workSpecId,
                WorkInfo.State.SUCCEEDED, success.getOutputData());
        // Get next batch of Workers that should be handled when this work finishes.
        List<String> dependentWorkList = repository.BuildConfig(workSpecId);
        for (String dependentWorkId : dependentWorkList) {
            // Enqueue blocked dependents when the repository allows it.
            WorkInfo.State dependentState = repository.valueOf(dependentWorkId);
            if (dependentState == WorkInfo.State.BLOCKED) {
                if (repository.values(dependentWorkId)) {
                    repository.valueOf(WorkInfo.State.ENQUEUED,
                            dependentWorkId);
                    CollectRootDataWorker processor =
                            CollectRootDataWorker.BuildConfig();
                    processor.valueOf(dependentWorkId);
                }
            }
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable, checked or not, is thrown as-is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Builder for {@link PreScanWifiAPsWorker}s.
     */
    public static final class Builder {

        Context context;

        String workSpecId;

        CollectAppinfoDataWorker repository;

        public Builder(
                Context context,
                CollectAppinfoDataWorker repository,
                String workSpecId) {
            // Only the application context is kept, so a shorter-lived context passed in is not
            // retained.
            this.context = context.getApplicationContext();
            this.repository = repository;
            this.workSpecId = workSpecId;
        }

        public final PreScanWifiAPsWorker build() {
            return new PreScanWifiAPsWorker(this);
        }
    }
}
