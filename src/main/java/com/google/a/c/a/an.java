/*
 * Keeps five int fields and registers a default instance with C when the class loads. b dispatches
 * on the request code minus one, returning null when no case matches.
 */
package com.google.a.c.a;

public final class an
extends com.google.c.aj
implements com.google.c.bi {
    private static final an b;
    private int d;
    private int e;
    private int f;
    private int g;
    private int h;

    static {
        b = new an(0);
        com.google.c.aj.C(an.class, b);
    }

    private an() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                // The five-entry array and default b go to z for n = 3.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new an(0);
                break;
            }
            case 4: {
                // The int[][] and char[] casts determine the cr constructor.
                object2 = new cr((int[][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(an.class);
            }
        }
        return object2;
    }

    static an a() {
        return b;
    }

    /**
     * Ignores the argument. It is the constructor the static initializer uses.
     */
    public an(int i) {
    }
}
