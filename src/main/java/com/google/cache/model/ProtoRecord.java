/*
 * Holds two strings, a revision, a status, a code and an ap-typed entries field, all behind a bits
 * mask. The static block creates the default instance and passes it to C, and b returns fresh
 * records, a CacheMessageInfo or that default.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.ap;
import com.google.c.bi;

public final class ProtoRecord extends aj implements bi {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bits;
    private String alias;
    private int revision;
    private String description;
    private ap entries;
    private int status;
    private int code;

    private ProtoRecord() {
        this.alias = "";
        this.description = "";
        // All three reference fields are set at construction, so none is null on a new record.
        this.entries = v();
    }

    @Override
    protected final Object b(int methodId, Object arg) {
        methodId -= 1;
        switch(methodId) {
            case 2:
                // The last of the eight entries is ProtoEntry.class.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ProtoEntry.class};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoRecord();
            case 4:
                return new CacheMessageInfo((byte[])null, (byte[])null, (byte[])null, (byte[])null, (byte[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoRecord.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoRecord();
        C(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
