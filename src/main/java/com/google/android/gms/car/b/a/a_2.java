package com.google.android.gms.car.b.a;

import android.os.RemoteException;

import com.google.android.gms.car.logging.Logger;

/**
 * What the managers do with a failed call to the car service. c and e log and return, and the
 * caller falls through to its default; d logs and rethrows, for the audio configuration and
 * creation calls, which have no default to give.
 */
public final class a_2 {
    private a_2() {
    }

    public static void c(IllegalStateException e) {
        Logger.warnf("CAR.CLIENT", e, "IllegalStateException from car service: %s", e.getMessage());
    }

    public static void d(IllegalStateException e) {
        Logger.warnf("CAR.CLIENT", e, "IllegalStateException from car service: %s", e.getMessage());
        throw e;
    }

    public static void e(RemoteException e) {
        Logger.warnf("CAR.CLIENT", e, "RemoteException from car service: %s", e.getMessage());
    }
}
