/*
 * Lets any caller complete an AbstractFuture through a public set that delegates to the
 * superclass.
 */
package com.google.futures;

public final class SettableFuture extends AbstractFuture {
    public static SettableFuture create() {
        return new SettableFuture();
    }

    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    public SettableFuture() {
        super(0);
    }
}
