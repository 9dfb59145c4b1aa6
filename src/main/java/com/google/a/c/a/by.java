/*
 * Holds a shared by with a null bz field and returns it, or a new by, to callers.
 */
package com.google.a.c.a;

public final class by extends com.google.c.aj implements com.google.c.bi {
    private static final by b = new by(0);
    private int d;
    private bz e;

    private by() {
    }

    public by(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        // Codes map through i - 1, so i = 4 creates a new by and i = 6 returns b.
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", ""});
            case 3 -> new by(0);
            case 4 -> new cr((char[]) null);
            case 5 -> b;
            case 6 -> w(by.class);
            default -> null;
        };
    }

    static by a() {
        return b;
    }

    static {
        C(by.class, b);
    }
}
