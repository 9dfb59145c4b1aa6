/*
 * One method, with no arguments and no result.
 */
package com.google.android.gms.car.api;

/**
 * Work that runs when a DispatchRunnable of kind 5 holding it runs.
 */
public interface CarApiTask {
    void execute();
}
