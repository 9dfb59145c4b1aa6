/*
 * A BinderStub with the AUDIO_CLIENT descriptor whose handleCall ignores the code and both
 * parcels, returning false for anything that arrives.
 */
package com.google.android.gms.car.internal;

import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.gms.car.CarServiceContract;

/**
 * Identifies one audio manager to the car's audio service. It answers no calls.
 */
final class AudioClient extends BinderStub {
    AudioClient() {
        super(CarServiceContract.AUDIO_CLIENT);
    }

    @Override
    protected final boolean handleCall(int code, Parcel data, Parcel reply) {
        return false;
    }
}
