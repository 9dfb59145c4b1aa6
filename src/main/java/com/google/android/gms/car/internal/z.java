package com.google.android.gms.car.internal;

import android.os.Parcel;

import com.google.android.a.b_2;
import com.google.android.gms.car.CarServiceContract;

/**
 * Identifies one audio manager to the car's audio service. It answers no calls.
 */
final class z extends b_2 {
    z() {
        super(CarServiceContract.AUDIO_CLIENT);
    }

    @Override
    protected final boolean a(int code, Parcel data, Parcel reply) {
        return false;
    }
}
