/*
 * One no-argument, no-result method, so a lambda can implement it.
 */
package com.google.android.gms.car.callable;

public interface VoidTask {
    void run();
}
