/*
 * Receives the car's sensor events on the binder thread and hands each one to the manager, one
 * stub serving every sensor type. handleCall decodes the parcel and calls this object's own
 * SensorListener method, so events from a parcel and from a direct call take the same path.
 */
package com.google.android.gms.car.internal;

import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.gms.car.CarServiceContract;
import com.google.android.gms.car.ChunkData;
import com.google.android.gms.car.SensorListener;

/**
 * The sensor manager's one listener at the car, for every sensor type; events go to the
 * manager's handler.
 */
final class SensorListenerStub extends BinderStub implements SensorListener {
    private final CarSensorManagerImpl manager;

    SensorListenerStub(CarSensorManagerImpl manager) {
        super(CarServiceContract.SENSOR_LISTENER);
        this.manager = manager;
    }

    @Override
    public final void onSensorEvent(ChunkData event) {
        CarSensorManagerImpl.dispatchSensorEvent(manager, event);
    }

    @Override
    protected final boolean handleCall(int code, Parcel data, Parcel reply) {
        // Any other code reads nothing and returns false.
        if (code != CarServiceContract.SENSOR_LISTENER_ON_EVENT) {
            return false;
        }
        // The ChunkData is read with ParcelCodec from the parcel the car wrote.
        onSensorEvent((ChunkData) com.google.android.a.ParcelCodec.readParcelable(data, ChunkData.CREATOR));
        return true;
    }
}
