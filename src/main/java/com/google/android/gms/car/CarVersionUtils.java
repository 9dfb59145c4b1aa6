/*
 * Answers, from the running SDK level alone, whether version-dependent car features can be used.
 * It has only static methods and cannot be instantiated.
 */
package com.google.android.gms.car;

import android.os.Build;

public final class CarVersionUtils {
    private CarVersionUtils() {
    }

    /**
     * Whether the captured audio track can be built: it needs the AudioAttributes and AudioFormat
     * AudioTrack constructor of API 21.
     */
    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
