/*
 * Logs a failed car-service call under the CAR.CLIENT tag, with the exception attached and its
 * message in the text. Only rethrowIllegalState ends the caller's path, because it throws after
 * logging.
 */
package com.google.android.gms.car.b.a;

import android.os.RemoteException;

import com.google.android.gms.car.logging.Logger;

/**
 * What the managers do with a failed call to the car service. warnIllegalState and
 * warnRemoteException log and return, and the caller falls through to its default;
 * rethrowIllegalState logs and rethrows, for the audio configuration and creation calls, which have
 * no default to give.
 */
public final class CarServiceErrors {
    private CarServiceErrors() {
    }

    public static void warnIllegalState(IllegalStateException e) {
        Logger.warnf("CAR.CLIENT", e, "IllegalStateException from car service: %s", e.getMessage());
    }

    public static void rethrowIllegalState(IllegalStateException e) {
        Logger.warnf("CAR.CLIENT", e, "IllegalStateException from car service: %s", e.getMessage());
        // The same instance is thrown, so a subclass such as IllegalCarClientStateException keeps
        // its type for callers above.
        throw e;
    }

    public static void warnRemoteException(RemoteException e) {
        Logger.warnf("CAR.CLIENT", e, "RemoteException from car service: %s", e.getMessage());
    }
}
