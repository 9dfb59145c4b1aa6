/*
 * Holds five int fields plus a one-byte memo slot. The dispatch method serves instances and
 * builders, and it can also read or overwrite the memo. The static block sits ahead of the field
 * declarations, but memoized is still set because its initializer runs inside every constructor
 * call, including the one made for the default instance.
 */
package com.google.cache.model;

import com.google.c.aj;
import com.google.c.bi;

public final class CacheEventLog extends aj implements bi {
    private static final CacheEventLog DEFAULT_INSTANCE;

    static {
        CacheEventLog defaultInstance = new CacheEventLog();
        DEFAULT_INSTANCE = defaultInstance;
        aj.C(CacheEventLog.class, defaultInstance);
    }

    private int bitField0_;
    private int maxRecentMisses_;
    private int hitPercent_;
    private int icMaxRecentMisses_;
    private int icHitPercent_;
    private int innerCacheHitPercent_;
    /**
     * Starts at 2 and changes only in the default branch of b, which writes 1 or 0.
     */
    private byte memoized = 2;

    private CacheEventLog() {
    }

    @Override
    protected final Object b(int methodToInvoke, Object arg0) {
        // Example: b(2, nonNull) sets memoized to 1 and returns null, and a later b(1, x) returns
        // Byte 1; before any such write, code 1 returns 2.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoized);
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new CacheEventLog();
            case 4:
                return new MessageBuilder((int[]) null, (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aj.w(CacheEventLog.class);
            default:
                // Reached for code 2 and for any code outside 1 and 3 through 7; methodToInvoke is
                // reused to hold the new memo value.
                if (arg0 != null) {
                    methodToInvoke = 1;
                } else {
                    methodToInvoke = 0;
                }
                this.memoized = (byte) methodToInvoke;
                return null;
        }
    }

    static CacheEventLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
