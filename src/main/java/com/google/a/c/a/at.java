/*
 * Stores two ints, an ap value from v() and a boolean, and registers a default instance with C
 * when the class loads. b dispatches request codes shifted down by one.
 */
package com.google.a.c.a;

public final class at
extends com.google.c.aj
implements com.google.c.bi {
    private static final at b;
    private int d;
    private int f;
    private com.google.c.ap e = at.v();
    private boolean g;

    static {
        b = new at();
        com.google.c.aj.C(at.class, b);
    }

    private at() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", ""};
                // n = 3 lands here, handing b and a four-entry array to z.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new at();
                break;
            }
            case 4: {
                // The int[][][] and char[] casts pick the cr constructor.
                object2 = new cr((int[][][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                // Being the last case, it needs no break to leave the switch.
                object2 = com.google.c.aj.w(at.class);
            }
        }
        return object2;
    }

    static at a() {
        return b;
    }
}
