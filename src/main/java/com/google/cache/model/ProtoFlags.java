/*
 * Holds a millisecond timestamp and an enabled flag behind a bits mask, with one default instance
 * registered through C and returned by getDefaultInstance and by b for request 6.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class ProtoFlags extends aj implements bi {
    private static final ProtoFlags DEFAULT_INSTANCE;
    private int bits;
    private long timestampMillis;
    private boolean enabled;

    private ProtoFlags() {
    }

    @Override
    protected final Object b(int methodId, Object arg) {
        methodId -= 1;
        switch(methodId) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoFlags(0);
            case 4:
                return new CacheMessageInfo((char[][][])null, (byte[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoFlags.class);
            default:
                return null;
        }
    }

    /**
     * The argument is ignored, so the fields keep Java defaults: timestamp 0, enabled false, bits
     * 0. The default instance and b's new copies are built this way.
     */
    public ProtoFlags(int ignored) {
    }

    static {
        DEFAULT_INSTANCE = new ProtoFlags(0);
        C(ProtoFlags.class, DEFAULT_INSTANCE);
    }

    static ProtoFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
