/*
 * Checks that ViewInflaterRegistry.clear posts its cleanup to the main looper instead of running
 * it inline. The inflaters map keeps its entry until the looper idles. Then the map is emptied,
 * with a CAR.WM log for the entry whose inflater is null.
 */
package com.google.android.gms.car.windowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ViewInflaterRegistryTest {
    @Test
    public void clearRunsThePostedInflaterCleanup() {
        ViewInflaterRegistry registry = new ViewInflaterRegistry(Looper.getMainLooper());
        Map<Object, Object> inflaters = ReflectionHelpers.getField(registry, "inflaters");
        inflaters.put("map", null);

        registry.clear();
        assertEquals(1, inflaters.size());
        // Nothing posted to the main looper runs until this idle call.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(inflaters.isEmpty());
        assertEquals("removeView inflater not found! : map", ShadowLog.getLogsForTag("CAR.WM").get(0).msg);
    }
}
