/*
 * Writes ten fields in id order, whatever order the constructor took them in. They are a nested
 * Code, two ints, an android Point and Rect written by their own writeToParcel, an int, a string,
 * a second Rect, a Rect list and a nested ServiceDescriptor. Each nested or variable-size value
 * sits in a long-form field whose size is patched after it is written, and any null among them is
 * a bare id header. Through the ServiceDescriptor, the written tree also reaches Rating and
 * Region2.
 */
package com.google.android.gms.car.g;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * A configuration by field id 1 to 10; the constructor takes them as 1, 2, 3, 4, 5, 8, 9, 6, 7, 10.
 */
public final class Configuration2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);
    public final Code code;
    public final int second;
    public final int third;
    public final Point point;
    public final Rect firstRect;
    public final int value;
    public final String text;
    public final Rect secondRect;
    public final List<Rect> rects;
    public final ServiceDescriptor serviceDescriptor;

    public Configuration2(Code code, int second, int third, Point point, Rect firstRect, Rect secondRect, List<Rect> rects, int value, String text, ServiceDescriptor serviceDescriptor) {
        this.code = code;
        this.second = second;
        this.third = third;
        this.point = point;
        this.firstRect = firstRect;
        this.secondRect = secondRect;
        this.rects = rects;
        this.value = value;
        this.text = text;
        this.serviceDescriptor = serviceDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeParcelable(parcel, 1, this.code, flags);
        ParcelFieldWriter.writeInt(parcel, 2, this.second);
        ParcelFieldWriter.writeInt(parcel, 3, this.third);
        ParcelFieldWriter.writeParcelable(parcel, 4, this.point, flags);
        ParcelFieldWriter.writeParcelable(parcel, 5, this.firstRect, flags);
        ParcelFieldWriter.writeInt(parcel, 6, this.value);
        // A null text is a bare id header, which ParcelReader.readStringField reads back as null.
        ParcelFieldWriter.writeString(parcel, 7, this.text);
        ParcelFieldWriter.writeParcelable(parcel, 8, this.secondRect, flags);
        // Each Rect is written after a presence int, so null entries in the list come back as
        // nulls.
        ParcelFieldWriter.writeTypedList(parcel, 9, this.rects);
        // Last field, so the object's patched size ends after the ServiceDescriptor's own object.
        ParcelFieldWriter.writeParcelable(parcel, 10, this.serviceDescriptor, flags);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
