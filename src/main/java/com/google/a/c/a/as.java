/*
 * Holds four ints and an an value from t(), and registers a default instance made by the private
 * constructor. b returns one of five results based on the request code minus one.
 */
package com.google.a.c.a;

public final class as
extends com.google.c.aj
implements com.google.c.bi {
    private static final as b;
    private int d;
    private int e;
    private int g;
    private int h;
    private com.google.c.an f = as.t();

    static {
        b = new as();
        com.google.c.aj.C(as.class, b);
    }

    private as() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                // For n = 3, b and a five-entry array are passed to z.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new as();
                break;
            }
            case 4: {
                // The short[][][] and char[] casts select the cr overload for case 4, which n = 5
                // reaches.
                object2 = new cr((short[][][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(as.class);
            }
        }
        return object2;
    }

    static as a() {
        return b;
    }
}
