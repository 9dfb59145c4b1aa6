package com.google.android.gms.car;

/**
 * The two delegates CarApiImpl reaches a token's car object through: a for connection state,
 * info, navigation, sensors and vendor extensions; b for the other managers by name. The car
 * object holds no call, app-focus, display, display-info, window or Bluetooth manager, so those
 * answer null and getCarManager throws CarNotSupportedException for their names.
 */
public final class g_2 {
    public static final CarClientApi a = new CarClientDelegate();

    private g_2() {
    }

    public static final class b {
        private b() {
        }

        public static CarAudioManager a(CarClientToken carClientToken) {
            return carClientToken.getCar().getAudioManager();
        }

        public static Object b(CarClientToken carClientToken) {
            return null;
        }

        public static CarDisplayInfoManager c(CarClientToken carClientToken, com.google.android.gms.car.g.Code displayId) {
            return null;
        }

        public static CarFirstPartyManager d(CarClientToken carClientToken) {
            return carClientToken.getCar().getFirstPartyManager();
        }

        public static Object e(CarClientToken carClientToken) {
            return null;
        }

        /**
         * car_control_service: integer control messages to and from the car.
         */
        public static CarMessageManager f(CarClientToken carClientToken) {
            return carClientToken.getCar().getMessageManager();
        }

        public static Object g(CarClientToken carClientToken) {
            return null;
        }

        public static Object h(CarClientToken carClientToken, com.google.android.gms.car.g.Code displayId) {
            return null;
        }

        public static Object i(CarClientToken carClientToken) {
            return null;
        }
    }
}
