/*
 * Carries three ints across a Parcel as safe-parcel fields 1, 2 and 3, in constructor order;
 * nothing is validated or converted.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One audio configuration of a car stream: fields 1 to 3 are the sample rate, the channel config
 * and the audio format.
 */
public final class TouchConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final int sampleRate;
    public final int channelConfig;
    public final int audioFormat;

    public TouchConfig(int sampleRate, int channelConfig, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that finishObject needs, so every field write
        // must sit between the two calls.
        int start = ParcelFieldWriter.beginObject(parcel);
        // The ids are what identify the values to a reader; swapping two ids would swap the values
        // read back.
        ParcelFieldWriter.writeInt(parcel, 1, this.sampleRate);
        ParcelFieldWriter.writeInt(parcel, 2, this.channelConfig);
        ParcelFieldWriter.writeInt(parcel, 3, this.audioFormat);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
