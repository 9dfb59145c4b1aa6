/*
 * Forwards each connection change of the car, unchanged, to one CarConnectionCallback.
 */
package com.google.android.gms.car.internal;

import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarConnectionListener;

/**
 * The listener CarApiImpl registers for one CarConnectionCallback; the same object is passed back
 * to unregister it.
 */
final class ConnectionCallbackListener implements CarConnectionListener {
    private final CarApi.CarConnectionCallback callback;

    ConnectionCallbackListener(CarApiImpl carApi, CarApi.CarConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnected(int connectionType) {
        // The connection type is passed on exactly as it was received.
        callback.onConnected(connectionType);
    }

    @Override
    public final void onDisconnected() {
        // No state is kept, so each disconnect reaches the callback however many times it arrives.
        callback.onDisconnected();
    }
}
