/*
 * Keeps one shared cb holding eight zeroed ints and answers b with it, a new cb, or objects built
 * from them.
 */
package com.google.a.c.a;

public final class cb extends com.google.c.aj implements com.google.c.bi {
    private static final cb b = new cb(0);
    private int d;
    private int e;
    private int f;
    private int g;
    private int h;
    private int i;
    private int j;
    private int k;

    private cb() {
    }

    public cb(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        // For i = 4 the switch sees 3 and returns a new cb, while i = 0 becomes -1 and returns
        // null.
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3 -> new cb(0);
            case 4 -> new cr((boolean[]) null);
            case 5 -> b;
            case 6 -> w(cb.class);
            default -> null;
        };
    }

    static cb a() {
        return b;
    }

    static {
        C(cb.class, b);
    }
}
