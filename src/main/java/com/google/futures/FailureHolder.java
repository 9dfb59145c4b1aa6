/*
 * Wraps a failure's cause, which is passed through checkNotNull on construction, and FALLBACK
 * holds a FallbackThrowable.
 */
package com.google.futures;

final class FailureHolder {
    static final FailureHolder FALLBACK = new FailureHolder(new FallbackThrowable());
    final Throwable cause;

    FailureHolder(Throwable cause) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(cause);
        this.cause = cause;
    }
}
