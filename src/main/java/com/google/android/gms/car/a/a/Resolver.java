/*
 * Carries one final PendingResult, set at construction, for the future-making code to attach to.
 */
package com.google.android.gms.car.a.a;

// The resolver androidx.c.a.o.getFuture takes; its pendingResult gets the completer attached.
public final class Resolver {
    public final PendingResult pendingResult;

    public Resolver(PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }
}
