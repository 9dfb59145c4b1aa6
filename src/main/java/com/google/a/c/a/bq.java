/*
 * Holds a shared blank bq and returns it, a new instance, or derived values when b is called with
 * a code.
 */
package com.google.a.c.a;

public final class bq extends com.google.c.aj implements com.google.c.bi {
    private static final bq b = new bq(0);
    private int d;
    private long e;

    private bq() {
    }

    public bq(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", ""});
            case 3 -> new bq(0);
            case 4 -> new cr((int[][][]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(bq.class);
            default -> null;
        };
    }

    /**
     * Returns the same instance on every call, and b's case 5 returns this object too.
     */
    static bq a() {
        return b;
    }

    static {
        C(bq.class, b);
    }
}
