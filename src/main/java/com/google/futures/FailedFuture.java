/*
 * Completes itself while it is being built, so any listener added later runs at once.
 */
package com.google.futures;

// A future that has already failed with the given cause.
final class FailedFuture extends AbstractFuture {
    FailedFuture(Throwable cause) {
        super(0);
        setException(cause);
    }
}
