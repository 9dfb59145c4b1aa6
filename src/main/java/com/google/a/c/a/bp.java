/*
 * Keeps one shared bp made through the int constructor and returns it, or a fresh one, from the
 * coded b method.
 */
package com.google.a.c.a;

public final class bp extends com.google.c.aj implements com.google.c.bi {
    private static final bp b = new bp(0);
    private int d;
    private int e;
    private int f;

    private bp() {
    }

    public bp(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        // With i = 6 the switch sees 5 and returns b, while i = 1 or 2 reaches default and returns
        // null.
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", ""});
            case 3 -> new bp(0);
            case 4 -> new cr((short[][][]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(bp.class);
            default -> null;
        };
    }

    static bp a() {
        return b;
    }

    static {
        C(bp.class, b);
    }
}
