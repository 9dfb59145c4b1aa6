/*
 * The surface an app uses to reach the connected car. It reports connection state and type,
 * delivers connect and disconnect events to registered callbacks, and hands out the car's
 * managers, some by display id and others by name.
 */
package com.google.android.gms.car;

/**
 * The connected car as an app sees it: connection state and events, and the car's managers by name.
 */
public interface CarApi {
    int getCarConnectionType();

    CarDisplayInfoManager getCarDisplayInfoManager(int displayId);

    /**
     * Throws CarNotSupportedException when the car has no manager of that name.
     */
    Object getCarManager(String serviceName);

    /**
     * Typed as Object, so callers cast the result.
     */
    Object getCarWindowManager(int displayId);

    CarVendorExtensionManager getVendorExtensionManager(String namespace);

    boolean isConnectedToCar();

    void registerCarConnectionListener(CarConnectionCallback connectionCallback);

    void unregisterCarConnectionListener(CarConnectionCallback connectionCallback);

    /**
     * Told when the car connects, with its connection type, and when it disconnects.
     */
    interface CarConnectionCallback {
        void onConnected(int connectionType);

        void onDisconnected();
    }
}
