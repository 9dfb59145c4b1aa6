/*
 * Writes its int as the only field, id 1, inside an object header, the same layout Version uses:
 * 16 bytes in all, with the object size set to 8. It is built with ParcelCreator kind 19 and
 * nested as field 1 of Configuration2.
 */
package com.google.android.gms.car.g;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One int sent across processes, such as the id of a car display.
 */
public final class Code extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);
    public final int value;

    public Code(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.value);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
