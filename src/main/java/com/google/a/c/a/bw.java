/*
 * Keeps one shared blank bw and returns it or a new bw when b receives the matching code.
 */
package com.google.a.c.a;

public final class bw extends com.google.c.aj implements com.google.c.bi {
    private static final bw b = new bw();
    private int d;
    private int g;
    private int h;
    private String e = "";
    private String f = "";

    private bw() {
    }

    @Override
	protected final Object b(int i, Object obj) {
        // Only shifted values 2 to 6 are handled; for example i = 7 returns the result of
        // w(bw.class), and i = 8 returns null.
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", "", ""});
            case 3 -> new bw();
            case 4 -> new cr((byte[]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(bw.class);
            default -> null;
        };
    }

    static bw a() {
        return b;
    }

    static {
        C(bw.class, b);
    }
}
