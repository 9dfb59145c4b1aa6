/*
 * Holds two ints and six boolean flags, and registers a default instance with C when loaded.
 * Requests are answered through b, which subtracts one from the code before picking a case.
 */
package com.google.a.c.a;

public final class ai
extends com.google.c.aj
implements com.google.c.bi {
    private static final ai b;
    private int d;
    private boolean e;
    private boolean f;
    private int g;
    private boolean h;
    private boolean i;
    private boolean j;
    private boolean k;

    static {
        b = new ai(0);
        com.google.c.aj.C(ai.class, b);
    }

    private ai() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", ""};
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new ai(0);
                break;
            }
            case 4: {
                // The null arguments are cast to float[] and char[] to pick that cr overload.
                object2 = new cr((float[])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(ai.class);
            }
        }
        return object2;
    }

    static ai a() {
        return b;
    }

    /**
     * Ignores its argument. The static initializer and case 3 both call it.
     */
    public ai(int i) {
    }
}
