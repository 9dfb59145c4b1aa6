/*
 * Gives every field-tagged parcelable the same describeContents, leaving writeToParcel and CREATOR
 * to each subclass.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the field-tagged format (ParcelFieldWriter writes it,
 * ParcelReader reads it). None of them carries file descriptors.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        // 0 declares no special contents.
        return 0;
    }
}
