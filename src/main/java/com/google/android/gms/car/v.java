package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The car's UI info as the car sends it: a, whether it has a touchscreen; b, whether it has a
 * rotary controller.
 */
public final class v implements Parcelable {
    public static final Parcelable.Creator<v> CREATOR = new Parcelable.Creator<v>() {
        @Override
        public v createFromParcel(Parcel parcel) {
            return new v(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public v[] newArray(int size) {
            return new v[size];
        }
    };
    public final boolean a;
    public final boolean b;

    public v(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a ? 1 : 0);
        parcel.writeInt(b ? 1 : 0);
    }
}
