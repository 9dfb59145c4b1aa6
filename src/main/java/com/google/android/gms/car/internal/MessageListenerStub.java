/*
 * Decodes the car's integer-message call on the binder thread and queues it on the manager's
 * handler, so the car's thread returns without waiting for the listener. The message's what, arg1
 * and arg2 carry the category, key and value, and MessageCallback unpacks them.
 */
package com.google.android.gms.car.internal;

import android.os.Handler;
import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.gms.car.CarServiceContract;

/**
 * The message manager's identity to the car, and the receiver of the car's integer messages,
 * which it moves to the manager's looper.
 */
final class MessageListenerStub extends BinderStub {
    private final CarMessageManagerImpl manager;

    MessageListenerStub(CarMessageManagerImpl manager) {
        super(CarServiceContract.MESSAGE_LISTENER);
        this.manager = manager;
    }

    @Override
    protected final boolean handleCall(int code, Parcel data, Parcel reply) {
        // Any other code reads nothing and returns false.
        if (code != CarServiceContract.MESSAGE_LISTENER_ON_INTEGER) {
            return false;
        }
        // Read in the order the car writes them: category, then key, then value.
        int category = data.readInt();
        int key = data.readInt();
        int value = data.readInt();
        Handler handler = CarMessageManagerImpl.getCallbackMethod(manager);
        handler.sendMessage(handler.obtainMessage(category, key, value));
        return true;
    }
}
