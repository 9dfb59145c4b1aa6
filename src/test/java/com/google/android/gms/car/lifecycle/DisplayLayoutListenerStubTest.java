/*
 * Calls DisplayLayoutListenerStub through Binder.transact with a parcel holding its interface
 * token, a name string and a Code. It checks that transaction 2 reaches
 * onDisplayLayoutUpdateComplete with both values decoded, and that transact returns false for code
 * 3.
 */
package com.google.android.gms.car.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.g.Code;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayLayoutListenerStubTest {
    /**
     * Written as the interface token of every call built by this test.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.car.lifecycle.ICarDisplayLayoutUpdateCompleteListener";

    @Test
    public void codeTwoReachesTheListener() throws Exception {
        List<Object> heard = new ArrayList<>();
        DisplayLayoutListenerStub stub = new DisplayLayoutListenerStub() {
            @Override
            public void onDisplayLayoutUpdateComplete(String name, Code code) {
                heard.add(name);
                heard.add(code.value);
            }
        };
        assertTrue(stub.transact(2, call(2), Parcel.obtain(), 0));
        assertEquals(List.of("main", 2), heard);
        // The same well-formed parcel under code 3 makes transact return false.
        assertFalse(stub.transact(3, call(2), Parcel.obtain(), 0));
    }

    /**
     * Writes the token first, then the name, then the Code written through ParcelCodec, in the
     * order the stub reads them back.
     */
    private static Parcel call(int displayCode) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString("main");
        ParcelCodec.writeParcelable(data, new Code(displayCode));
        return data;
    }
}
