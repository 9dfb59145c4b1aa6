/*
 * Gives a fixed-message failure cause that skips stack capture when built, because
 * fillInStackTrace returns this without recording anything.
 */
package com.google.futures;

// The cause a future fails with when no FailureHolder could be made for the real one.
final class FallbackThrowable extends Throwable {
    private static final long serialVersionUID = 0L;

    FallbackThrowable() {
        super("Failure occurred while trying to finish a future.");
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
