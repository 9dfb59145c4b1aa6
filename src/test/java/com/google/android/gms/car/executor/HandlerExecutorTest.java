/*
 * Checks that HandlerExecutor.execute only posts the task to its Handler's looper: nothing runs
 * during the call, and the task runs once Robolectric idles the main looper.
 */
package com.google.android.gms.car.executor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerExecutorTest {
    @Test
    public void queuesOnTheLooperNeverInline() {
        List<String> ran = new ArrayList<>();
        new HandlerExecutor(new Handler(Looper.getMainLooper())).execute(() -> ran.add("task"));
        assertEquals(List.of(), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("task"), ran);
    }
}
