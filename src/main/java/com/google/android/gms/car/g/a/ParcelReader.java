/*
 * Parses objects that ParcelFieldWriter writes. A creator calls readHeader to get the end, then
 * loops: it reads each field's header int and dispatches on its id to a read method or to
 * skipField, and finally calls validateEnd. Each read method takes the header already read and
 * consumes the size first, leaving the position at the data. Methods that read nested or variable
 * data then reset the position to the field's declared end, so a field holding more bytes than its
 * reader consumes does not throw the next header off.
 */
package com.google.android.gms.car.g.a;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the field-tagged format. Every field, and the object itself, starts with an int header:
 * the low 16 bits are the field id, the high 16 bits the size of the field's data in bytes. A size
 * of 0xFFFF means the real size follows the header as an int. The object header uses OBJECT_ID
 * and its size covers all of its fields, so readHeader can return the object's end position.
 */
public final class ParcelReader {
    /** Field id of the header that opens an object. */
    public static final int OBJECT_ID = 0x5AFE;
    /** High 16 bits saying that the size follows the header as an int. */
    public static final int LONG_SIZE = 0xFFFF0000;

    private ParcelReader() {
    }

    /**
     * Reads the object header and returns the position just past the object's last field.
     */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The char cast keeps only the low 16 bits, so the header passes whether its size is in
        // short or long form.
        if ((char) header != OBJECT_ID) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        // The end is counted from just after the size int; for a Version object the size is 8, so
        // the end is 8 bytes further on.
        return parcel.dataPosition() + size;
    }

    public static int readSize(Parcel parcel, int header) {
        // Long form, with all 16 high bits set: the next int is the size, and reading it moves the
        // position 4 bytes.
        if ((header & LONG_SIZE) == LONG_SIZE) {
            return parcel.readInt();
        }
        // The unsigned shift turns a short header such as 0x00040003 into size 4 and never gives a
        // negative size.
        return header >>> 16;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the data without reading it, so unknown ids are passed over; for a writeLong
        // header 0x00080002 it jumps 8 bytes.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Fails unless the fields ended exactly at the end the object header gave.
     */
    public static void validateEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object should end at " + end + " but fields end at " + parcel.dataPosition());
        }
    }

    public static int readIntField(Parcel parcel, int header) {
        // The size is read only to step past a long-form size int; exactly one int is then read.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        readSize(parcel, header);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static long readLongField(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    /**
     * A boxed int: size 0 is null.
     */
    public static Integer readIntegerField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        return parcel.readInt();
    }

    public static String readStringField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Size 0 is the null form ParcelFieldWriter writes, which has no data bytes to skip.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumps to the declared end so the next header is read from there, wherever readString
        // stopped.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundleField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads the nested data, including its own object header when it is one of
        // these field-tagged types.
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readListField(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Entries whose presence int is 0 come back as null elements.
        ArrayList value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
