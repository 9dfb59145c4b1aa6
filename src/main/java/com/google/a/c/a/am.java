/*
 * Carries an int and two longs and registers a default instance at class load. Through b it
 * returns one of five results, chosen by the request code minus one.
 */
package com.google.a.c.a;

public final class am
extends com.google.c.aj
implements com.google.c.bi {
    private static final am b;
    private int d;
    private long e;
    private long f;

    static {
        b = new am(0);
        com.google.c.aj.C(am.class, b);
    }

    private am() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                // n = 3 reaches this case, which passes b and a three-entry array to z.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new am(0);
                break;
            }
            case 4: {
                // short[][] and char[] casts choose this cr overload.
                object2 = new cr((short[][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(am.class);
            }
        }
        return object2;
    }

    static am a() {
        return b;
    }

    /**
     * Called by the static block and case 3; the int is ignored.
     */
    public am(int i) {
    }
}
