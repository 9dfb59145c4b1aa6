/*
 * Holds two ints behind a bits mask. The static block builds the default instance before handing
 * it to C, so b and getDefaultInstance never see it unset once the class is initialized.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class ProtoPair extends aj implements bi {
    private static final ProtoPair DEFAULT_INSTANCE;
    private int bits;
    private int first;
    private int second;

    private ProtoPair() {
    }

    @Override
    protected final Object b(int methodId, Object arg) {
        // A caller's 4 becomes case 3 and gets a new pair with first and second at 0, while values
        // outside 3 to 7 return null.
        methodId -= 1;
        switch(methodId) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoPair(0);
            case 4:
                return new CacheMessageInfo((int[][][])null, (byte[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoPair.class);
            default:
                return null;
        }
    }

    public ProtoPair(int ignored) {
    }

    static {
        DEFAULT_INSTANCE = new ProtoPair(0);
        C(ProtoPair.class, DEFAULT_INSTANCE);
    }

    static ProtoPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
