/*
 * Sends two flags through a Parcel as two ints, touchscreen first and rotary controller second.
 * writeToParcel and CREATOR must keep that order in step.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The car's UI info as the car sends it: whether it has a touchscreen and whether it has a
 * rotary controller.
 */
public final class CarUiInfoData implements Parcelable {
    public static final Parcelable.Creator<CarUiInfoData> CREATOR = new Parcelable.Creator<CarUiInfoData>() {
        @Override
        public CarUiInfoData createFromParcel(Parcel parcel) {
            // Any nonzero int reads as true. Java evaluates arguments left to right, so the first
            // int read is hasTouchscreen. A parcel holding 1, 0 gives a touchscreen and no rotary
            // controller.
            return new CarUiInfoData(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public CarUiInfoData[] newArray(int size) {
            return new CarUiInfoData[size];
        }
    };
    public final boolean hasTouchscreen;
    public final boolean hasRotaryController;

    public CarUiInfoData(boolean hasTouchscreen, boolean hasRotaryController) {
        this.hasTouchscreen = hasTouchscreen;
        this.hasRotaryController = hasRotaryController;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(hasTouchscreen ? 1 : 0);
        parcel.writeInt(hasRotaryController ? 1 : 0);
    }
}
