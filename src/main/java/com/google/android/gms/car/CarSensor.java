/*
 * Binder interface for reading car sensor data and capabilities and for registering per-sensor
 * listeners. asInterface always wraps the binder in a new CarSensorProxy.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;

public interface CarSensor extends IInterface {
    static CarSensor asInterface(IBinder binder) {
        return new CarSensorProxy(binder);
    }

    int getLocationCharacterization();

    ChunkData getSensorData(int sensorType);

    void unregisterSensorListener(int sensorType, SensorListener sensorListener);

    boolean registerSensorListener(int sensorType, int option, SensorListener sensorListener);

    int[] getEvConnectorTypes();

    int[] getFuelTypes();

    int[] getSupportedSensors();
}
