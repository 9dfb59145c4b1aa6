/*
 * Immutable parcelable result of a key event: whether it was handled, and the focused rectangle
 * afterwards. The rectangle is copied on the way in and written as a copy on the way out, so no
 * caller shares the stored instance. Equality and hashing use both fields.
 */
package com.google.android.gms.car;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

public final class KeyEventCompleteData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    public final boolean handled;
    /**
     * This field is private and copied because Rect is mutable, and it may be null.
     */
    private final Rect currentFocus;

    public KeyEventCompleteData(boolean handled, Rect rect) {
        this.handled = handled;
        // A null rectangle stays null and does not become an empty Rect.
        this.currentFocus = rect == null ? null : new Rect(rect);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        KeyEventCompleteData keyEventCompleteData = (KeyEventCompleteData) obj;
        if (this.handled == keyEventCompleteData.handled && Objects.equals(this.currentFocus, keyEventCompleteData.currentFocus)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the flag and accepts a null rectangle, which matches equals.
        return Objects.hash(new Object[]{Boolean.valueOf(this.handled), this.currentFocus});
    }

    @Override
    public final String toString() {
        String focus = String.valueOf(this.currentFocus);
        return "KeyEventCompleteData{handled=" + this.handled + ", currentFocus=" + focus + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        boolean handled = this.handled;
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeBoolean(parcel, 1, handled);
        Rect rect = this.currentFocus;
        // A copy is written so the stored rectangle is never shared.
        ParcelFieldWriter.writeParcelable(parcel, 2, rect == null ? null : new Rect(rect), flags);
        ParcelFieldWriter.finishObject(parcel, start);
    }
}
