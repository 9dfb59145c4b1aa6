/*
 * Checks that each Logger helper writes to android.util.Log at the level its name gives, that the
 * f variants format their arguments, and that a throwable is passed along. The output is read back
 * from ShadowLog by tag.
 */
package com.google.android.gms.car.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    @Test
    public void levelsAndFormatting() {
        // Clears earlier output so only this test's five entries are counted.
        ShadowLog.clear();
        Throwable cause = new Throwable();
        // 1.25 with %.1f rounds half up to 1.3.
        Logger.infof("T", cause, "%.1f of %d", 1.25, 1000);
        // Without the f, the text is logged as given; run through a formatter, the lone % would be
        // read as a format specifier.
        Logger.debug("T", null, "100% raw");
        Logger.verbose("T", "v");
        Logger.warnf("T", null, "w");
        Logger.errorf("T", null, "e %s", "x");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        // Five calls give five entries, so no level, verbose included, is dropped.
        assertEquals(5, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        // Locale.US: a dot, and no grouping.
        assertEquals("1.3 of 1000", logs.get(0).msg);
        assertSame(cause, logs.get(0).throwable);
        assertEquals("100% raw", logs.get(1).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals(Log.VERBOSE, logs.get(2).type);
        assertEquals(Log.WARN, logs.get(3).type);
        assertEquals("e x", logs.get(4).msg);
        assertEquals(Log.ERROR, logs.get(4).type);
    }
}
