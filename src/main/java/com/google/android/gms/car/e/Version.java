/*
 * Writes its one int as field 1 in a field-tagged object: header 0xFFFF5AFE, object size 8, then
 * field header 0x00040001 and the version, 16 bytes in all. Its creator is ParcelCreator kind 10.
 */
package com.google.android.gms.car.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A version number.
 */
public final class Version extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);
    public final int version;

    public Version(int version) {
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.version);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
