/*
 * Holds a stub, a command string and a Bundle. call passes both unchanged to the stub's
 * InputConnection at call time and boxes performPrivateCommand's answer, so it fits
 * DispatchCallable.
 */
package com.google.android.gms.car.input;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Passes a private command and its data to the InputConnection; returns a Boolean.
 */
final class PrivateCommandCallable implements Callable {
    final ProxyInputConnectionStub stub;
    final String command;
    final Bundle data;

    PrivateCommandCallable(ProxyInputConnectionStub proxyInputConnectionStub, String command, Bundle data) {
        this.stub = proxyInputConnectionStub;
        this.command = command;
        this.data = data;
    }

    @Override
    public final Object call() {
        return Boolean.valueOf(ProxyInputConnectionStub.getInputConnection(this.stub).performPrivateCommand(this.command, this.data));
    }
}
