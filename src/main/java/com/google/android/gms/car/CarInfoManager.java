/*
 * Two views of the car, each returned as a small read-only interface: the strings that identify it
 * and the input hardware it has.
 */
package com.google.android.gms.car;

/**
 * Facts about the connected car, read from the car on each call.
 */
public interface CarInfoManager {
    CarInfo loadCarInfo();

    CarUiInfo loadCarUiInfo();

    interface CarInfo {
        String getManufacturer();

        String getModel();

        String getModelYear();
    }

    interface CarUiInfo {
        boolean hasTouchscreen();

        boolean hasRotaryController();
    }
}
