package com.google.android.gms.car.internal;

import com.google.android.gms.car.CarSensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one sensor type and the fastest rate any of them asked for; a smaller rate is
 * faster (0 fastest, then 1, then 3). Guarded by the manager's listener map.
 */
final class an {
    final List<CarSensorManager.CarSensorEventListener> a = new ArrayList<>();
    private int rate;

    an(int rate) {
        this.rate = rate;
    }

    final void b(CarSensorManager.CarSensorEventListener listener) {
        a.remove(listener);
    }

    /**
     * Adds the listener if new. True when the rate is faster than the one the car was given, so
     * the car must be told the new rate.
     */
    final boolean c(CarSensorManager.CarSensorEventListener listener, int rate) {
        if (!a.contains(listener)) {
            a.add(listener);
        }
        if (rate < this.rate) {
            this.rate = rate;
            return true;
        }
        return false;
    }

    final boolean d(CarSensorManager.CarSensorEventListener listener) {
        return a.contains(listener);
    }

    final boolean e() {
        return a.isEmpty();
    }
}
