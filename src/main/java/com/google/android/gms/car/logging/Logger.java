package com.google.android.gms.car.logging;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static helpers that all funnel into log with a priority level and an optional Throwable.
 */
public final class Logger {
    public static final int LEVEL_NONE;

    static {
        LEVEL_NONE = 0;
        new ConcurrentHashMap<>();
    }

    public static void debug(String str, Throwable th, String str2) {
        log(3, str, th, str2, new Object[0]);
    }

    public static void error(String str, Throwable th, String str2) {
        log(6, str, th, str2, new Object[0]);
    }

    public static void errorf(String str, Throwable th, String str2, Object... objArr) {
        log(6, str, th, str2, objArr);
    }

    public static void info(String str, Throwable th, String str2) {
        log(4, str, th, str2, new Object[0]);
    }

    public static void infof(String str, Throwable th, String str2, Object... objArr) {
        log(4, str, th, str2, objArr);
    }

    public static void verbosef(String str, Throwable th, String str2, Object... objArr) {
        log(2, str, th, str2, objArr);
    }

    public static void warnf(String str, Throwable th, String str2, Object... objArr) {
        log(5, str, th, str2, objArr);
    }

    public static void debugf(String str, String str2, Object... objArr) {
        log(3, str, null, str2, objArr);
    }

    public static void verbose(String str, String str2) {
        log(2, str, null, str2, new Object[0]);
    }

    /**
     * Levels 2 to 6 match android.util.Log VERBOSE through ERROR. Any other value is logged as an
     * error.
     */
    private static void log(int i, String str, Throwable th, String str2, Object... objArr) {
        // The message is formatted only when arguments are given, so a message with a literal '%'
        // and no arguments is logged unchanged. Locale.US keeps number formatting the same on
        // every device locale.
        if (objArr.length != 0) {
            str2 = String.format(Locale.US, str2, objArr);
        }
        switch (i) {
            case 2:
                Log.v(str, str2, th);
                return;
            case 3:
                Log.d(str, str2, th);
                return;
            case 4:
                Log.i(str, str2, th);
                return;
            case 5:
                Log.w(str, str2, th);
                return;
            default:
                Log.e(str, str2, th);
                return;
        }
    }
}
