/*
 * Relays the token's failure to CarApiConnectionImpl, which handles notifying the callback.
 */
package com.google.android.gms.car.internal;

import com.google.android.gms.car.CarClientToken;

/**
 * Passes a failed bind to the connection's ApiConnectionCallback.
 */
final class ConnectionFailedRelay implements CarClientToken.ConnectionFailedListener {
    private final CarApiConnectionImpl connection;

    ConnectionFailedRelay(CarApiConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void onConnectionFailed() {
        // The failure carries no detail, so none is passed on.
        CarApiConnectionImpl.notifyConnectionFailed(connection);
    }
}
