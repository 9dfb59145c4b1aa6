/*
 * Keeps a single default instance, built and passed to the base class's C when the class loads.
 * Requests arrive through b, which returns a z result, a fresh instance, a cr object, the default
 * or a w result.
 */
package com.google.a.c.a;

public final class a_2
extends com.google.c.aj
implements com.google.c.bi {
    private static final a_2 b;
    private int d;
    private long e;
    private int f;
    private int g;
    private int h;
    private long i;

    static {
        b = new a_2(0);
        com.google.c.aj.C(a_2.class, b);
    }

    private a_2() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        // Codes are shifted down by one, so n = 6 reaches case 5 and returns b. n = 1 matches no
        // case and yields null.
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", ""};
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new a_2(0);
                break;
            }
            case 4: {
                object2 = new cr((char[])null, (char[])null, (byte[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(a_2.class);
            }
        }
        return object2;
    }

    static a_2 a() {
        return b;
    }

    /**
     * The int argument is ignored. It only gives a public constructor that is distinct from the
     * private no-argument one.
     */
    public a_2(int i) {
    }
}
