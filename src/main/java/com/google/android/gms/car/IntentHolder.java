/*
 * Pairs an Intent with a Payload so both cross a Parcel together, as safe-parcel fields 1 and 2.
 * Both are stored as given and written as nested parcelables.
 */
package com.google.android.gms.car;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.car.g.Payload;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * An Intent with a Payload beside it.
 */
public final class IntentHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
    public final Intent intent;
    public final Payload payload;

    public IntentHolder(Intent intent, Payload payload) {
        this.intent = intent;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        // Both objects are passed the caller's flags, so their own writeToParcel sees the same
        // write context as this one.
        ParcelFieldWriter.writeParcelable(parcel, 1, this.intent, flags);
        ParcelFieldWriter.writeParcelable(parcel, 2, this.payload, flags);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
