/*
 * Implements the client API by forwarding every call to the car object that the given token
 * returns from getCar(), so the token carries all the state a call needs and the delegate holds
 * none. Every method dereferences the token first, so a null token fails with a
 * NullPointerException before anything reaches the car.
 */
package com.google.android.gms.car;

import android.util.Log;

import com.google.android.gms.car.logging.Logger;

final class CarClientDelegate implements CarClientApi {
    @Override
    public final int getVersion(CarClientToken carClientToken) {
        return carClientToken.getCar().getVersion();
    }

    @Override
    public final CarInfoManager getInfoManager(CarClientToken carClientToken) {
        return carClientToken.getCar().getInfoManager();
    }

    @Override
    public final CarNavigationStatusManager getNavigationManager(CarClientToken carClientToken) {
        return carClientToken.getCar().getNavigationManager();
    }

    @Override
    public final CarSensorManager getSensorManager(CarClientToken carClientToken) {
        return carClientToken.getCar().getSensorManager();
    }

    @Override
    public final CarVendorExtensionManager getVendorManager(CarClientToken carClientToken, String name) {
        // The name is passed through unchanged, and the car's getVendorManager decides which
        // extension it selects.
        return carClientToken.getCar().getVendorManager(name);
    }

    @Override
    public final void addConnectionListener(CarClientToken carClientToken, CarConnectionListener carConnectionListener) {
        // An unconnected token only produces a log line, and the listener is
        // still registered below.
        if (Log.isLoggable("CAR.CLIENT", Log.ERROR) && !carClientToken.isConnected()) {
            Logger.error("CAR.CLIENT", null, "Attempting to register CarConnectionListener with CarClientToken that is not connected yet!");
        }
        carClientToken.getCar().addConnectionListener(carConnectionListener);
    }

    @Override
    public final void removeConnectionListener(CarClientToken carClientToken, CarConnectionListener carConnectionListener) {
        // Removal goes straight to the car with no connection check, unlike registration, which at
        // least logs when the token is not yet connected.
        carClientToken.getCar().removeConnectionListener(carConnectionListener);
    }

    @Override
    public final boolean isConnected(CarClientToken carClientToken) {
        return carClientToken.getCar().isConnected();
    }

    public CarClientDelegate() {
    }
}
