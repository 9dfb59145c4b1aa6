/*
 * Holds an offset and a length behind a bits mask, with one shared default instance that
 * getDefaultInstance returns and b returns for request 6.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class ProtoRange extends aj implements bi {
    private static final ProtoRange DEFAULT_INSTANCE;
    private int bits;
    private int offset;
    private int length;

    private ProtoRange() {
    }

    @Override
    protected final Object b(int methodToInvoke, Object arg1) {
        // Cases 2 to 6 answer caller values 3 to 7.
        methodToInvoke -= 1;
        switch(methodToInvoke) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoRange(0);
            case 4:
                return new CacheMessageInfo((short[][][])null, (byte[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoRange.class);
            default:
                return null;
        }
    }

    /**
     * The argument is never read, so offset, length and bits all start at 0, which is also the
     * state of the default instance.
     */
    public ProtoRange(int ignored) {
    }

    static {
        DEFAULT_INSTANCE = new ProtoRange(0);
        C(ProtoRange.class, DEFAULT_INSTANCE);
    }

    static ProtoRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
