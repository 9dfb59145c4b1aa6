/*
 * Turns a millisecond count into whole seconds while keeping -1 as a marker value.
 */
package com.google.android.gms.common.util;

import com.google.a.a.MemoizingSupplier;
import com.google.android.gms.car.windowing.OptionSupplier;

public final class TimeUtils {
    public static final int NONE = 0;

    static {
        MemoizingSupplier.memoize(new OptionSupplier(5));
    }

    // Converts milliseconds to seconds, passing -1 through unchanged.
    public static int toSeconds(int millis) {
        if (millis != -1) {
            // Integer division truncates, so 1999 gives 1.
            return millis / 1000;
        }
        return -1;
    }
}
