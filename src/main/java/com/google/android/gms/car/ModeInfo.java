/*
 * Wraps one int so it can cross a Parcel as a safe-parcel object with a single field, id 1.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A single mode value.
 */
public final class ModeInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);
    public final int mode;

    public ModeInfo(int mode) {
        this.mode = mode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        // Field 1 is the only id written, so the object holds exactly one value.
        ParcelFieldWriter.writeInt(parcel, 1, this.mode);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
