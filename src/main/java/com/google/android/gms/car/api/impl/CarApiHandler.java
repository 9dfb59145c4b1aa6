/*
 * Binds a Runnable to a Handler on the given looper. runPosted runs the work at once on the
 * calling thread, and runDeferred queues a DispatchRunnable instead.
 */
package com.google.android.gms.car.api.impl;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.car.DispatchRunnable;

/**
 * Runs its work on a looper: DispatchRunnable kind 2 runs it, kind 3 posts kind 2 to the looper,
 * so that it runs after the work queued meanwhile.
 */
public final class CarApiHandler {
    private final Handler handler;
    private final Runnable work;

    public CarApiHandler(Looper looper, Runnable work) {
        this.handler = new Handler(looper);
        this.work = work;
    }

    public static void runPosted(CarApiHandler carApiHandler) {
        carApiHandler.work.run();
    }

    public static void runDeferred(CarApiHandler carApiHandler) {
        // A new DispatchRunnable is made on each call, so two calls queue the work twice.
        carApiHandler.handler.post(new DispatchRunnable(carApiHandler, 2));
    }
}
