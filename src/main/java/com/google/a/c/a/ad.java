/*
 * Holds ints, longs, an ac reference and an an value from t(). Its default instance comes from the
 * private constructor and is registered with C when the class loads. Request codes go through b's
 * shifted dispatch.
 */
package com.google.a.c.a;

public final class ad
extends com.google.c.aj
implements com.google.c.bi {
    private static final ad b;
    private int d;
    private long e;
    private long f;
    private int g;
    private com.google.c.an h = ad.t();
    private long i;
    private ac j;
    private int k;

    static {
        b = new ad();
        com.google.c.aj.C(ad.class, b);
    }

    private ad() {
    }

    @Override
    protected final Object b(int n, Object object) {
        // Starts as null, so a code with no matching case returns null. For example n = 2 gives n
        // - 1 = 1, which has no case.
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", ""};
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new ad();
                break;
            }
            case 4: {
                // The casts on the two nulls select the int[] and char[] form of the cr
                // constructor.
                object2 = new cr((int[])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(ad.class);
            }
        }
        return object2;
    }

    static ad a() {
        return b;
    }
}
