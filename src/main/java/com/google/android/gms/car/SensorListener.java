/*
 * A binder interface with one callback, onSensorEvent, whose argument is a ChunkData.
 */
package com.google.android.gms.car;

import android.os.IInterface;

/**
 * Called by the car with each event of the sensor types it was registered for
 * (CarServiceContract.SENSOR_LISTENER).
 */
public interface SensorListener extends IInterface {
    void onSensorEvent(ChunkData event);
}
