/*
 * Looks up Unsafe and the offset of FutureCore.listeners once, at class load, then sends each
 * state swap either to Futures.casField with that offset or to a compare-and-write under the
 * future's own monitor.
 */
package com.google.futures;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Compare-and-set of FutureCore.listeners through Unsafe. Without Unsafe it falls back to a lock,
 * and cancellations then carry their own cause.
 */
final class UnsafeSupport {
    static final boolean useFallback;
    private static final Unsafe unsafe;
    private static final long listenersOffset;

    static {
        Unsafe found = null;
        long offset = 0;
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            found = (Unsafe) field.get(null);
            offset = found.objectFieldOffset(FutureCore.class.getDeclaredField("listeners"));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Any reflective failure or refused access leaves found null and switches on the lock
            // path; offset then stays 0 and is never read.
            found = null;
        }
        unsafe = found;
        listenersOffset = offset;
        useFallback = found == null;
    }

    private UnsafeSupport() {
    }

    static boolean casListeners(FutureCore future, Object expected, Object update) {
        if (useFallback) {
            synchronized (future) {
                // Compares by reference, so expected must be the very object read from listeners;
                // the monitor is the same one that get and complete use.
                if (future.listeners != expected) {
                    return false;
                }
                future.listeners = update;
                return true;
            }
        }
        return Futures.casField(unsafe, future, listenersOffset, expected, update);
    }
}
