/*
 * Client-side proxy that maps each CarSensor call to a binder transaction on ICarSensor. Each
 * query writes its arguments, reads the result from the reply and recycles the reply before
 * returning, so the returned arrays and objects are already detached from the parcel.
 * Unregistering reads no reply.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.a.ParcelCodec;

public final class CarSensorProxy extends com.google.android.a.BinderProxy implements CarSensor {
    CarSensorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.car.ICarSensor");
    }

    @Override
    public final int getLocationCharacterization() {
        Parcel reply = b(5, a());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final ChunkData getSensorData(int sensorType) {
        Parcel parcel = a();
        parcel.writeInt(sensorType);
        Parcel reply = b(3, parcel);
        // ChunkData is rebuilt from the reply with its CREATOR before the reply is recycled.
        ChunkData chunkData = (ChunkData) ParcelCodec.readParcelable(reply, ChunkData.CREATOR);
        reply.recycle();
        return chunkData;
    }

    @Override
    public final void unregisterSensorListener(int sensorType, SensorListener sensorListener) {
        Parcel parcel = a();
        parcel.writeInt(sensorType);
        ParcelCodec.writeStrongInterface(parcel, sensorListener);
        c(4, parcel);
    }

    @Override
    public final boolean registerSensorListener(int sensorType, int option, SensorListener sensorListener) {
        Parcel parcel = a();
        // The arguments go in this order: sensor type, option, then the listener as a binder so
        // the remote side can call it back.
        parcel.writeInt(sensorType);
        parcel.writeInt(option);
        ParcelCodec.writeStrongInterface(parcel, sensorListener);
        Parcel reply = b(2, parcel);
        boolean result = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int[] getEvConnectorTypes() {
        Parcel reply = b(7, a());
        // createIntArray returns null when the remote side wrote a negative length, so the result
        // can be null as well as empty. The same holds for the two array queries below.
        int[] createIntArray = reply.createIntArray();
        reply.recycle();
        return createIntArray;
    }

    @Override
    public final int[] getFuelTypes() {
        Parcel reply = b(6, a());
        int[] createIntArray = reply.createIntArray();
        reply.recycle();
        return createIntArray;
    }

    @Override
    public final int[] getSupportedSensors() {
        Parcel reply = b(1, a());
        int[] createIntArray = reply.createIntArray();
        reply.recycle();
        return createIntArray;
    }
}
