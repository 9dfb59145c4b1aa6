/*
 * Writes the Rect as field 1, nested through writeParcelable so Rect's own writeToParcel output
 * sits inside a long-form field, then its int as field 2. A null Rect is a bare id header.
 * ServiceDescriptor holds a list of these, written with writeTypedList.
 */
package com.google.android.gms.car.g;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A Rect and a value. ParcelCreator reads this type for every kind outside 0 to 19.
 */
public final class Region2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);
    public final Rect rect;
    public final int value;

    public Region2(Rect rect, int value) {
        this.rect = rect;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeParcelable(parcel, 1, this.rect, flags);
        ParcelFieldWriter.writeInt(parcel, 2, this.value);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
