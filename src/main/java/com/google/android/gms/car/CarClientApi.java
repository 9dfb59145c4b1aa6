/*
 * Every call takes the token whose car object it works on, so the one shared CLIENT_API delegate
 * in CarClientDelegates serves all tokens.
 */
package com.google.android.gms.car;

/**
 * The calls CarApiImpl makes on a token's car object, for connection state, info, navigation,
 * sensors and vendor extensions. getVersion answers the car's connection type.
 */
public interface CarClientApi {
    int getVersion(CarClientToken carClientToken);

    CarInfoManager getInfoManager(CarClientToken carClientToken);

    CarNavigationStatusManager getNavigationManager(CarClientToken carClientToken);

    CarSensorManager getSensorManager(CarClientToken carClientToken);

    CarVendorExtensionManager getVendorManager(CarClientToken carClientToken, String name);

    void addConnectionListener(CarClientToken carClientToken, CarConnectionListener carConnectionListener);

    void removeConnectionListener(CarClientToken carClientToken, CarConnectionListener carConnectionListener);

    boolean isConnected(CarClientToken carClientToken);
}
