package com.google.android.gms.car.a.a;

import androidx.c.a.k;

/**
 * Waits for one result: d attaches the completer of the future androidx.c.a.o.d made, and a hands
 * the result to it.
 */
public final class ac {
    private k completer;

    // Returns the future's tag.
    public static Object d(ac target, k completer) {
        target.completer = completer;
        return target;
    }

    public final boolean a(Object result) {
        return completer.d(result);
    }
}
