/*
 * Holds a title, row and column counts, a margin and three boolean states behind a bits mask. A
 * default instance is created and passed to C when the class loads.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class ProtoOptions extends aj implements bi {
    private static final ProtoOptions DEFAULT_INSTANCE;
    private int bits;
    private String title;
    private int rows;
    private int columns;
    private int margin;
    private boolean visible;
    private boolean locked;
    private boolean collapsed;

    private ProtoOptions() {
        // title is the only reference field, so setting it here leaves no null field on a new
        // instance.
        this.title = "";
    }

    @Override
    protected final Object b(int methodId, Object arg) {
        methodId -= 1;
        switch(methodId) {
            case 2:
                // The array has eight entries, as many as the class has instance fields.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoOptions();
            case 4:
                return new CacheMessageInfo((float[][][])null, (byte[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoOptions.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoOptions();
        C(ProtoOptions.class, DEFAULT_INSTANCE);
    }

    static ProtoOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
