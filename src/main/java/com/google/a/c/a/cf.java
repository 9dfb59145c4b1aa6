/*
 * Keeps one shared cf with two longs and two ints, and returns it or a fresh cf to callers of b
 * and a().
 */
package com.google.a.c.a;

public final class cf extends com.google.c.aj implements com.google.c.bi {
    private static final cf b = new cf(0);
    private int d;
    private long e;
    private long f;
    private int g;

    private cf() {
    }

    public cf(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", ""});
            case 3 -> new cf(0);
            case 4 -> new cr((short[][]) null);
            case 5 -> b;
            case 6 -> w(cf.class);
            default -> null;
        };
    }

    static cf a() {
        return b;
    }

    static {
        // Runs after b is set, since static parts run in source order.
        C(cf.class, b);
    }
}
