/*
 * Feeds Code's CREATOR two malformed parcels and expects BadParcelableException from each. The
 * first starts with a field where the object header belongs; the second has a header that declares
 * a size too small for its content.
 */
package com.google.android.gms.car.g.a;

import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.car.g.Code;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
    @Test
    public void malformedObjectsFail() {
        // Not an object header.
        Parcel notObject = Parcel.obtain();
        // A field header in the place of the object header is rejected before any field is read.
        ParcelFieldWriter.writeInt(notObject, 1, 3);
        notObject.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> Code.CREATOR.createFromParcel(notObject));
        // An object whose size ends inside its last field fails the end check.
        Parcel overrun = Parcel.obtain();
        // OBJECT_ID sits in the low bits and the declared size, 4, in the upper 16 bits; the int
        // field written after it is longer than that.
        overrun.writeInt(ParcelReader.OBJECT_ID | (4 << 16));
        ParcelFieldWriter.writeInt(overrun, 1, 3);
        overrun.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> Code.CREATOR.createFromParcel(overrun));
    }
}
