/*
 * Extends IllegalStateException, so the CarServiceErrors methods that take an
 * IllegalStateException also accept this unchecked exception.
 */
package com.google.android.gms.car.exception;

/**
 * A manager was used after the car disconnected, or the car service could not serve the call.
 */
public class IllegalCarClientStateException extends IllegalStateException {
    public IllegalCarClientStateException() {
    }

    public IllegalCarClientStateException(String message) {
        super(message);
    }
}
