/*
 * A Parcelable of three strings. writeToParcel and CREATOR use the same order (manufacturer,
 * model, model year), so the two must change together.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The car's info as the car sends it: the manufacturer, the model and the model year.
 */
public final class CarInfoData implements Parcelable {
    public static final Parcelable.Creator<CarInfoData> CREATOR = new Parcelable.Creator<CarInfoData>() {
        @Override
        public CarInfoData createFromParcel(Parcel parcel) {
            // Java evaluates the three readString calls left to right, so each string lands in the
            // constructor parameter that matches the write order.
            return new CarInfoData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CarInfoData[] newArray(int size) {
            return new CarInfoData[size];
        }
    };
    public final String manufacturer;
    public final String model;
    public final String modelYear;

    public CarInfoData(String manufacturer, String model, String modelYear) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.modelYear = modelYear;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(manufacturer);
        parcel.writeString(model);
        parcel.writeString(modelYear);
    }
}
