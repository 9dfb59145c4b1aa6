/*
 * Pairs a cancelled flag with an optional cause. The two shared instances with null causes exist
 * only when UnsafeSupport.useFallback is false; otherwise both stay null.
 */
package com.google.futures;

final class Cancellation {
    final boolean cancelled;
    final Throwable cause;
    static Cancellation NOT_CANCELLED;
    static Cancellation CANCELLED;

    Cancellation(boolean cancelled, Throwable cause) {
        this.cancelled = cancelled;
        this.cause = cause;
    }

    static {
        if (UnsafeSupport.useFallback) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new Cancellation(false, (Throwable)null);
            CANCELLED = new Cancellation(true, (Throwable)null);
        }

    }
}
