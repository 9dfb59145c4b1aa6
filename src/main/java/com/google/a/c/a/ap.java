/*
 * Stores two ints and a string, and registers a default instance made by the private constructor
 * when the class loads. b answers requests by the code minus one.
 */
package com.google.a.c.a;

public final class ap
extends com.google.c.aj
implements com.google.c.bi {
    private static final ap b;
    private int d;
    private int e;
    private String f = "";

    static {
        b = new ap();
        com.google.c.aj.C(ap.class, b);
    }

    private ap() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                // For n = 3, z receives b and a three-entry array.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new ap();
                break;
            }
            case 4: {
                // The casts on the nulls pick the float[][] and char[] cr constructor.
                object2 = new cr((float[][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(ap.class);
            }
        }
        return object2;
    }

    static ap a() {
        return b;
    }
}
