/*
 * Runs DispatchRunnable once for each of kinds 2 to 5 and records which work ran inline and which
 * waited for the main looper. Kinds 2, 4 and 5 run their work at once, in call order. Kind 3 only
 * queues its work on the handler's looper, so its entry appears last, after the looper is idled.
 */
package com.google.android.gms.car.api.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.car.DispatchRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** DispatchRunnable's kinds 2 to 5: posted work, deferred work, worker work and a task. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableKindsTest {
    @Test
    public void eachKindRunsItsTargetsWork() {
        List<String> ran = new ArrayList<>();
        Looper main = Looper.getMainLooper();
        new DispatchRunnable(new CarApiHandler(main, () -> ran.add("deferred")), 3).run();
        new DispatchRunnable(new CarApiHandler(main, () -> ran.add("posted")), 2).run();
        new DispatchRunnable(new CarApiWorker(() -> ran.add("worker")), 4).run();
        new DispatchRunnable((com.google.android.gms.car.api.CarApiTask) () -> ran.add("task"), 5).run();
        // The deferred runnable was built and run first, yet its entry is absent here, because
        // kind 3 queues its work rather than running it.
        assertEquals(List.of("posted", "worker", "task"), ran);

        // The deferred work runs on the handler's looper, at its next turn.
        shadowOf(main).idle();
        assertEquals(List.of("posted", "worker", "task", "deferred"), ran);
    }
}
