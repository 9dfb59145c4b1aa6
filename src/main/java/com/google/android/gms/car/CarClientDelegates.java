/*
 * Static routing from a token to the managers of its car object. The forwarding methods call
 * getCar() on every call, so they follow whichever car object the token holds at that moment.
 * Before the first connection getCar() is null, and those methods then throw NullPointerException.
 */
package com.google.android.gms.car;

/**
 * The two delegates CarApiImpl reaches a token's car object through: CLIENT_API for connection
 * state, info, navigation, sensors and vendor extensions; Managers for the other managers by name.
 * The car object holds no call, app-focus, display, display-info, window or Bluetooth manager, so
 * those answer null and getCarManager throws CarNotSupportedException for their names.
 */
public final class CarClientDelegates {
    /**
     * Shared by every token, since each call names its token.
     */
    public static final CarClientApi CLIENT_API = new CarClientDelegate();

    private CarClientDelegates() {
    }

    public static final class Managers {
        private Managers() {
        }

        public static CarAudioManager getAudioManager(CarClientToken carClientToken) {
            return carClientToken.getCar().getAudioManager();
        }

        public static Object getCallManager(CarClientToken carClientToken) {
            return null;
        }

        /**
         * displayId is ignored; every display gets null.
         */
        public static CarDisplayInfoManager getDisplayInfoManager(CarClientToken carClientToken, com.google.android.gms.car.g.Code displayId) {
            return null;
        }

        public static CarFirstPartyManager getFirstPartyManager(CarClientToken carClientToken) {
            return carClientToken.getCar().getFirstPartyManager();
        }

        public static Object getAppFocusManager(CarClientToken carClientToken) {
            return null;
        }

        /**
         * car_control_service: integer control messages to and from the car.
         */
        public static CarMessageManager getMessageManager(CarClientToken carClientToken) {
            return carClientToken.getCar().getMessageManager();
        }

        public static Object getDisplayManager(CarClientToken carClientToken) {
            return null;
        }

        /**
         * displayId is ignored here as well; every display gets null.
         */
        public static Object getWindowManager(CarClientToken carClientToken, com.google.android.gms.car.g.Code displayId) {
            return null;
        }

        public static Object getBluetoothManager(CarClientToken carClientToken) {
            return null;
        }
    }
}
