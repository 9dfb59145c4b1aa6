/*
 * Adapts the client token's connection callbacks to the ApiConnectionCallback held by a
 * CarApiConnectionImpl.
 */
package com.google.android.gms.car.internal;

import com.google.android.gms.car.CarClientToken;

/**
 * Passes the token's connected and suspended calls to the connection's ApiConnectionCallback.
 */
final class ConnectionCallbacksRelay implements CarClientToken.ConnectionCallbacks {
    private final CarApiConnectionImpl connection;

    ConnectionCallbacksRelay(CarApiConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void onConnected() {
        // The callback is looked up again on every call rather than held, so it is whatever the
        // connection holds at that moment.
        CarApiConnectionImpl.getCallback(connection).onConnected();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // The cause code is passed on as received.
        CarApiConnectionImpl.getCallback(connection).onConnectionSuspended(cause);
    }
}
