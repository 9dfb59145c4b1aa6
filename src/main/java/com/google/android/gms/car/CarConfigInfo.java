/*
 * Immutable parcelable record of one configuration entry, holding a key string, a value string and
 * enabled and visible flags, and written to a parcel as numbered fields.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CarConfigInfo extends AbstractSafeParcelable {
    /**
     * Creator the parcel machinery uses to rebuild instances on the receiving side.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);
    public final String key;
    public final boolean enabled;
    public final boolean visible;
    public final String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String key = this.key;
        // The position returned by beginObject is handed to finishObject so the writer can close
        // the object that begins there. The fields in between are numbered 1 to 4, and the reading
        // side must use the same numbers.
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeString(parcel, 1, key);
        ParcelFieldWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelFieldWriter.writeBoolean(parcel, 3, this.visible);
        ParcelFieldWriter.writeString(parcel, 4, this.value);
        ParcelFieldWriter.finishObject(parcel, start);
    }

    public CarConfigInfo(String key, boolean enabled, boolean visible, String value) {
        this.key = key;
        this.enabled = enabled;
        this.visible = visible;
        this.value = value;
    }
}
