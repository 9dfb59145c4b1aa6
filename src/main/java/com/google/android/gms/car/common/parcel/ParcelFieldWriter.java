/*
 * Serializes one object's fields into a Parcel in the layout ParcelReader parses. beginObject and
 * finishObject bracket the writes, and each write method appends one field tagged by the caller's
 * id, in call order; ids are not checked for order or duplicates. Begins and finishes must nest:
 * an object is finished after all of its fields, or its recorded size would not cover them. Every
 * variable-size field is closed by patching the size slot just before its data, so callers never
 * compute sizes themselves.
 */
package com.google.android.gms.car.common.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.g.a.ParcelReader;

import java.util.List;

/**
 * Writes the field-tagged format that ParcelReader reads. Fixed-size fields carry their size in
 * the header; the others write the long size form and fill the size in once their data is
 * written. A null value is written as a field of size 0, which reads back as null.
 */
public final class ParcelFieldWriter {
    private ParcelFieldWriter() {
    }

    /**
     * Opens an object; the returned start is handed to finishObject after the last field.
     */
    public static int beginObject(Parcel parcel) {
        return beginField(parcel, ParcelReader.OBJECT_ID);
    }

    public static void finishObject(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Short form: size 4 goes in the high 16 bits and the id in the low 16 bits, so id 3 gives
        // header 0x00040003 followed by the value, 8 bytes in all. The id must fit in 16 bits or
        // it would run into the size bits.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Stored as an int 1 or 0; ParcelReader.readBooleanField reads any nonzero int as true.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // The size 8 in the header matches the long that follows, which ParcelReader.readLongField
        // reads back.
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    public static void writeInteger(Parcel parcel, int id, Integer value) {
        if (value == null) {
            // Null is the bare id with zero size bits: one int and no data, which readIntegerField
            // returns as null. The null branches below write the same form.
            parcel.writeInt(id);
            return;
        }
        writeInt(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeBundle(value);
        finishField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }

    public static void writeFloatArray(Parcel parcel, int id, float[] value) {
        if (value == null) {
            parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeFloatArray(value);
        finishField(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeByteArray(value);
        finishField(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        if (value == null) {
            parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeIntArray(value);
        finishField(parcel, start);
    }

    /**
     * A count, then that many ints.
     */
    public static void writeIntegerList(Parcel parcel, int id, List<Integer> value) {
        if (value == null) {
            parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        // Writing the count first tells a reader how many ints follow; an empty list takes 4 data
        // bytes, while null takes none.
        parcel.writeInt(value.size());
        for (Integer element : value) {
            parcel.writeInt(element);
        }
        finishField(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        if (value == null) {
            parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        // Parcel.writeTypedList writes the element count, then for each element a presence int and
        // that element's writeToParcel output; ParcelReader.readListField reads this back with
        // createTypedArrayList.
        parcel.writeTypedList(value);
        finishField(parcel, start);
    }

    // Writes a long-size header with a placeholder size; returns where the field's data starts.
    private static int beginField(Parcel parcel, int id) {
        // The 0xFFFF high bits mark the long form, so the real size goes in the next int. It is
        // written as 0 here until finishField overwrites it.
        parcel.writeInt(ParcelReader.LONG_SIZE | id);
        parcel.writeInt(0);
        // The returned position is just past the size int, which is why finishField looks back
        // four bytes to patch it.
        return parcel.dataPosition();
    }

    // Fills in the size of the field whose data started at start.
    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Example: data starting at 8 and ending at 20 writes 12 at position 4. The position then
        // returns to 20 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
