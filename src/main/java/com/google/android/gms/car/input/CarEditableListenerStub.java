package com.google.android.gms.car.input;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of the car's remote CarEditableListener; each call is sent across the binder.
 */
public final class CarEditableListenerStub extends com.google.android.a.a_2 implements CarEditableListener {
    public CarEditableListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.car.input.ICarEditableListener");
    }

    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd) {
        Parcel parcel = a();
        parcel.writeInt(oldSelStart);
        parcel.writeInt(oldSelEnd);
        parcel.writeInt(newSelStart);
        parcel.writeInt(newSelEnd);
        c(1, parcel);
    }
}
