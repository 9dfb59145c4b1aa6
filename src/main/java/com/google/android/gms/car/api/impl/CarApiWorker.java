package com.google.android.gms.car.api.impl;

import com.google.android.gms.car.DispatchRunnable;

import java.util.concurrent.Executor;

/**
 * Runs its work on an executor: post() hands it a DispatchRunnable of kind 4.
 */
public final class CarApiWorker {
    private final Executor executor;
    private final Runnable work;

    public CarApiWorker(Executor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }

    public void post() {
        this.executor.execute(new DispatchRunnable(this, 4));
    }

    public static void runPosted(CarApiWorker carApiWorker) {
        carApiWorker.work.run();
    }
}
