/*
 * Keeps one shared blank bo and answers int-coded requests with a new instance, that shared one,
 * or values built from them.
 */
package com.google.a.c.a;

public final class bo extends com.google.c.aj implements com.google.c.bi {
    private static final bo b = new bo();
    private int d;
    private int f;
    private int g;
    private long h;
    private boolean i;
    private boolean j;
    private String e = "";

    private bo() {
    }

    @Override
	protected final Object b(final int i, final Object obj) {
        return switch (i - 1) {
            case 2 -> z(b, "", new Object[]{"", "", "", ag.d, "", "", "", ""});
            case 3 -> new bo();
            case 4 -> new cr((char[][][]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(bo.class);
            default -> null;
        };
    }

    static bo a() {
        return b;
    }

    static {
        // Runs only after b is assigned, because static parts run in source order, so C never
        // receives a null instance.
        C(bo.class, b);
    }
}
