/*
 * Stores nine int fields and registers a default instance with C during class loading. b turns a
 * request code, minus one, into one of five results.
 */
package com.google.a.c.a;

public final class ae
extends com.google.c.aj
implements com.google.c.bi {
    private static final ae b;
    private int d;
    private int e;
    private int f;
    private int g;
    private int h;
    private int i;
    private int j;
    private int k;
    private int l;

    static {
        b = new ae(0);
        com.google.c.aj.C(ae.class, b);
    }

    private ae() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                // The nine-entry array and the default b are handed to z here, on n = 3.
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", "", ""};
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new ae(0);
                break;
            }
            case 4: {
                // The casts choose the int[] and short[] overload of cr, and both arguments are
                // null.
                object2 = new cr((int[])null, (short[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(ae.class);
            }
        }
        return object2;
    }

    static ae a() {
        return b;
    }

    /**
     * The argument is ignored. This constructor serves the static initializer and case 3.
     */
    public ae(int i) {
    }
}
