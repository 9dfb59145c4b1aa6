/*
 * Lifecycle of an app's link to the car service: connect starts it, ApiConnectionCallback reports
 * the outcome, getCarApi exposes the car, and disconnect ends it.
 */
package com.google.android.gms.car;

/**
 * A connection to the car service. connect binds it, disconnect unbinds it.
 */
public interface CarApiConnection {
    void connect();

    void disconnect();

    CarApi getCarApi();

    /**
     * Told about the connection to the car service.
     */
    interface ApiConnectionCallback {
        void onConnected();

        void onConnectionSuspended(int cause);

        void onConnectionFailed();
    }
}
