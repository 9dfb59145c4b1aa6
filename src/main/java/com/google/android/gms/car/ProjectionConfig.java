/*
 * Carries two ints and a Rect across a Parcel as safe-parcel fields 1 to 3, in constructor order.
 * The Rect is stored as given, not copied.
 */
package com.google.android.gms.car;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Projection configuration pushed by the car: two ints around a Rect.
 */
public final class ProjectionConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);
    public final int first;
    public final Rect rect;
    public final int third;

    public ProjectionConfig(int first, Rect rect, int third) {
        this.first = first;
        this.rect = rect;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.first);
        // The Rect is written as a nested parcelable with the caller's flags, between the two
        // ints, so field 2 is the only object field.
        ParcelFieldWriter.writeParcelable(parcel, 2, this.rect, flags);
        ParcelFieldWriter.writeInt(parcel, 3, this.third);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
