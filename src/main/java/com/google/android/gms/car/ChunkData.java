package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One sensor event from the car: a, the format version; b, the sensor type; c, the timestamp;
 * d and e, the float and byte values (either may be null).
 */
public final class ChunkData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final int a;
    public final int b;
    public final long c;
    public final float[] d;
    public final byte[] e;

    public ChunkData(int a, int b, long c, float[] d, byte[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1000, this.a);
        ParcelFieldWriter.writeInt(parcel, 1, this.b);
        ParcelFieldWriter.writeLong(parcel, 2, this.c);
        ParcelFieldWriter.writeFloatArray(parcel, 3, this.d);
        ParcelFieldWriter.writeByteArray(parcel, 4, this.e);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
