/*
 * Wraps the given IBinder with the ICarEditableListener interface name, so it can be passed to
 * CarEditable.setCarEditableListener.
 */
package com.google.android.gms.car.input;

import android.os.IBinder;

/**
 * Client side of the car's remote CarEditableListener.
 */
public final class RemoteCarEditableListener extends com.google.android.a.BinderProxy implements CarEditableListener {
    public RemoteCarEditableListener(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.car.input.ICarEditableListener");
    }
}
