/*
 * Holds a shared cc with three empty strings and a zeroed long, returned by a() and by b for code
 * 6.
 */
package com.google.a.c.a;

public final class cc extends com.google.c.aj implements com.google.c.bi {
    private static final cc b = new cc();
    private int d;
    private long h;
    private String e = "";
    private String f = "";
    private String g = "";

    private cc() {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", "", ""});
            // Each call with code 4 returns a separate cc, so the caller never gets the shared b
            // from it.
            case 3 -> new cc();
            case 4 -> new cr((float[]) null);
            case 5 -> b;
            case 6 -> w(cc.class);
            default -> null;
        };
    }

    static cc a() {
        return b;
    }

    static {
        C(cc.class, b);
    }
}
