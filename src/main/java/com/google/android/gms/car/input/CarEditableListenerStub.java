package com.google.android.gms.car.input;

import android.os.IBinder;

/**
 * Client side of the car's remote CarEditableListener.
 */
public final class CarEditableListenerStub extends com.google.android.a.BinderProxy implements CarEditableListener {
    public CarEditableListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.car.input.ICarEditableListener");
    }
}
