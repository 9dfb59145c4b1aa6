package com.google.android.gms.car.internal;

import com.google.android.gms.car.CarInfoManager;
import com.google.android.gms.common.internal.h;

public class CarInfoManagerImpl implements CarInfoManager {
    private final com.google.android.gms.car.a.Car carService;

    public CarInfoManagerImpl(com.google.android.gms.car.a.Car carService) {
        this.carService = carService;
    }

    @Override
    public CarInfo loadCarInfo()  {
        // Each call asks the service again; nothing is cached here, so repeated calls may return
        // new objects.
        com.google.android.gms.car.q carInfo = this.carService.getCarInfo();
        h.k(carInfo);
        return new CarInfoImpl((com.google.android.gms.car.q) carInfo);
    }

    @Override
    public CarUiInfo loadCarUiInfo() {
        com.google.android.gms.car.v carUiInfo = this.carService.getCarUiInfo();
        h.k(carUiInfo);
        return new CarUiInfoImpl((com.google.android.gms.car.v) carUiInfo);
    }

    static final class CarInfoImpl implements CarInfo {
        private final com.google.android.gms.car.q carInfo;

        CarInfoImpl(com.google.android.gms.car.q carInfo) {
            this.carInfo = carInfo;
        }

        @Override
        public String getManufacturer() {
            return carInfo.a;
        }

        @Override
        public String getModel() {
            return carInfo.b;
        }

        @Override
        public String getModelYear() {
            return carInfo.c;
        }
    }

    static final class CarUiInfoImpl implements CarUiInfo {
        private final com.google.android.gms.car.v carUiInfo;

        CarUiInfoImpl(com.google.android.gms.car.v carUiInfo) {
            this.carUiInfo = carUiInfo;
        }

        @Override
        public boolean hasTouchscreen() {
            return carUiInfo.a;
        }

        @Override
        public boolean hasRotaryController() {
            return carUiInfo.b;
        }
    }
}
