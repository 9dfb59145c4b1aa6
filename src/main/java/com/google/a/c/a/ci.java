/*
 * Keeps one shared ci with three zeroed ints and answers b with it, a new ci, or values derived
 * from it.
 */
package com.google.a.c.a;

public final class ci extends com.google.c.aj implements com.google.c.bi {
    private static final ci b = new ci(0);
    private int d;
    private int e;
    private int f;

    private ci() {
    }

    public ci(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", ""});
            // New instances start like the shared one, with every int at zero.
            case 3 -> new ci(0);
            case 4 -> new cr((float[][]) null);
            case 5 -> b;
            case 6 -> w(ci.class);
            default -> null;
        };
    }

    static ci a() {
        return b;
    }

    static {
        C(ci.class, b);
    }
}
