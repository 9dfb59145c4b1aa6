/*
 * Groups three ap references with an int and a long, and registers a default instance with C at
 * class load. b serves each request code after subtracting one, giving null when no case applies.
 */
package com.google.a.c.a;

public final class aq
extends com.google.c.aj
implements com.google.c.bi {
    private static final aq b;
    private int d;
    private ap e;
    private ap f;
    private long g;
    private ap h;

    static {
        b = new aq(0);
        com.google.c.aj.C(aq.class, b);
    }

    private aq() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                // Case 2, for n = 3, sends b and a five-entry array to z.
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new aq(0);
                break;
            }
            case 4: {
                // byte[][][] and char[] casts select this cr overload.
                object2 = new cr((byte[][][])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(aq.class);
            }
        }
        return object2;
    }

    static aq a() {
        return b;
    }

    /**
     * The argument is ignored; the static block and case 3 rely on this constructor.
     */
    public aq(int i) {
    }
}
