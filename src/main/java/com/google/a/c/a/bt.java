package com.google.a.c.a;

/**
 * Keeps one shared bt built with the int constructor and answers coded b calls with it, a new bt,
 * or derived objects.
 */
public final class bt extends com.google.c.aj implements com.google.c.bi {
    private static final bt b = new bt(0);
    private int d;
    private int e;
    private int f;
    private int g;
    private boolean h;

    private bt() {
    }

    public bt(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", "", ""});
            case 3 -> new bt(0);
            // Case 4 calls the four-argument cr constructor with all of its arguments null, and
            // builds a new cr on each call.
            case 4 -> new cr((byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(bt.class);
            default -> null;
        };
    }

    static bt a() {
        return b;
    }

    static {
        C(bt.class, b);
    }
}
