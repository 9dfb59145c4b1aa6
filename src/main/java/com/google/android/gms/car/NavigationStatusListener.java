/*
 * A binder interface with two callbacks: onStart carries five ints and onStop carries none.
 */
package com.google.android.gms.car;

import android.os.IInterface;

/**
 * Called by the car when it starts or stops wanting turn-by-turn data
 * (CarServiceContract.NAVIGATION_LISTENER).
 */
public interface NavigationStatusListener extends IInterface {
    void onStart(int status, int distance, int turnEvent, int turnType, int turnAngle);

    void onStop();
}
