/*
 * memoize returns an existing MemoizingSupplier as it is, so wrapping twice adds no second layer.
 */
package com.google.a.a;

// A supplier that asks its delegate once, on first use, and then keeps the value.
public final class MemoizingSupplier implements g {
    private final g delegate;
    private volatile boolean done;
    private Object value;

    private MemoizingSupplier(g delegate) {
        this.delegate = delegate;
    }

    public static g memoize(g delegate) {
        return delegate instanceof MemoizingSupplier ? delegate : new MemoizingSupplier(delegate);
    }

    @Override
    public final Object a() {
        // done is volatile and written after value, so a thread that sees true also sees the
        // value. If delegate.a throws, done stays false and the next call asks again; a null
        // result is kept like any other.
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
