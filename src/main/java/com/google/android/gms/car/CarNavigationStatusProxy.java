/*
 * Client-side proxy that turns each CarNavigationStatus call into a binder transaction on the
 * interface named in the constructor, writing the arguments into a parcel in parameter order. The
 * listener calls pass the listener as a binder, read a boolean from the reply and then recycle the
 * reply. The other calls return nothing.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.a.ParcelCodec;

public final class CarNavigationStatusProxy extends com.google.android.a.BinderProxy implements CarNavigationStatus {
    CarNavigationStatusProxy(IBinder iBinder) {
        // The descriptor string must match the one the remote side expects for this interface.
        super(iBinder, "com.google.android.gms.car.ICarNavigationStatus");
    }

    @Override
    public final void setNavigationState(int state) {
        Parcel parcel = a();
        parcel.writeInt(state);
        c(1, parcel);
    }

    @Override
    public final void setRoute(int distance, int time, int displayDistance, int displayUnit) {
        Parcel parcel = a();
        parcel.writeInt(distance);
        parcel.writeInt(time);
        parcel.writeInt(displayDistance);
        parcel.writeInt(displayUnit);
        c(9, parcel);
    }

    @Override
    public final void sendNavigationData(int kind, String text, int firstValue, int secondValue, byte[] data, int lastValue) {
        Parcel parcel = a();
        // Values go in the exact order of the parameters, with the byte array between the second
        // value and the last one, and the receiving side reads them back in that order.
        parcel.writeInt(kind);
        parcel.writeString(text);
        parcel.writeInt(firstValue);
        parcel.writeInt(secondValue);
        parcel.writeByteArray(data);
        parcel.writeInt(lastValue);
        c(2, parcel);
    }

    @Override
    public final void addListener(NavigationStatusListener navigationStatusListener) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, navigationStatusListener);
        Parcel reply = b(6, parcel);
        ParcelCodec.readBoolean(reply);
        reply.recycle();
    }

    @Override
    public final void removeListener(NavigationStatusListener navigationStatusListener) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, navigationStatusListener);
        Parcel reply = b(7, parcel);
        ParcelCodec.readBoolean(reply);
        reply.recycle();
    }
}
