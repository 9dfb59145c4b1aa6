/*
 * Holds a single int value with a bits mask. A shared default instance is registered through C in
 * the static block, and b returns a fresh instance, a CacheMessageInfo, the default or w's result.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class ProtoEntry extends aj implements bi {
    private static final ProtoEntry DEFAULT_INSTANCE;
    private int bits;
    private int value;

    private ProtoEntry() {
    }

    @Override
    protected final Object b(int methodToInvoke, Object arg1) {
        // After the decrement only 2 through 6 match: a caller's 7 reaches w, and anything else
        // returns null.
        methodToInvoke -= 1;
        switch(methodToInvoke) {
            case 2:
                Object[] objects = new Object[]{"", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoEntry(0);
            case 4:
                return new CacheMessageInfo((char[])null, (byte[])null, (byte[])null, (byte[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoEntry.class);
            default:
                return null;
        }
    }

    public ProtoEntry(int ignored) {
    }

    static {
        DEFAULT_INSTANCE = new ProtoEntry(0);
        C(ProtoEntry.class, DEFAULT_INSTANCE);
    }

    static ProtoEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
