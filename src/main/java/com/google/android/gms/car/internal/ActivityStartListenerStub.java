/*
 * Receives the car's binder calls under the ACTIVITY_START_LISTENER descriptor. handleCall accepts
 * only ACTIVITY_STARTED: it reads an Intent from the call's data and passes it through
 * onActivityStarted to the listener given at construction. Other codes return false and reach no
 * listener.
 */
package com.google.android.gms.car.internal;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.gms.car.CarFirstPartyManager;
import com.google.android.gms.car.CarServiceContract;
import com.google.android.gms.car.ActivityStartListener;

/**
 * The car's activity-start calls for one CarActivityStartListener, passed on as they arrive.
 */
final class ActivityStartListenerStub extends BinderStub implements ActivityStartListener {
    private final CarFirstPartyManager.CarActivityStartListener listener;

    ActivityStartListenerStub(CarFirstPartyManagerImpl manager, CarFirstPartyManager.CarActivityStartListener listener) {
        super(CarServiceContract.ACTIVITY_START_LISTENER);
        this.listener = listener;
    }

    @Override
    public final void onActivityStarted(Intent intent) {
        listener.onActivityStarted(intent);
    }

    @Override
    protected final boolean handleCall(int code, Parcel data, Parcel reply) {
        if (code != CarServiceContract.ACTIVITY_STARTED) {
            return false;
        }
        // The Intent is read with Intent.CREATOR through ParcelCodec, and the reply parcel is left
        // untouched.
        onActivityStarted((Intent) com.google.android.a.ParcelCodec.readParcelable(data, Intent.CREATOR));
        return true;
    }
}
