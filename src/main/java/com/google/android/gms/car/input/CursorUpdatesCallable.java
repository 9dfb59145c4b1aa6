/*
 * Holds a stub and an on/off flag. call looks up the stub's InputConnection and returns
 * requestCursorUpdates' answer boxed, so it fits DispatchCallable's posting.
 */
package com.google.android.gms.car.input;

import android.view.inputmethod.InputConnection;

import java.util.concurrent.Callable;

/**
 * Turns cursor updates on (an immediate one, then every change) or off; returns a Boolean.
 */
final class CursorUpdatesCallable implements Callable {
    final ProxyInputConnectionStub stub;
    final boolean enabled;

    CursorUpdatesCallable(ProxyInputConnectionStub proxyInputConnectionStub, boolean enabled) {
        this.stub = proxyInputConnectionStub;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        // Mode 0 asks for no updates; the flag is read only here, when call runs.
        int mode = this.enabled ? InputConnection.CURSOR_UPDATE_IMMEDIATE | InputConnection.CURSOR_UPDATE_MONITOR : 0;
        // The connection is looked up each time call runs rather than stored at construction.
        return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).requestCursorUpdates(mode));
    }
}
