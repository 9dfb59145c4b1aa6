/*
 * Runs one two-int InputConnection call for ProxyInputConnectionStub; kind 0 reads text before the
 * cursor, 1 sets the selection, 2 reads text after the cursor, 3 deletes surrounding text, and any
 * other value sets the composing region. The two text reads return the CharSequence itself, the
 * rest a boxed Boolean.
 */
package com.google.android.gms.car.input;

import java.util.concurrent.Callable;

final class IntPairCallable implements Callable {
    final int arg1;
    final int arg2;
    private final int kind;
    final ProxyInputConnectionStub stub;

    /**
     * The kind comes last, after both ints; for example (stub, 2, 0, 3) deletes two characters
     * before the cursor and none after.
     */
    IntPairCallable(ProxyInputConnectionStub proxyInputConnectionStub, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.stub = proxyInputConnectionStub;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ProxyInputConnectionStub.getInputConnection(this.stub).getTextBeforeCursor(this.arg1, this.arg2);
            case 1:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).setSelection(this.arg1, this.arg2));
            case 2:
                return ProxyInputConnectionStub.getInputConnection(this.stub).getTextAfterCursor(this.arg1, this.arg2);
            case 3:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).deleteSurroundingText(this.arg1, this.arg2));
            default:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).setComposingRegion(this.arg1, this.arg2));
        }
    }
}
