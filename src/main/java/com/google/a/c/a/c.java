/*
 * Keeps one shared c with six ints, two booleans and an empty string, and returns it or a fresh c
 * from the coded b method.
 */
package com.google.a.c.a;

public final class c extends com.google.c.aj implements com.google.c.bi {
    private static final c b = new c();
    private int d;
    private int e;
    private int f;
    private int g;
    private int h;
    private boolean i;
    private boolean j;
    private int k;
    private String l = "";

    private c() {
    }

    @Override
	protected final Object b(int i, Object obj) {
        return switch (i - 1) {
            // Case 2 hands z the shared instance, an empty string and a nine-entry array of empty
            // strings.
            case 2 -> z(b, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3 -> new c();
            case 4 -> new cr((char[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
            case 5 -> b;
            case 6 -> w(c.class);
            default -> null;
        };
    }

    static c a() {
        return b;
    }

    static {
        C(c.class, b);
    }
}
