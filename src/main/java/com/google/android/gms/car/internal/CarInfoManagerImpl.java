/*
 * Fetches car identity and car UI capability data from the car service and wraps each result in a
 * small read-only view whose getters return its fields. Each load call queries the service again
 * and fails at once on a null result.
 */
package com.google.android.gms.car.internal;

import com.google.android.gms.car.CarInfoManager;
import com.google.android.gms.common.internal.Preconditions;

public class CarInfoManagerImpl implements CarInfoManager {
    private final com.google.android.gms.car.a.Car carService;

    public CarInfoManagerImpl(com.google.android.gms.car.a.Car carService) {
        this.carService = carService;
    }

    @Override
    public CarInfo loadCarInfo()  {
        com.google.android.gms.car.CarInfoData carInfo = this.carService.getCarInfo();
        // A null from the service throws here rather than yielding a wrapper whose getters would
        // fail later on first use.
        Preconditions.checkNotNull(carInfo);
        return new CarInfoImpl(carInfo);
    }

    @Override
    public CarUiInfo loadCarUiInfo() {
        com.google.android.gms.car.CarUiInfoData carUiInfo = this.carService.getCarUiInfo();
        // Same null rule as loadCarInfo: the wrapper is never built around a null.
        Preconditions.checkNotNull(carUiInfo);
        return new CarUiInfoImpl(carUiInfo);
    }

    /**
     * Keeps the data object by reference, so each getter reads the field as it is on that object
     * at call time.
     */
    static final class CarInfoImpl implements CarInfo {
        private final com.google.android.gms.car.CarInfoData carInfo;

        CarInfoImpl(com.google.android.gms.car.CarInfoData carInfo) {
            this.carInfo = carInfo;
        }

        @Override
        public String getManufacturer() {
            return carInfo.manufacturer;
        }

        @Override
        public String getModel() {
            return carInfo.model;
        }

        @Override
        public String getModelYear() {
            return carInfo.modelYear;
        }
    }

    /**
     * Exposes only the two capability flags of the wrapped data, read at call time.
     */
    static final class CarUiInfoImpl implements CarUiInfo {
        private final com.google.android.gms.car.CarUiInfoData carUiInfo;

        CarUiInfoImpl(com.google.android.gms.car.CarUiInfoData carUiInfo) {
            this.carUiInfo = carUiInfo;
        }

        @Override
        public boolean hasTouchscreen() {
            return carUiInfo.hasTouchscreen;
        }

        @Override
        public boolean hasRotaryController() {
            return carUiInfo.hasRotaryController;
        }
    }
}
