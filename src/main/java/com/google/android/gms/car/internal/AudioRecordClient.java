/*
 * A BinderStub with the AUDIO_RECORD_CLIENT descriptor whose handleCall ignores the code and both
 * parcels, returning false for every call.
 */
package com.google.android.gms.car.internal;

import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.gms.car.CarServiceContract;

/**
 * Identifies one recording session to the car. It answers no calls.
 */
final class AudioRecordClient extends BinderStub {
    AudioRecordClient() {
        super(CarServiceContract.AUDIO_RECORD_CLIENT);
    }

    @Override
    protected final boolean handleCall(int code, Parcel data, Parcel reply) {
        return false;
    }
}
