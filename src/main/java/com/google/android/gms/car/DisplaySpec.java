/*
 * Carries one car display's setup across a Parcel: the constructor fills eight final fields and
 * writeToParcel writes them as safe-parcel fields. The values never change after construction.
 * VirtualDisplayHolder.isCompatible compares a spec's width, height and densityDpi with those of a
 * display it already made.
 */
package com.google.android.gms.car;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The car display a projected UI is set up on: its size and density, the surface to draw into,
 * the visible insets, the display id (-1 when the car sent none) and extras such as the input
 * transfer token.
 */
public final class DisplaySpec extends AbstractSafeParcelable {
    /**
     * Parcel reading goes through this creator; the other parcelable classes here use the same
     * ParcelCreator class with different arguments.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);
    public final int width;
    public final int height;
    public final int densityDpi;
    public final Surface surface;
    public final Rect insets;
    public final int dpi;
    public final int displayId;
    public final Bundle extras;

    /**
     * Surface, insets and extras are stored as given, not copied, so a caller that later changes
     * the Rect or Bundle changes this spec too.
     */
    public DisplaySpec(int width, int height, int densityDpi, Surface surface, Rect insets, int dpi, int displayId, Bundle extras) {
        this.width = width;
        this.height = height;
        this.densityDpi = densityDpi;
        this.surface = surface;
        this.insets = insets;
        this.dpi = dpi;
        this.displayId = displayId;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers 1 to 8 follow the constructor order.
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeInt(parcel, 1, this.width);
        ParcelFieldWriter.writeInt(parcel, 2, this.height);
        ParcelFieldWriter.writeInt(parcel, 3, this.densityDpi);
        // Surface and insets are nested parcelables and are passed the caller's flags; the int
        // fields need none.
        ParcelFieldWriter.writeParcelable(parcel, 4, this.surface, flags);
        ParcelFieldWriter.writeParcelable(parcel, 5, this.insets, flags);
        ParcelFieldWriter.writeInt(parcel, 6, this.dpi);
        ParcelFieldWriter.writeInt(parcel, 7, this.displayId);
        ParcelFieldWriter.writeBundle(parcel, 8, this.extras);
        // Closes the object opened with start; every write between the two calls belongs to this
        // spec.
        ParcelFieldWriter.finishObject(parcel, start);
    }

    @Override
    public final String toString() {
        return "DisplaySpec{width=" + this.width + ", height=" + this.height + ", densityDpi=" + this.densityDpi + ", surface=" + this.surface + ", insets=" + this.insets + ", dpi=" + this.dpi + ", displayId=" + this.displayId + ", extras=" + this.extras + "}";
    }
}
