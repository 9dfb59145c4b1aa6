/*
 * Drives a token through its lifecycle. connect binds the car service and installs a
 * ServiceConnection whose callbacks build the car object and notify the app; disconnect resets the
 * car object's state and unbinds. Both set and clear token.connection, which marks whether a bind
 * is outstanding. getUninterruptibly is a separate helper for blocking on a future.
 */
package com.google.android.gms.car;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CarConnector {
    private CarConnector() {
    }

    /**
     * Binds the car service. Once it is connected the token gets a new car object and the
     * callbacks are told; a refused bind or a null binding goes to the failure listener.
     */
    public static void connect(CarClientToken token) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A new car object on every connection, so no state from an earlier binding
                // carries over.
                token.car = new com.google.android.gms.car.a.Car(service, token.looper);
                token.callbacks.onConnected();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The car service died. Its managers drop their state; Android binds it again
                // when it is back, which builds a new car object.
                token.car.handleCarDisconnection();
                token.callbacks.onConnectionSuspended(CarClientToken.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED);
            }

            @Override
            public void onNullBinding(ComponentName name) {
                token.failureListener.onConnectionFailed();
            }
        };
        Intent intent = new Intent(CarServiceContract.ACTION_BIND)
                .setComponent(new ComponentName(CarServiceContract.SERVICE_PACKAGE, CarServiceContract.SERVICE_CLASS));
        // Stored before binding so that disconnect can find the connection and unbind it.
        token.connection = connection;
        if (!token.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            // A refused bind leaves nothing to unbind, so disconnect will skip unbindService.
            token.connection = null;
            token.failureListener.onConnectionFailed();
        }
    }

    /**
     * Ends the connection: the car object's managers drop their state and its connection
     * listeners are told, then the car service is unbound.
     */
    public static void disconnect(CarClientToken token) {
        com.google.android.gms.car.a.Car car = token.car;
        if (car != null) {
            car.handleCarDisconnection();
        }
        ServiceConnection connection = token.connection;
        if (connection != null) {
            // Cleared before unbinding, so a second disconnect does not unbind the same connection
            // twice.
            token.connection = null;
            token.context.unbindService(connection);
        }
    }

    /**
     * The value of a future that is done, waiting through interrupts; the interrupt is restored
     * afterwards.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // future.get blocks until the value is ready; an interrupt only restarts the
                    // wait.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Restores the interrupt status that the caught exceptions cleared, so callers
                // higher up still see it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
