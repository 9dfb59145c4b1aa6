/*
 * Keeps one sensor type's listener list and the rate requested from the car for it. add reports
 * when that rate must be raised. Callers hold the manager's listener map while calling these
 * methods.
 */
package com.google.android.gms.car.internal;

import com.google.android.gms.car.CarSensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one sensor type and the fastest rate any of them asked for; a smaller rate is
 * faster (0 fastest, then 1, then 3). Guarded by the manager's listener map.
 */
final class SensorListeners {
    final List<CarSensorManager.CarSensorEventListener> listeners = new ArrayList<>();
    /**
     * Only ever lowered, that is made faster, by add; remove leaves it unchanged even when the
     * fastest listener leaves.
     */
    private int rate;

    SensorListeners(int rate) {
        this.rate = rate;
    }

    final void remove(CarSensorManager.CarSensorEventListener listener) {
        // Only the first equal entry is removed, and the rate is not recomputed.
        listeners.remove(listener);
    }

    /**
     * Adds the listener if new. True when the rate is faster than the one the car was given, so
     * the car must be told the new rate.
     */
    final boolean add(CarSensorManager.CarSensorEventListener listener, int rate) {
        // A duplicate keeps a single entry but can still speed up the rate. For example, an entry
        // at 3 given (listener, 1) becomes 1 and returns true, and adding it again with 3 returns
        // false.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (rate < this.rate) {
            this.rate = rate;
            return true;
        }
        return false;
    }

    final boolean contains(CarSensorManager.CarSensorEventListener listener) {
        return listeners.contains(listener);
    }

    final boolean isEmpty() {
        return listeners.isEmpty();
    }
}
