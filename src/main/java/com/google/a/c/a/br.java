/*
 * Holds a shared br whose six strings start empty and whose bs reference starts null, and returns
 * it or new instances from the coded b method.
 */
package com.google.a.c.a;

public final class br extends com.google.c.aj implements com.google.c.bi {
    private static final br b = new br();
    private int d;
    private int f;
    private long g;
    private bs m;
    private long n;
    private String e = "";
    private String h = "";
    private String i = "";
    private String j = "";
    private String k = "";
    private String l = "";

    private br() {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            // Case 2 hands z the shared instance, an empty string and an eleven-entry array.
            case 2 -> z(b, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 3 -> new br();
            case 4 -> new cr((boolean[][][]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(br.class);
            default -> null;
        };
    }

    static br a() {
        return b;
    }

    static {
        C(br.class, b);
    }
}
