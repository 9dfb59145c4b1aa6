/*
 * Delivers navigation starts and stops on the manager's looper, reading the listener and the
 * stored start values from the manager's fields when each message runs.
 */
package com.google.android.gms.car.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.car.CarNavigationStatusManager;

/**
 * Runs on the navigation manager's looper: message 1 calls onStart with the values the last
 * start stored, message 2 calls onStop.
 */
final class NavigationHandler extends Handler {
    private final CarNavigationStatusManagerImpl manager;

    NavigationHandler(CarNavigationStatusManagerImpl manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        // With no listener set at delivery time, the message is dropped.
        CarNavigationStatusManager.CarNavigationStatusListener listener = manager.navigationListener;
        if (listener == null) {
            return;
        }
        if (msg.what == 1) {
            // The values are the ones in the manager when this message runs, so a later start that
            // stored new values before this ran gives those newer values.
            listener.onStart(manager.status, manager.distance, manager.turnEvent, manager.turnType, manager.turnAngle);
        } else if (msg.what == 2) {
            // Any other what value is ignored.
            listener.onStop();
        }
    }
}
