/*
 * Stores an int and four strings, and registers a default instance made by the private
 * constructor. b routes each request code to z, a new instance, a cr, the default or w.
 */
package com.google.a.c.a;

public final class aj
extends com.google.c.aj
implements com.google.c.bi {
    private static final aj b;
    private int d;
    private String e = "";
    private String f = "";
    private String g = "";
    private String h = "";

    static {
        b = new aj();
        com.google.c.aj.C(aj.class, b);
    }

    private aj() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                // For n = 3, a five-entry array goes to z together with the default b.
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new aj();
                break;
            }
            case 4: {
                // Casting the nulls to byte[][] and char[] fixes which cr constructor is invoked.
                object2 = new cr((byte[][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(aj.class);
            }
        }
        return object2;
    }

    static aj a() {
        return b;
    }
}
