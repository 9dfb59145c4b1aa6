package com.google.android.gms.car.internal;

import android.os.Parcel;

import com.google.android.a.b_2;
import com.google.android.gms.car.CarServiceContract;

/**
 * Identifies one recording session to the car. It answers no calls.
 */
final class aa extends b_2 {
    aa() {
        super(CarServiceContract.AUDIO_RECORD_CLIENT);
    }

    @Override
    protected final boolean a(int code, Parcel data, Parcel reply) {
        return false;
    }
}
