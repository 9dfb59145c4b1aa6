/*
 * Writes two PairedDevice values and a Version as fields 1 to 3, in the order first device,
 * version, second device. A reader matches the field ids, not the constructor order. Any of the
 * three may be null, and then it takes only its id header.
 */
package com.google.android.gms.car.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Two paired devices and a version.
 */
public final class DeviceGroup extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(14);
    public final PairedDevice firstDevice;
    public final Version version;
    public final PairedDevice secondDevice;

    public DeviceGroup(PairedDevice firstDevice, Version version, PairedDevice secondDevice) {
        this.firstDevice = firstDevice;
        this.version = version;
        this.secondDevice = secondDevice;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        // flags is passed unchanged to each nested writeToParcel.
        ParcelFieldWriter.writeParcelable(parcel, 1, this.firstDevice, flags);
        ParcelFieldWriter.writeParcelable(parcel, 2, this.version, flags);
        ParcelFieldWriter.writeParcelable(parcel, 3, this.secondDevice, flags);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
