package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The car's integer-message service. The listener argument identifies the client and receives
 * the car's messages in the categories it holds (CarServiceContract.MESSAGE_LISTENER).
 */
public interface bj extends IInterface {
    static bj asInterface(IBinder binder) {
        return new CarMessageServiceProxy(binder);
    }

    void d(IInterface listener);

    void e(IInterface listener);

    void f(IInterface listener, int category);

    void g(IInterface listener, int messageType, int property, int value);

    void h(IInterface listener);

    boolean i(IInterface listener, int category);

    int[] j(IInterface listener, int category, int key);
}
