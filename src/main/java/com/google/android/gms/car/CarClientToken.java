/*
 * Holds one client's connection state. The service-connection callbacks write car, and any thread
 * may read it, which is why car is volatile.
 */
package com.google.android.gms.car;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;

/**
 * One client's connection to the car service: built by CarClientTokenBuilder, connected by
 * CarConnector.connect and ended by CarConnector.disconnect.
 * getCar() is null until the car service is first connected; after a disconnect it keeps the last
 * car object, which then reports itself not connected.
 */
public final class CarClientToken {
    final Context context;
    final ConnectionCallbacks callbacks;
    final ConnectionFailedListener failureListener;
    final Looper looper;
    /**
     * Null until connect binds, and again after a refused bind or after disconnect; disconnect
     * uses it to decide whether to unbind.
     */
    ServiceConnection connection;
    volatile com.google.android.gms.car.a.Car car;

    CarClientToken(Context context, ConnectionCallbacks callbacks, ConnectionFailedListener failureListener, Looper looper) {
        this.context = context;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
        this.looper = looper;
    }

    public com.google.android.gms.car.a.Car getCar() {
        return car;
    }

    public boolean isConnected() {
        // Reads the volatile field once into a local, so the null check and isConnected act on the
        // same object even if a reconnect replaces it in between.
        com.google.android.gms.car.a.Car connectedCar = car;
        return connectedCar != null && connectedCar.isConnected();
    }

    /**
     * Told when the car service is connected, and when it goes away until Android reconnects it.
     */
    public interface ConnectionCallbacks {
        /**
         * The only cause value the connector passes, from onServiceDisconnected.
         */
        int CAUSE_SERVICE_DISCONNECTED = 1;

        void onConnected();

        void onConnectionSuspended(int cause);
    }

    /**
     * Told when the car service cannot be bound.
     */
    public interface ConnectionFailedListener {
        void onConnectionFailed();
    }
}
