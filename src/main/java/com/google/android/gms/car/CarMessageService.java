/*
 * Declares the calls a client makes on the car's integer-message service, and wraps a raw binder
 * in a proxy that carries them. Every call passes the client's listener first, so the service can
 * tell clients apart.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The car's integer-message service. The listener argument identifies the client and receives
 * the car's messages in the categories it holds (CarServiceContract.MESSAGE_LISTENER).
 */
public interface CarMessageService extends IInterface {
    /**
     * Always builds a fresh proxy and never looks for a local implementation, so even an
     * in-process binder is called through a Parcel.
     */
    static CarMessageService asInterface(IBinder binder) {
        return new CarMessageServiceProxy(binder);
    }

    void unregisterCallback(IInterface listener);

    void releaseAll(IInterface listener);

    void release(IInterface listener, int category);

    void sendIntegerMessage(IInterface listener, int messageType, int property, int value);

    void releaseClient(IInterface listener);

    boolean acquire(IInterface listener, int category);

    int[] getLastIntegerMessage(IInterface listener, int category, int key);
}
