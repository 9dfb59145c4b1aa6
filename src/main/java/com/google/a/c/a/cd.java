/*
 * Keeps one shared cd created through the int constructor and returns it, or new instances, when b
 * is called with a code.
 */
package com.google.a.c.a;

public final class cd extends com.google.c.aj implements com.google.c.bi {
    private static final cd b = new cd(0);
    private int d;
    private int e;
    private int f;
    private int g;
    private long h;

    private cd() {
    }

    public cd(int i) {
    }

    @Override
	protected final Object b(int i, Object obj) {
        // The switch works on i - 1, so i = Integer.MIN_VALUE wraps to Integer.MAX_VALUE and
        // returns null.
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", "", ""});
            case 3 -> new cd(0);
            case 4 -> new cr((byte[][]) null);
            case 5 -> b;
            case 6 -> w(cd.class);
            default -> null;
        };
    }

    static cd a() {
        return b;
    }

    static {
        C(cd.class, b);
    }
}
