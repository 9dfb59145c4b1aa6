/*
 * The nullable readers and writers mirror each other: the writer puts a flag int before the value,
 * and the reader consumes that flag before the value. Getting the flag wrong on either side shifts
 * every later field of the Parcel.
 */
package com.google.android.a;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Parcel helpers shared by the proxies and stubs. Nullable values travel as an int, 0 for null
 * or 1 followed by the value.
 */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        // Any nonzero flag counts as present; only 0 means null.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static CharSequence readCharSequence(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    /**
     * Fails when the arguments were not all read.
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail is the number of bytes between the read position and the end, so it is 0 once
        // every argument has been read; 4 bytes left, for example, means one int was never read.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void writeCharSequence(Parcel parcel, CharSequence charSequence) {
        if (charSequence == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Pairs with CHAR_SEQUENCE_CREATOR in readCharSequence, which reads the text back after
        // the flag.
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        // A null interface travels as a null binder, so the receiver gets null from
        // readStrongBinder.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, so 1 and 2 both give true.
        return parcel.readInt() != 0;
    }
}
