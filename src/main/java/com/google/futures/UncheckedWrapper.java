/*
 * Carries any Throwable as the cause of an unchecked exception.
 */
package com.google.futures;

public final class UncheckedWrapper extends RuntimeException {
    private static final long serialVersionUID = 0L;

    public UncheckedWrapper(Throwable cause) {
        super(cause);
    }
}
