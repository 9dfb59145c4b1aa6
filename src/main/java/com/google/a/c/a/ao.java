/*
 * Holds two ints and a ca reference, and registers a default instance with C at load time. b maps
 * the request code minus one to a z result, a new instance, a cr, the default or w.
 */
package com.google.a.c.a;

public final class ao
extends com.google.c.aj
implements com.google.c.bi {
    private static final ao b;
    private int d;
    private int e;
    private ca f;

    static {
        b = new ao(0);
        com.google.c.aj.C(ao.class, b);
    }

    private ao() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                // A three-entry array is passed to z with b when n = 3.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new ao(0);
                break;
            }
            case 4: {
                // boolean[][] and char[] casts select the cr overload.
                object2 = new cr((boolean[][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(ao.class);
            }
        }
        return object2;
    }

    static ao a() {
        return b;
    }

    /**
     * Its int argument has no effect.
     */
    public ao(int i) {
    }
}
