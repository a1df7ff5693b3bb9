package com.velvetec.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Enqueue (ErrorMessages), the store (CollectAppinfoDataWorker) and the runner (PreScanWifiAPsWorker). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkManagerRulesTest {
    /**
     * Work handed to root is only collected here; nothing runs until runQueue, so states can be
     * checked before any work runs.
     */
    private static final List<Runnable> QUEUE = Collections.synchronizedList(new ArrayList<>());
    private CollectRootDataWorker root;

    public static class Echo extends Worker {
        public Echo(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            String mode = getInputData().getString("mode");
            if ("fail".equals(mode)) {
                return Result.failure();
            }
            // Retries only on attempt 0; attempt 1 succeeds with runs = 2.
            if ("retry".equals(mode) && getRunAttemptCount() == 0) {
                return Result.retry();
            }
            // Appends this run's mode to the incoming "seen", so chained runs build "in+a+b".
            return Result.success(new Data.Builder().putInt("runs", getRunAttemptCount() + 1)
                    .putString("seen", getInputData().getString("seen") + "+" + mode).build());
        }
    }

    @Before
    public void setUp() {
        root = CollectRootDataWorker.initialize(RuntimeEnvironment.getApplication(), QUEUE::add);
        // Cleared after initialize, so nothing it queued, and nothing left in the static list by
        // an earlier test, ever runs.
        QUEUE.clear();
    }

    private static OneTimeWorkRequest echo(String mode) {
        return new OneTimeWorkRequest.Builder(Echo.class)
                .setInputData(new Data.Builder().putString("mode", mode).putString("seen", "in").build()).build();
    }

    private CollectDataFinalStageWorker enqueue(String name, OneTimeWorkRequest request, CollectDataFinalStageWorker parent) {
        // KEEP: while work under the same name is unfinished, a new request with that name is
        // dropped; a null parent means no prerequisite.
        CollectDataFinalStageWorker continuation = new CollectDataFinalStageWorker(root, name, ExistingWorkPolicy.KEEP,
                Collections.singletonList(request), parent == null ? null : Collections.singletonList(parent));
        new ErrorMessages(continuation).run();
        return continuation;
    }

    private static void runQueue() {
        while (!QUEUE.isEmpty()) {
            // Taken from the front while running work may queue more; the loop ends only when
            // nothing is left.
            QUEUE.remove(0).run();
        }
    }

    private WorkInfo.State state(OneTimeWorkRequest request) {
        return root.valueOf().valueOf(request.getStringId());
    }

    @Test
    public void successRunsTheChainedWorkWithTheOutput() {
        OneTimeWorkRequest first = echo("a");
        OneTimeWorkRequest second = echo("b");
        enqueue(null, second, enqueue(null, first, null));
        // The second request waits, blocked, until its parent has succeeded.
        assertEquals(WorkInfo.State.BLOCKED, state(second));
        runQueue();
        assertEquals(WorkInfo.State.SUCCEEDED, state(second));
        // The child's "seen" comes from the parent's output, not its own input: "in" → "in+a" →
        // "in+a+b".
        assertEquals("in+a+b", root.valueOf().CancelReason(second.getStringId()).output.getString("seen"));
    }

    @Test
    public void keepDropsNewWorkWhileNamedWorkIsUnfinished() {
        OneTimeWorkRequest first = echo("a");
        OneTimeWorkRequest dropped = echo("b");
        enqueue("unique", first, null);
        enqueue("unique", dropped, null);
        // The dropped request is never stored, so it has no entry at all.
        assertNull(root.valueOf().CancelReason(dropped.getStringId()));
        runQueue();
        OneTimeWorkRequest later = echo("c");
        // Once the first work has finished, the name is free for new work again.
        enqueue("unique", later, null);
        runQueue();
        assertEquals(Arrays.asList(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), Arrays.asList(state(first), state(later)));
    }

    @Test
    public void failureFailsDependentsAndRetryRunsAgain() {
        OneTimeWorkRequest failing = echo("fail");
        OneTimeWorkRequest dependent = echo("b");
        OneTimeWorkRequest retried = echo("retry");
        enqueue(null, dependent, enqueue(null, failing, null));
        enqueue(null, retried, null);
        runQueue();
        // The dependent never runs: its parent's failure fails it too.
        assertEquals(Arrays.asList(WorkInfo.State.FAILED, WorkInfo.State.FAILED, WorkInfo.State.SUCCEEDED),
                Arrays.asList(state(failing), state(dependent), state(retried)));
        // Attempt 0 asked for retry, attempt 1 succeeded, so runs = 1 + 1 = 2.
        assertEquals(2, root.valueOf().CancelReason(retried.getStringId()).output.getInt("runs", 0));
    }
}
