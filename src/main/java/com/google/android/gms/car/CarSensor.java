package com.google.android.gms.car;

import android.os.IInterface;

/**
 * Sensor queries and listener registration for the connected car, keyed by an integer sensor type.
 */
public interface CarSensor extends IInterface {
    int getSensorCount();

    ChunkData getSensorData(int sensorType);

    void setSensorListener(int sensorType, SensorListener sensorListener);

    boolean registerSensorListener(int sensorType, int option, SensorListener sensorListener);

    int[] getSupportedSensors();

    int[] getSensorTypes();

    int[] getSensorIds();
}
