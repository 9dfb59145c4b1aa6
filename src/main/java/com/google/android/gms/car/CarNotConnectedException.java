/*
 * A checked exception, so callers must catch or declare it.
 */
package com.google.android.gms.car;

/**
 * The car object was used after its connection to the car service ended.
 */
public class CarNotConnectedException extends Exception {
    public CarNotConnectedException() {
    }
}
