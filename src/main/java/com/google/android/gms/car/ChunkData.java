/*
 * Carries one sensor event across binder in the SafeParcelable format. writeToParcel opens an
 * object header, writes each field under a numeric id and closes the object, and CREATOR builds
 * instances on the reading side. The fields are final and set only by the constructor.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One sensor event from the car: the format version, the sensor type, the timestamp, and the
 * float and byte values (either may be null).
 */
public final class ChunkData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final int version;
    public final int sensorType;
    public final long timestamp;
    public final float[] floatValues;
    public final byte[] byteValues;

    public ChunkData(int version, int sensorType, long timestamp, float[] floatValues, byte[] byteValues) {
        this.version = version;
        this.sensorType = sensorType;
        this.timestamp = timestamp;
        this.floatValues = floatValues;
        this.byteValues = byteValues;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject takes the start that beginObject returned, so every field write must sit
        // between the two calls.
        int start = ParcelFieldWriter.beginObject(parcel);
        // The version uses id 1000 and the data fields use ids 1 to 4. These ids are the format
        // the reader relies on, so none may be reused or renumbered. Null arrays are passed as
        // they are.
        ParcelFieldWriter.writeInt(parcel, 1000, this.version);
        ParcelFieldWriter.writeInt(parcel, 1, this.sensorType);
        ParcelFieldWriter.writeLong(parcel, 2, this.timestamp);
        ParcelFieldWriter.writeFloatArray(parcel, 3, this.floatValues);
        ParcelFieldWriter.writeByteArray(parcel, 4, this.byteValues);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
