/*
 * Holds a host and port, size, ttl, retry, token, timeout and flag values behind a bits mask. A
 * single default instance is registered through C and returned by getDefaultInstance and by b.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class ProtoSettings extends aj implements bi {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bits;
    private String host;
    private int port;
    private int maxSize;
    private int ttl;
    private int retries;
    private String token;
    private int timeoutMs;
    private int flags;

    private ProtoSettings() {
        this.host = "";
        // Both string fields start empty rather than null on every new instance, the default
        // included.
        this.token = "";
    }

    @Override
    protected final Object b(int methodId, Object arg1) {
        // A caller's 5 selects case 4, which builds a CacheMessageInfo from two null arrays.
        methodId -= 1;
        switch(methodId) {
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettings();
            case 4:
                return new CacheMessageInfo((byte[])null, (short[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return w(ProtoSettings.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoSettings();
        C(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
