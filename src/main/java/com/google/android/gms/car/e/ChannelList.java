/*
 * Writes its number as field 1 and its sessions as field 2 through writeTypedList, so the list is
 * stored as a count plus each MediaSession's own object. A null list is a size-0 field. Because a
 * MediaSession can hold a ChannelList, writing recurses as deep as the data nests.
 */
package com.google.android.gms.car.e;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.ParcelCreator;
import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * A number and a list of media sessions.
 */
public final class ChannelList extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);
    public final int number;
    public final List<MediaSession> sessions;

    public ChannelList(int number, List<MediaSession> sessions) {
        this.number = number;
        this.sessions = sessions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.number);
        ParcelFieldWriter.writeTypedList(parcel, 2, this.sessions);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
