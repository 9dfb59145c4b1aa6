/*
 * Keeps one shared bs with two empty strings and an int, and returns it from a() and from case 5
 * of b.
 */
package com.google.a.c.a;

public final class bs extends com.google.c.aj implements com.google.c.bi {
    private static final bs b = new bs();
    private int d;
    private String e = "";
    private String f = "";

    private bs() {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", ""});
            // New instances come from the private constructor, so both strings start as "" rather
            // than null.
            case 3 -> new bs();
            case 4 -> new cr((float[][][]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(bs.class);
            default -> null;
        };
    }

    static bs a() {
        return b;
    }

    static {
        C(bs.class, b);
    }
}
