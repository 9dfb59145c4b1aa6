/*
 * Moves work from binder and other threads onto the main looper. callWithDefault never blocks the
 * main looper on itself and bounds how long any other thread waits.
 */
package com.google.android.gms.car.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs work on the main looper: post and execute queue it; callWithDefault also waits for its
 * result, up to TIMEOUT_MILLIS.
 */
public final class CarExecutors {
    /** How long callWithDefault waits for the main looper before giving the default. */
    static final long TIMEOUT_MILLIS = 2000;

    private CarExecutors() {
    }

    public static void post(Runnable runnable) {
        // A new Handler is made for each call, but every one posts to the same main looper queue,
        // so posts run in order.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void execute(Runnable runnable) {
        // The same as post.
        post(runnable);
    }

    /**
     * Runs callable on the main looper and returns its result; inline when already on it. Gives
     * defaultValue when the call throws, when the waiting thread is interrupted, or when the main
     * looper does not answer in time.
     */
    public static Object callWithDefault(Callable callable, Object defaultValue) {
        // On the main looper the call runs inline, because waiting for a posted task would block
        // the very looper that has to run it, so it could only time out.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                return callable.call();
            } catch (Exception e) {
                return defaultValue;
            }
        }
        // FutureTask wraps anything the callable throws into the ExecutionException caught below.
        FutureTask task = new FutureTask(callable);
        post(task);
        try {
            return task.get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored for the caller.
            Thread.currentThread().interrupt();
            // cancel(false) drops the task only if it has not started; a call already running
            // finishes, and its result is discarded.
            task.cancel(false);
            return defaultValue;
        } catch (ExecutionException | TimeoutException e) {
            task.cancel(false);
            return defaultValue;
        }
    }
}
