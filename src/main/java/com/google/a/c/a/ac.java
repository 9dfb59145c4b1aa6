/*
 * Stores an int, five boolean flags and two more ints, and registers a default instance with C at
 * class load. Request codes reach b, which subtracts one before choosing among five cases.
 */
package com.google.a.c.a;

public final class ac
extends com.google.c.aj
implements com.google.c.bi {
    private static final ac b;
    private int d;
    private boolean e;
    private boolean f;
    private boolean g;
    private boolean h;
    private boolean i;
    private int j;
    private int k;

    static {
        b = new ac(0);
        com.google.c.aj.C(ac.class, b);
    }

    private ac() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", ""};
                // Case 2, reached by n = 3, passes the default b and an eight-entry array to z.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new ac(0);
                break;
            }
            case 4: {
                // The null arguments are cast so that Java overload resolution picks this
                // particular cr constructor.
                object2 = new cr((char[])null, (short[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(ac.class);
            }
        }
        return object2;
    }

    static ac a() {
        return b;
    }

    /**
     * Used by the static initializer and by case 3, and its argument plays no part.
     */
    public ac(int i) {
    }
}
