/*
 * Holds a shared bu whose e field starts from v() and whose bt and cs references start null, and
 * returns it from a() and b.
 */
package com.google.a.c.a;

public final class bu extends com.google.c.aj implements com.google.c.bi {
    private static final bu b = new bu();
    private int d;
    private int f;
    private bt g;
    private cs h;
    private com.google.c.ap e = v();

    private bu() {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            // The third array entry is the class literal v rather than a string, and it goes to z
            // with the others.
            case 2 -> z(b, "", new Object[]{"", "", v.class, "", "", ""});
            case 3 -> new bu();
            case 4 -> new cr((char[]) null, (byte[]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(bu.class);
            default -> null;
        };
    }

    static bu a() {
        return b;
    }

    static {
        C(bu.class, b);
    }
}
