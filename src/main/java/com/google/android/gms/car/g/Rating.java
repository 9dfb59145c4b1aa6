/*
 * Writes four boxed ints as fields 1 to 4 through writeInteger, so a null is a bare header and a
 * value is a short-form int field. With first=5 and the rest null, the object holds 0x00040001 and
 * 5, then the bare headers 2, 3 and 4: 20 bytes after the object size.
 */
package com.google.android.gms.car.g;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Four optional values; null when absent.
 */
public final class Rating extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);
    public final Integer first;
    public final Integer second;
    public final Integer third;
    public final Integer fourth;

    public Rating(Integer first, Integer second, Integer third, Integer fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInteger(parcel, 1, this.first);
        ParcelFieldWriter.writeInteger(parcel, 2, this.second);
        ParcelFieldWriter.writeInteger(parcel, 3, this.third);
        ParcelFieldWriter.writeInteger(parcel, 4, this.fourth);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
