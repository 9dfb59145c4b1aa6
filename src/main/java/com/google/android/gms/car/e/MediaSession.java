/*
 * Writes six fields in id order: the nested DeviceGroup, Version and ChannelList as long-form
 * parcelable fields, then the flag, the int list and the int. The ChannelList field holds whole
 * MediaSession objects in turn, so one writeToParcel call can write a tree of sessions, each
 * inside its own object header. Null nested values and a null list each take a single header int.
 */
package com.google.android.gms.car.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * A media session. Its ChannelList may hold further sessions.
 */
public final class MediaSession extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(12);
    public final DeviceGroup deviceGroup;
    public final Version version;
    public final ChannelList channelList;
    public final boolean flag;
    public final List<Integer> values;
    public final int value;

    public MediaSession(DeviceGroup deviceGroup, Version version, ChannelList channelList, boolean flag, List<Integer> values, int value) {
        this.deviceGroup = deviceGroup;
        this.version = version;
        this.channelList = channelList;
        this.flag = flag;
        this.values = values;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeParcelable(parcel, 1, this.deviceGroup, flags);
        ParcelFieldWriter.writeParcelable(parcel, 2, this.version, flags);
        ParcelFieldWriter.writeParcelable(parcel, 3, this.channelList, flags);
        // Field 4 is a 4-byte int field holding 1 or 0.
        ParcelFieldWriter.writeBoolean(parcel, 4, this.flag);
        // Field 5 holds a count and then the ints; an empty list gives a field with 4 data bytes,
        // which a reader can tell apart from null.
        ParcelFieldWriter.writeIntegerList(parcel, 5, this.values);
        ParcelFieldWriter.writeInt(parcel, 6, this.value);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
