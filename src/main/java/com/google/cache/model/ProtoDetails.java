/*
 * Holds one message whose setters flag each written field in a bits mask before storing it. One
 * default instance, built in the static block and passed to C, is what getDefaultInstance returns
 * and what b hands back for request 6.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;
import java.util.Objects;

public final class ProtoDetails extends aj implements bi {
    private static final ProtoDetails DEFAULT_INSTANCE;
    /**
     * Flags are combined by OR and never cleared here: setCount then enable gives 1 | 4 = 5, and
     * setLabel adds 0x10.
     */
    private int bits;
    private int count;
    private String label;
    private int width;
    private int height;
    private boolean enabled;

    private ProtoDetails() {
        this.label = "";
    }

    static void setLabel(ProtoDetails message, String label) {
        // A null label throws before bits changes, so the message is left untouched.
        Objects.requireNonNull(label);
        message.bits |= 0x10;
        message.label = label;
    }

    public static CacheMessageInfo newBuilder() {
        return (CacheMessageInfo) DEFAULT_INSTANCE.o();
    }

    @Override
    protected final Object b(int methodId, Object arg1) {
        // Requests are shifted down by one: a caller's 4 reaches case 3, and 1 and 2 return null.
        methodId -= 1;
        switch(methodId) {
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoDetails();
            case 4:
                return new CacheMessageInfo((byte[])null, (short[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoDetails.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoDetails();
        C(ProtoDetails.class, DEFAULT_INSTANCE);
    }

    static ProtoDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setCount(ProtoDetails message, int count) {
        message.bits |= 1;
        message.count = count;
    }

    static void enable(ProtoDetails message) {
        message.bits |= 4;
        message.enabled = true;
    }
}
