/*
 * Round-trips every parcelable kind through its CREATOR and compares the bytes. It also checks
 * that a reader skips field ids it does not know and leaves defaults for fields that are absent,
 * and it pins the equality, hashing and toString of two event types. The index of each entry in
 * the samples array is also the kind number passed to ParcelCreator, so the order of that array
 * must match the kind order.
 */
package com.google.android.gms.car;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.car.common.parcel.ParcelFieldWriter;
import com.google.android.gms.car.e.ChannelList;
import com.google.android.gms.car.e.DeviceGroup;
import com.google.android.gms.car.e.Dimensions;
import com.google.android.gms.car.e.MediaSession;
import com.google.android.gms.car.e.PairedDevice;
import com.google.android.gms.car.e.Version;
import com.google.android.gms.car.g.Code;
import com.google.android.gms.car.g.Configuration2;
import com.google.android.gms.car.g.Payload;
import com.google.android.gms.car.g.Rating;
import com.google.android.gms.car.g.Region2;
import com.google.android.gms.car.g.ServiceDescriptor;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * Every kind, in kind order (the last is Region2, any kind past 19), is written, read back
     * through its CREATOR, and written again: the bytes must match, so every field written was read
     * into the field it came from (the sample values are all non-default).
     */
    @Test
    public void everyKindRoundTrips() throws Exception {
        // These pieces are nested inside later samples: group holds device and version, channels
        // holds inner, and descriptor holds rating and region. Nested objects are therefore
        // round-tripped both alone and inside their parents.
        Rect rect = new Rect(1, 2, 3, 4);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Version version = new Version(3);
        Dimensions dimensions = new Dimensions(800, 480);
        PairedDevice device = new PairedDevice(5, dimensions);
        DeviceGroup group = new DeviceGroup(device, version, new PairedDevice(6, null));
        MediaSession inner = new MediaSession(null, version, null, true, Arrays.asList(1, 2), 9);
        ChannelList channels = new ChannelList(2, Collections.singletonList(inner));
        Rating rating = new Rating(1, null, 3, 4);
        Region2 region = new Region2(rect, 8);
        ServiceDescriptor descriptor = new ServiceDescriptor(rating, Collections.singletonList(region));
        Code code = new Code(7);
        Parcelable[] samples = {
            new TouchConfig(1, 2, 3),
            new IntentHolder(new Intent("an.action"), new Payload()),
            new ChunkData(1, 2, 3L, new float[] {1.5f}, new byte[] {4, 5}),
            new InputConfig(true, true, true, true, new int[] {1, 2}, true, 7, true, 9, 10),
            new ModeInfo(4),
            new DisplaySpec(800, 480, 160, null, rect, 320, 2, bundle),
            new InputFocusChangedEvent(true, true, 2, rect),
            new KeyEventCompleteData(true, rect),
            new CarConfigInfo("key", true, true, "value"),
            new ProjectionConfig(1, rect, 3),
            version, dimensions,
            new MediaSession(group, version, channels, true, Arrays.asList(3), 4),
            channels, group, device, descriptor, rating,
            new Configuration2(code, 2, 3, new Point(4, 5), rect, new Rect(5, 6, 7, 8),
                    Collections.singletonList(rect), 6, "text", descriptor),
            code, region};
        for (int kind = 0; kind < samples.length; kind++) {
            Parcelable sample = samples[kind];
            // Looks up the public static CREATOR by reflection, so every sample class must declare
            // one; if it is missing, getField throws NoSuchFieldException and the test fails.
            Parcelable.Creator creator = (Parcelable.Creator) sample.getClass().getField("CREATOR").get(null);
            Parcel first = Parcel.obtain();
            sample.writeToParcel(first, 0);
            // Rewinds to 0 so the creator reads from the start of what was just written.
            first.setDataPosition(0);
            Object read = creator.createFromParcel(first);
            // The reader must stop exactly at the end of the data: reading too little or too much
            // leaves dataPosition unequal to dataSize.
            assertEquals(first.dataSize(), first.dataPosition());
            assertSame(sample.getClass(), read.getClass());
            Parcel second = Parcel.obtain();
            ((Parcelable) read).writeToParcel(second, 0);
            assertArrayEquals("kind " + kind, first.marshall(), second.marshall());
            // A ParcelCreator built from the loop index must make arrays of this sample's class,
            // so one sample out of order breaks this check for that kind and for every kind after
            // it.
            assertSame(sample.getClass(), new ParcelCreator(kind).newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void unknownFieldsAreSkippedAndMissingDisplayIdIsMinusOne() {
        Parcel parcel = Parcel.obtain();
        // beginObject returns the header position that finishObject needs in order to fill in the
        // object's size; DisplaySpec does not know field 99, and it reads field 1 as width.
        int start = ParcelFieldWriter.beginObject(parcel);
        ParcelFieldWriter.writeString(parcel, 99, "from a newer car");
        ParcelFieldWriter.writeInt(parcel, 1, 800);
        ParcelFieldWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        DisplaySpec spec = (DisplaySpec) DisplaySpec.CREATOR.createFromParcel(parcel);
        assertEquals(800, spec.width);
        // displayId was never written, so the reader leaves it at -1; extras, also absent, stays
        // null.
        assertEquals(-1, spec.displayId);
        assertNull(spec.extras);
    }

    @Test
    public void equalityAsCoded() {
        // The worked example in InputFocusChangedEvent.hashCode.
        assertEquals(29853, new InputFocusChangedEvent(true, false, 2, null).hashCode());
        Rect rect = new Rect(0, 0, 1, 1);
        KeyEventCompleteData data = new KeyEventCompleteData(true, rect);
        // Changing the caller's Rect after construction must not change the stored focus rect,
        // because the next line asserts equality with a fresh 0,0,1,1 Rect.
        rect.right = 5;
        assertEquals(new KeyEventCompleteData(true, new Rect(0, 0, 1, 1)), data);
        // Differing in handled, with a null focus rect, is enough to make the two unequal.
        assertNotEquals(new KeyEventCompleteData(false, null), data);
        assertEquals("KeyEventCompleteData{handled=false, currentFocus=null}", new KeyEventCompleteData(false, null).toString());
    }
}
