/*
 * Holds a shared ca with two zeroed longs and returns it, or a new ca, from a() and the coded b
 * method.
 */
package com.google.a.c.a;

public final class ca extends com.google.c.aj implements com.google.c.bi {
    private static final ca b = new ca(0);
    private int d;
    private long e;
    private long f;

    private ca() {
    }

    public ca(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", ""});
            case 3 -> new ca(0);
            // Each call with this code builds a separate cr, and nothing is cached between calls.
            case 4 -> new cr((int[]) null);
            case 5 -> b;
            case 6 -> w(ca.class);
            default -> null;
        };
    }

    static ca a() {
        return b;
    }

    static {
        C(ca.class, b);
    }
}
