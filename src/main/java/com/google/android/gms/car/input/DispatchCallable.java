/*
 * Adapts a Callable to a Runnable so it can be posted; run calls it once and discards its result.
 * Unchecked exceptions pass through unchanged, and checked ones are wrapped in
 * IllegalStateException.
 */
package com.google.android.gms.car.input;

import java.util.concurrent.Callable;

/**
 * Runs a posted write on the main looper. Its result is not reported anywhere: the car was already
 * answered when the write was posted.
 */
final class DispatchCallable implements Runnable {
    final ProxyInputConnectionStub stub;
    private final Callable callable;

    DispatchCallable(ProxyInputConnectionStub proxyInputConnectionStub, Callable callable) {
        this.stub = proxyInputConnectionStub;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.callable.call();
        } catch (RuntimeException e) {
            // Caught first, so a RuntimeException is rethrown as it is rather than being wrapped
            // by the branch below.
            throw e;
        } catch (Exception e) {
            // The input callables throw nothing checked; this keeps Callable's signature out of run.
            throw new IllegalStateException(e);
        }
    }
}
