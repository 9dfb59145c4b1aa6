/*
 * Holds an index, name, version and total behind a bits mask. One default instance is registered
 * through C and returned by getDefaultInstance and by b.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class ProtoNamed extends aj implements bi {
    private static final ProtoNamed DEFAULT_INSTANCE;
    private int bits;
    private int index;
    private String name;
    private int version;
    private int total;

    private ProtoNamed() {
        // Starting name at an empty string keeps it non-null on every instance, the default
        // included.
        this.name = "";
    }

    @Override
    protected final Object b(int methodId, Object arg) {
        // With the decrement, a caller's 4 yields a fresh instance and a caller's 5 yields a
        // CacheMessageInfo.
        methodId -= 1;
        switch(methodId) {
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoNamed();
            case 4:
                return new CacheMessageInfo((boolean[][][])null, (byte[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoNamed.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoNamed();
        C(ProtoNamed.class, DEFAULT_INSTANCE);
    }

    static ProtoNamed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
