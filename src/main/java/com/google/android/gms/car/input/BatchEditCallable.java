/*
 * Wraps the three argument-free InputConnection calls for ProxyInputConnectionStub: kind 0 ends a
 * batch edit, 1 begins one, and any other value finishes composing text, each result boxed as a
 * Boolean.
 */
package com.google.android.gms.car.input;

import java.util.concurrent.Callable;

final class BatchEditCallable implements Callable {
    private final int kind;
    final ProxyInputConnectionStub stub;

    BatchEditCallable(ProxyInputConnectionStub proxyInputConnectionStub, int kind) {
        this.kind = kind;
        this.stub = proxyInputConnectionStub;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The connection is fetched from the stub when call() runs, not when the callable
                // is built.
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).endBatchEdit());
            case 1:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).beginBatchEdit());
            default:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).finishComposingText());
        }
    }
}
