/*
 * Extends IInterface so an implementation can hand the car its binder through asBinder.
 */
package com.google.android.gms.car;

import android.content.Intent;
import android.os.IInterface;

/**
 * Called by the car with the Intent of each activity it starts
 * (CarServiceContract.ACTIVITY_START_LISTENER).
 */
public interface ActivityStartListener extends IInterface {
    void onActivityStarted(Intent intent);
}
