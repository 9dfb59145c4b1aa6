/*
 * Registered through CarClientApi.addConnectionListener and removed with removeConnectionListener.
 */
package com.google.android.gms.car;

/**
 * Told by the car when it connects, with its connection type, and when it disconnects.
 */
public interface CarConnectionListener {
    void onConnected(int connectionType);

    void onDisconnected();
}
