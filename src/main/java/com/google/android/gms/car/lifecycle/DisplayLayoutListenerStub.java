/*
 * Base for receivers of that callback: handleCall accepts only transaction code 2, reads the
 * string and then the Code parcelable in that order, checks that no data is left, and calls
 * onDisplayLayoutUpdateComplete; any other code returns false.
 */
package com.google.android.gms.car.lifecycle;

import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.g.Code;

public abstract class DisplayLayoutListenerStub extends BinderStub implements DisplayLayoutListener {
    public DisplayLayoutListenerStub() {
        super("com.google.android.gms.car.lifecycle.ICarDisplayLayoutUpdateCompleteListener");
    }

    @Override
    protected final boolean handleCall(int i, Parcel parcel, Parcel parcel2) {
        boolean z = false;
        switch (i) {
            case 2:
                String readString = parcel.readString();
                Code code = (Code) ParcelCodec.readParcelable(parcel, Code.CREATOR);
                ParcelCodec.enforceNoDataAvail(parcel);
                onDisplayLayoutUpdateComplete(readString, code);
                z = true;
                break;
        }
        return z;
    }
}
