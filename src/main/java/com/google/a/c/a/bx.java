/*
 * Keeps one shared bx created through the int constructor, with zeroed ints and longs, and returns
 * it from a() and b.
 */
package com.google.a.c.a;

public final class bx extends com.google.c.aj implements com.google.c.bi {
    private static final bx b = new bx(0);
    private int d;
    private int e;
    private int f;
    private long g;
    private long h;

    private bx() {
    }

    public bx(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", "", ""});
            case 3 -> new bx(0);
            case 4 -> new cr((byte[]) null);
            case 5 -> b;
            case 6 -> w(bx.class);
            default -> null;
        };
    }

    static bx a() {
        return b;
    }

    static {
        // Passes the class and its already built shared instance to C once, when bx is first
        // initialized.
        C(bx.class, b);
    }
}
