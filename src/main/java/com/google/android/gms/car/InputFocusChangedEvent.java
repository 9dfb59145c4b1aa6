/*
 * Immutable parcelable event describing an input focus change: whether focus is held, whether the
 * view is in touch mode, a direction and the focused rectangle. equals and hashCode both use all
 * four fields, so equal events hash alike. writeToParcel stores the four fields as fields 1 to 4.
 */
package com.google.android.gms.car;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

public final class InputFocusChangedEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    public final boolean focused;
    public final boolean inTouchMode;
    public final int direction;
    public final Rect focusedRect;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InputFocusChangedEvent inputFocusChangedEvent = (InputFocusChangedEvent) obj;
        // Rectangles are compared by value with Objects.equals, which also treats two null
        // rectangles as equal.
        if (this.focused == inputFocusChangedEvent.focused && this.inTouchMode == inputFocusChangedEvent.inTouchMode && this.direction == inputFocusChangedEvent.direction && Objects.equals(this.focusedRect, inputFocusChangedEvent.focusedRect)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from inTouchMode as 1 or 0 and adds focused times 31. Example: with
        // focused and inTouchMode both true, direction 2 and no rectangle, (1 + 31) * 31 = 992,
        // plus 2 is 994, and 994 * 31 is 30814.
        int result = 1;
        int focusedHash = (this.focused ? 1 : 0) * 31;
        if (!this.inTouchMode) {
            result = 0;
        }
        result = ((((result + focusedHash) * 31) + this.direction) * 31) + (this.focusedRect != null ? this.focusedRect.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        String rect = String.valueOf(this.focusedRect);
        return "InputFocusChangedEvent{focused=" + this.focused + ", inTouchMode=" + this.inTouchMode + ", direction=" + this.direction + ", focusedRect=" + rect + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        boolean focused = this.focused;
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeBoolean(parcel, 1, focused);
        ParcelFieldWriter.writeBoolean(parcel, 2, this.inTouchMode);
        ParcelFieldWriter.writeInt(parcel, 3, this.direction);
        // The flags are passed through to the rectangle's own parcel writing.
        ParcelFieldWriter.writeParcelable(parcel, 4, this.focusedRect, flags);
        ParcelFieldWriter.finishObject(parcel, start);
    }

    public InputFocusChangedEvent(boolean focused, boolean inTouchMode, int direction, Rect focusedRect) {
        this.focused = focused;
        this.inTouchMode = inTouchMode;
        this.direction = direction;
        this.focusedRect = focusedRect;
    }
}
