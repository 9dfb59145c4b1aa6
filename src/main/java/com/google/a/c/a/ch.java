/*
 * Holds a shared ch with four zeroed ints, returned by a() and by b for code 6, with new instances
 * for code 4.
 */
package com.google.a.c.a;

public final class ch extends com.google.c.aj implements com.google.c.bi {
    private static final ch b = new ch(0);
    private int d;
    private int e;
    private int f;
    private int g;

    private ch() {
    }

    public ch(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        // Codes below 3 or above 7 match no case and give null.
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", ""});
            case 3 -> new ch(0);
            case 4 -> new cr((boolean[][]) null);
            case 5 -> b;
            case 6 -> w(ch.class);
            default -> null;
        };
    }

    static ch a() {
        return b;
    }

    static {
        C(ch.class, b);
    }
}
