/*
 * Holds a shared ce whose e field starts from v() and returns it or a new ce from a() and b.
 */
package com.google.a.c.a;

public final class ce extends com.google.c.aj implements com.google.c.bi {
    private static final ce b = new ce();
    private int d;
    private long f;
    private long g;
    private com.google.c.ap e = v();

    private ce() {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            // The third array entry is the class literal cf rather than a string, and it goes to z
            // with the rest.
            case 2 -> z(b, "", new Object[]{"", "", cf.class, "", ""});
            case 3 -> new ce();
            case 4 -> new cr((char[][]) null);
            case 5 -> b;
            case 6 -> w(ce.class);
            default -> null;
        };
    }

    static ce a() {
        return b;
    }

    static {
        C(ce.class, b);
    }
}
