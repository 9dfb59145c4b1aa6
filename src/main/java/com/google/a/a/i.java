package com.google.a.a;

// A supplier that asks its delegate once, on first use, and then keeps the value.
public final class i implements g {
    private final g delegate;
    private volatile boolean done;
    private Object value;

    private i(g delegate) {
        this.delegate = delegate;
    }

    public static g a(g delegate) {
        return delegate instanceof i ? delegate : new i(delegate);
    }

    @Override
    public final Object a() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = delegate.a();
                    done = true;
                }
            }
        }
        return value;
    }
}
