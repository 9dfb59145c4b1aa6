/*
 * Thin wrapper over android.util.Log: each public method fixes a priority and passes the tag, an
 * optional throwable and the message to log, which formats the message and dispatches it to Log.v,
 * d, i, w or e. The methods ending in f take format arguments, while the plain ones pass an empty
 * array so no formatting happens.
 */
package com.google.android.gms.car.logging;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class Logger {
    public static final int LEVEL_NONE;

    static {
        LEVEL_NONE = 0;
        new ConcurrentHashMap<>();
    }

    public static void debug(String tag, Throwable throwable, String message) {
        log(Log.DEBUG, tag, throwable, message, new Object[0]);
    }

    public static void error(String tag, Throwable throwable, String message) {
        log(Log.ERROR, tag, throwable, message, new Object[0]);
    }

    public static void errorf(String tag, Throwable throwable, String message, Object... args) {
        log(Log.ERROR, tag, throwable, message, args);
    }

    public static void info(String tag, Throwable throwable, String message) {
        log(Log.INFO, tag, throwable, message, new Object[0]);
    }

    public static void infof(String tag, Throwable throwable, String message, Object... args) {
        log(Log.INFO, tag, throwable, message, args);
    }

    public static void verbosef(String tag, Throwable throwable, String message, Object... args) {
        log(Log.VERBOSE, tag, throwable, message, args);
    }

    public static void warnf(String tag, Throwable throwable, String message, Object... args) {
        log(Log.WARN, tag, throwable, message, args);
    }

    /**
     * debugf and verbose pass a null throwable, which android.util.Log accepts and then prints no
     * stack trace.
     */
    public static void debugf(String tag, String message, Object... args) {
        log(Log.DEBUG, tag, null, message, args);
    }

    public static void verbose(String tag, String message) {
        log(Log.VERBOSE, tag, null, message, new Object[0]);
    }

    /**
     * The priority is one of android.util.Log VERBOSE through ERROR. Any other value is logged as an
     * error.
     */
    private static void log(int priority, String tag, Throwable throwable, String message, Object... args) {
        // Formatting happens only when arguments are given, so a message such as "50% done" from
        // verbose is logged as it stands, while with arguments any literal percent sign must be
        // written as %%.
        if (args.length != 0) {
            // Locale.US keeps digits and separators fixed; for example "%.1f" with 2.5 gives "2.5"
            // whatever the device locale.
            message = String.format(Locale.US, message, args);
        }
        switch (priority) {
            case Log.VERBOSE:
                Log.v(tag, message, throwable);
                return;
            case Log.DEBUG:
                Log.d(tag, message, throwable);
                return;
            case Log.INFO:
                Log.i(tag, message, throwable);
                return;
            case Log.WARN:
                Log.w(tag, message, throwable);
                return;
            default:
                Log.e(tag, message, throwable);
                return;
        }
    }
}
