package com.google.android.gms.car.api.impl;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.car.DispatchRunnable;

/**
 * Runs its work on a looper: post() at the looper's next turn (DispatchRunnable kind 2),
 * postDeferred() one turn later, after the work queued meanwhile (kind 3, which posts kind 2).
 */
public final class CarApiHandler {
    private final Handler handler;
    private final Runnable work;

    public CarApiHandler(Looper looper, Runnable work) {
        this.handler = new Handler(looper);
        this.work = work;
    }

    public void post() {
        this.handler.post(new DispatchRunnable(this, 2));
    }

    public void postDeferred() {
        this.handler.post(new DispatchRunnable(this, 3));
    }

    public static void runPosted(CarApiHandler carApiHandler) {
        carApiHandler.work.run();
    }

    public static void runDeferred(CarApiHandler carApiHandler) {
        carApiHandler.handler.post(new DispatchRunnable(carApiHandler, 2));
    }
}
