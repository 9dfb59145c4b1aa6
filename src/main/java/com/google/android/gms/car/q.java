package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The car's info as the car sends it: a, the manufacturer; b, the model; c, the model year.
 */
public final class q implements Parcelable {
    public static final Parcelable.Creator<q> CREATOR = new Parcelable.Creator<q>() {
        @Override
        public q createFromParcel(Parcel parcel) {
            return new q(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public q[] newArray(int size) {
            return new q[size];
        }
    };
    public final String a;
    public final String b;
    public final String c;

    public q(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
        parcel.writeString(b);
        parcel.writeString(c);
    }
}
