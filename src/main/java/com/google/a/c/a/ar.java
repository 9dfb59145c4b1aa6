/*
 * Keeps four int fields and registers a default instance with C during class loading. b picks its
 * result from the request code minus one.
 */
package com.google.a.c.a;

public final class ar
extends com.google.c.aj
implements com.google.c.bi {
    private static final ar b;
    private int d;
    private int e;
    private int f;
    private int g;

    static {
        b = new ar(0);
        com.google.c.aj.C(ar.class, b);
    }

    private ar() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", ""};
                // A four-entry array goes to z with the default b when n = 3.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new ar(0);
                break;
            }
            case 4: {
                // The char[][][] and char[] casts choose which cr constructor runs.
                object2 = new cr((char[][][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(ar.class);
            }
        }
        return object2;
    }

    static ar a() {
        return b;
    }

    /**
     * Its int argument is not used.
     */
    public ar(int i) {
    }
}
