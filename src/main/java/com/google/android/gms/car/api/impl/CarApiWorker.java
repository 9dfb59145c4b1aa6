/*
 * Holds one Runnable and runs it on the calling thread whenever runPosted is called with this
 * worker.
 */
package com.google.android.gms.car.api.impl;

/**
 * Work that runs when a DispatchRunnable of kind 4 holding it runs.
 */
public final class CarApiWorker {
    private final Runnable work;

    public CarApiWorker(Runnable work) {
        this.work = work;
    }

    public static void runPosted(CarApiWorker carApiWorker) {
        carApiWorker.work.run();
    }
}
