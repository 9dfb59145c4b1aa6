/*
 * Carries text and a new cursor position for ProxyInputConnectionStub; kind 0 commits the text and
 * any other kind sets it as composing text, each boxing the InputConnection result as a Boolean.
 * The stub posts both through enqueue, so the remote caller gets true rather than that result.
 */
package com.google.android.gms.car.input;

import java.util.concurrent.Callable;

final class TextCallable implements Callable {
    final ProxyInputConnectionStub stub;
    final CharSequence text;
    private final int kind;
    final int newCursorPosition;

    TextCallable(ProxyInputConnectionStub proxyInputConnectionStub, CharSequence text, int newCursorPosition, int kind) {
        this.kind = kind;
        this.text = text;
        this.newCursorPosition = newCursorPosition;
        this.stub = proxyInputConnectionStub;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).commitText(this.text, this.newCursorPosition));
            default:
                return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).setComposingText(this.text, this.newCursorPosition));
        }
    }
}
