/*
 * Holds a stub and one KeyEvent. call passes the event to the stub's InputConnection at call time
 * and boxes sendKeyEvent's answer, so it fits DispatchCallable.
 */
package com.google.android.gms.car.input;

import android.view.KeyEvent;

import java.util.concurrent.Callable;

/**
 * Sends one key event to the InputConnection; returns a Boolean.
 */
final class KeyEventCallable implements Callable {
    final ProxyInputConnectionStub stub;
    final KeyEvent keyEvent;

    KeyEventCallable(ProxyInputConnectionStub proxyInputConnectionStub, KeyEvent keyEvent) {
        this.stub = proxyInputConnectionStub;
        this.keyEvent = keyEvent;
    }

    @Override
    public final Object call() {
        return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).sendKeyEvent(this.keyEvent));
    }
}
