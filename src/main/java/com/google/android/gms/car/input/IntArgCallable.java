/*
 * Runs one single-int InputConnection call for ProxyInputConnectionStub, chosen by kind: 0 context
 * menu action, 1 editor action, 2 clear meta key states, 3 selected text, anything else cursor
 * caps mode. The stub runs kinds 3 and 4 through callWithDefault and queues the rest through
 * enqueue.
 */
package com.google.android.gms.car.input;

import java.util.concurrent.Callable;

final class IntArgCallable implements Callable {
    private final int kind;
    final int value;
    final ProxyInputConnectionStub stub;

    IntArgCallable(ProxyInputConnectionStub proxyInputConnectionStub, int value, int kind) {
        this.kind = kind;
        this.value = value;
        this.stub = proxyInputConnectionStub;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).performContextMenuAction(this.value));
            case 1:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).performEditorAction(this.value));
            case 2:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).clearMetaKeyStates(this.value));
            case 3:
                // The CharSequence is returned as it is and may be null; this is the one branch
                // that does not box a primitive.
                return ProxyInputConnectionStub.getInputConnection(this.stub).getSelectedText(this.value);
            default:
                return Integer.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).getCursorCapsMode(this.value));
        }
    }
}
