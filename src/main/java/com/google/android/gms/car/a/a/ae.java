package com.google.android.gms.car.a.a;

// The resolver androidx.c.a.o.d takes; a attaches the completer.
public final class ae {
    public final ac a;

    public ae(ac a) {
        this.a = a;
    }
}
