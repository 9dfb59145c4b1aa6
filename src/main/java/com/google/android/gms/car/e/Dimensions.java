/*
 * Writes width as field 1 and height as field 2, both short-form ints, inside one object header.
 * The object size comes to 16 bytes, two 8-byte fields. PairedDevice nests it as field 2, and its
 * creator is ParcelCreator kind 11.
 */
package com.google.android.gms.car.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A width and a height.
 */
public final class Dimensions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.width);
        ParcelFieldWriter.writeInt(parcel, 2, this.height);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
