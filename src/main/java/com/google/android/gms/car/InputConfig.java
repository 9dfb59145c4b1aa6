/*
 * Carries ten input settings across a Parcel. The constructor fills final fields in order, and
 * writeToParcel writes each one under the field id that matches its position, 1 to 10. Nothing is
 * read, checked or converted here; the values pass through as given.
 */
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Input configuration: eight flags and ints by field id, with an int array in field 5.
 */
public final class InputConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    /**
     * The array is stored as given, not copied, so later changes to its elements change what
     * writeToParcel sends.
     */
    public final int[] values;
    public final boolean sixth;
    public final int seventh;
    public final boolean eighth;
    public final int ninth;
    public final int tenth;

    public InputConfig(boolean first, boolean second, boolean third, boolean fourth, int[] values, boolean sixth, int seventh, boolean eighth, int ninth, int tenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.values = values;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The id on each write is what identifies the field to a reader, so renumbering or
        // reordering the ids changes the wire form even when the Java fields keep their names.
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeBoolean(parcel, 1, this.first);
        ParcelFieldWriter.writeBoolean(parcel, 2, this.second);
        ParcelFieldWriter.writeBoolean(parcel, 3, this.third);
        ParcelFieldWriter.writeBoolean(parcel, 4, this.fourth);
        ParcelFieldWriter.writeIntArray(parcel, 5, this.values);
        ParcelFieldWriter.writeBoolean(parcel, 6, this.sixth);
        ParcelFieldWriter.writeInt(parcel, 7, this.seventh);
        ParcelFieldWriter.writeBoolean(parcel, 8, this.eighth);
        ParcelFieldWriter.writeInt(parcel, 9, this.ninth);
        ParcelFieldWriter.writeInt(parcel, 10, this.tenth);
        // Pairs with beginObject above to close the object; writes placed after this line would
        // fall outside it.
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
