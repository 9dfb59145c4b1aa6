/*
 * Fans each sensor event queued by the sensor manager out to the listeners registered for its
 * type, on the handler's looper. The listener map is shared with registration and is locked only
 * long enough to take a snapshot of one type's listeners.
 */
package com.google.android.gms.car.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.google.android.gms.car.CarSensorManager;
import com.google.android.gms.car.ChunkData;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the sensor manager's looper: message 0 hands its event to every listener registered for
 * the event's sensor type at that moment.
 */
final class SensorHandler extends Handler {
    private final CarSensorManagerImpl manager;

    SensorHandler(CarSensorManagerImpl manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every message is treated as an event; msg.what is not checked.
        ChunkData event = (ChunkData) msg.obj;
        SparseArray listeners = CarSensorManagerImpl.getListeners(manager);
        List<CarSensorManager.CarSensorEventListener> targets;
        synchronized (listeners) {
            // The map is keyed by sensor type; with no entry for the type, the event is dropped.
            SensorListeners entry = (SensorListeners) listeners.get(event.sensorType);
            if (entry == null) {
                return;
            }
            // Copied so that listeners run outside the lock and may unregister themselves.
            targets = new ArrayList<>(entry.listeners);
        }
        // One RawEventData is built per event and handed to every listener in turn.
        CarSensorManager.RawEventData data = new CarSensorManager.RawEventData(event.sensorType, event.timestamp, event.floatValues, event.byteValues);
        for (CarSensorManager.CarSensorEventListener listener : targets) {
            // A listener added during this loop misses this event, and one removed during it still
            // gets the event.
            listener.onSensorChanged(data);
        }
    }
}
