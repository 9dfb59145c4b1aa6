/*
 * Writes its Rating as field 1 and its Region2 list as field 2. The Rating nests as an object
 * inside a long-form field. The list goes through writeTypedList: a count, then a presence int and
 * the object for each region. Configuration2 nests it as field 10.
 */
package com.google.android.gms.car.g;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * A service: its rating and its regions.
 */
public final class ServiceDescriptor extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);
    public final Rating rating;
    public final List<Region2> regions;

    public ServiceDescriptor(Rating rating, List<Region2> regions) {
        this.rating = rating;
        this.regions = regions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeParcelable(parcel, 1, this.rating, flags);
        ParcelFieldWriter.writeTypedList(parcel, 2, this.regions);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
