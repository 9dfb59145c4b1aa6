/*
 * Receives the car's navigation calls on the binder thread. handleCall decodes each parcel and
 * calls this object's own NavigationStatusListener methods, which pass straight to the manager's
 * static dispatch methods. Those dispatch methods reach NavigationHandler on the manager's looper,
 * so nothing here touches the app's listener directly.
 */
package com.google.android.gms.car.internal;

import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.gms.car.CarServiceContract;
import com.google.android.gms.car.NavigationStatusListener;

/**
 * The navigation manager's listener at the car; start and stop go to the manager's handler.
 */
final class NavigationListenerStub extends BinderStub implements NavigationStatusListener {
    private final CarNavigationStatusManagerImpl manager;

    NavigationListenerStub(CarNavigationStatusManagerImpl manager) {
        super(CarServiceContract.NAVIGATION_LISTENER);
        this.manager = manager;
    }

    @Override
    public final void onStart(int status, int distance, int turnEvent, int turnType, int turnAngle) {
        CarNavigationStatusManagerImpl.dispatchStart(manager, status, distance, turnEvent, turnType, turnAngle);
    }

    @Override
    public final void onStop() {
        CarNavigationStatusManagerImpl.dispatchStop(manager);
    }

    @Override
    protected final boolean handleCall(int code, Parcel data, Parcel reply) {
        if (code == CarServiceContract.NAVIGATION_LISTENER_ON_START) {
            // Java evaluates arguments from left to right, so the five ints are read in the car's
            // order: status, distance, turnEvent, turnType, turnAngle.
            onStart(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
            return true;
        } else if (code == CarServiceContract.NAVIGATION_LISTENER_ON_STOP) {
            onStop();
            // ON_STOP carries no arguments, so nothing is read.
            return true;
        }
        // Any other code reads nothing and returns false.
        return false;
    }
}
