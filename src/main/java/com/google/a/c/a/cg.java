/*
 * Keeps one shared cg with four zeroed ints and returns it, or a new cg, from a() and the coded b
 * method.
 */
package com.google.a.c.a;

public final class cg extends com.google.c.aj implements com.google.c.bi {
    private static final cg b = new cg(0);
    private int d;
    private int e;
    private int f;
    private int g;

    private cg() {
    }

    public cg(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", ""});
            case 3 -> new cg(0);
            case 4 -> new cr((int[][]) null);
            case 5 -> b;
            case 6 -> w(cg.class);
            default -> null;
        };
    }

    /**
     * Always returns the same instance, which b also returns for code 6.
     */
    static cg a() {
        return b;
    }

    static {
        C(cg.class, b);
    }
}
