/*
 * Delivers the integer messages that MessageListenerStub queues to the message manager's listener,
 * on the handler's thread.
 */
package com.google.android.gms.car.internal;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.car.CarMessageManager;

/**
 * Runs on the message manager's looper: hands a car message (what = category, arg1 = key,
 * arg2 = value) to the registered listener, if any.
 */
final class MessageCallback implements Handler.Callback {
    private final CarMessageManagerImpl manager;

    MessageCallback(CarMessageManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The listener is read when the message runs, so a listener cleared after the message was
        // queued receives nothing.
        CarMessageManager.CarMessageListener listener = CarMessageManagerImpl.getCarService(manager);
        if (listener != null) {
            listener.onIntegerMessage(msg.what, msg.arg1, msg.arg2);
        }
        // True marks the message as handled whether or not a listener took it.
        return true;
    }
}
