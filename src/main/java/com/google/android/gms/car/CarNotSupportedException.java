/*
 * Unchecked, so it can leave any method without being declared. The message is optional.
 */
package com.google.android.gms.car;

/**
 * The car has no such manager, stream or feature.
 */
public class CarNotSupportedException extends RuntimeException {
    public CarNotSupportedException() {
    }

    public CarNotSupportedException(String message) {
        super(message);
    }
}
