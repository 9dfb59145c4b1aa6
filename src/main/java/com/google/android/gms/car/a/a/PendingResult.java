/*
 * Links a waiting future to its result: attach stores the completer and returns the target as the
 * tag, and set forwards the result.
 */
package com.google.android.gms.car.a.a;

import androidx.c.a.Completer;

/**
 * Waits for one result: attach attaches the completer of the future androidx.c.a.o.getFuture
 * made, and set hands the result to it.
 */
public final class PendingResult {
    private Completer completer;

    // Returns the future's tag.
    public static Object attach(PendingResult target, Completer completer) {
        target.completer = completer;
        return target;
    }

    public final boolean set(Object result) {
        // attach must run first; before it, completer is null and this line throws
        // NullPointerException.
        return completer.resolve(result);
    }
}
