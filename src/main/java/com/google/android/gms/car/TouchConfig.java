package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Three ints, fields 1 to 3 as a, b and c.
 */
public final class TouchConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final int a;
    public final int b;
    public final int c;

    public TouchConfig(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.a);
        ParcelFieldWriter.writeInt(parcel, 2, this.b);
        ParcelFieldWriter.writeInt(parcel, 3, this.c);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
