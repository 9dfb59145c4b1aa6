/*
 * Writes an empty object: a long-form object header with size 0 and no fields, 8 bytes in all.
 * Reading it takes the same loop any field-tagged creator uses: find the end from the header,
 * consume headers and data up to it, then check that the position landed exactly there.
 */
package com.google.android.gms.car.g;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.car.g.a.ParcelReader;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The payload an IntentHolder carries beside its Intent. No field of it is read here: its creator,
 * which is its own and not a ParcelCreator kind, skips whatever fields the parcel holds.
 */
public final class Payload extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                // The loop reads each header itself and hands it to skipField, which consumes the
                // size and jumps past the data.
                ParcelReader.skipField(parcel, parcel.readInt());
            }
            // A field whose size runs past end leaves the position beyond it, and validateEnd then
            // throws BadParcelableException.
            ParcelReader.validateEnd(parcel, end);
            return new Payload();
        }

        @Override
        public Object[] newArray(int length) {
            return new Payload[length];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Beginning and finishing with nothing in between gives a size of 0.
        ParcelFieldWriter.finishObject(parcel, ParcelFieldWriter.beginObject(parcel));
    }
}
