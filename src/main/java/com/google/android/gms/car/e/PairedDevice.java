/*
 * Writes its int as field 1 and its Dimensions as field 2. The Dimensions goes through
 * writeParcelable, so it is wrapped in a long-form field whose data is the Dimensions' own object,
 * header included. A null Dimensions writes only the field id.
 */
package com.google.android.gms.car.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A paired device: a value and its dimensions.
 */
public final class PairedDevice extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);
    public final int value;
    public final Dimensions dimensions;

    public PairedDevice(int value, Dimensions dimensions) {
        this.value = value;
        this.dimensions = dimensions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.value);
        ParcelFieldWriter.writeParcelable(parcel, 2, this.dimensions, flags);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
