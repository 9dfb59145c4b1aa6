/*
 * Turns each CarMessageService call into a binder transaction under the MESSAGE descriptor. Each
 * method starts its Parcel through withListener, appends its int arguments, and sends it with the
 * matching MESSAGE_* code from CarServiceContract. acquire and getLastIntegerMessage also read a
 * reply and then recycle it.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.a.ParcelCodec;

/**
 * Client side of the car's integer-message service. Every call writes the listener first.
 */
final class CarMessageServiceProxy extends com.google.android.a.BinderProxy implements CarMessageService {
    CarMessageServiceProxy(IBinder iBinder) {
        // Passes the MESSAGE descriptor, the same string the service side must use for this
        // interface.
        super(iBinder, CarServiceContract.MESSAGE);
    }

    /**
     * Writes the listener ahead of any other argument. The service reads fields in this same
     * order, so every method must start its Parcel here.
     */
    private Parcel withListener(IInterface listener) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, listener);
        return parcel;
    }

    @Override
    public final void unregisterCallback(IInterface listener) {
        // No reply is read for this call, nor for the other listener-only calls and
        // sendIntegerMessage.
        c(CarServiceContract.MESSAGE_UNREGISTER_CALLBACK, withListener(listener));
    }

    @Override
    public final void releaseAll(IInterface listener) {
        c(CarServiceContract.MESSAGE_RELEASE_ALL, withListener(listener));
    }

    @Override
    public final void release(IInterface listener, int category) {
        // The order is listener, then category, and the service must read them the same way.
        Parcel parcel = withListener(listener);
        parcel.writeInt(category);
        c(CarServiceContract.MESSAGE_RELEASE, parcel);
    }

    @Override
    public final void sendIntegerMessage(IInterface listener, int messageType, int property, int value) {
        Parcel parcel = withListener(listener);
        // The order is messageType, property, value. All three are plain ints, so a swap on either
        // side would mix them up without any error.
        parcel.writeInt(messageType);
        parcel.writeInt(property);
        parcel.writeInt(value);
        c(CarServiceContract.MESSAGE_SEND_INTEGER, parcel);
    }

    @Override
    public final void releaseClient(IInterface listener) {
        c(CarServiceContract.MESSAGE_RELEASE_CLIENT, withListener(listener));
    }

    @Override
    public final boolean acquire(IInterface listener, int category) {
        Parcel parcel = withListener(listener);
        parcel.writeInt(category);
        Parcel reply = b(CarServiceContract.MESSAGE_ACQUIRE, parcel);
        // The reply is read before it is recycled, because a recycled Parcel goes back to the pool
        // and may be reused.
        boolean acquired = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return acquired;
    }

    @Override
    public final int[] getLastIntegerMessage(IInterface listener, int category, int key) {
        Parcel parcel = withListener(listener);
        parcel.writeInt(category);
        // The key follows the category, matching the parameter order.
        parcel.writeInt(key);
        Parcel reply = b(CarServiceContract.MESSAGE_GET_LAST_INTEGER, parcel);
        // A null array (no message yet) reads back as null.
        int[] values = reply.createIntArray();
        reply.recycle();
        // Callers must handle a null result as well as an array, and the reply decides how many
        // values come back.
        return values;
    }
}
