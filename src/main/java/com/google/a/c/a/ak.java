/*
 * Holds aj, af and ai references, several ints and an ap value from v(). It registers a default
 * instance at load time and serves b's shifted request codes.
 */
package com.google.a.c.a;

public final class ak
extends com.google.c.aj
implements com.google.c.bi {
    private static final ak b;
    private int d;
    private aj e;
    private af f;
    private int g;
    private ai i;
    private int j;
    private int k;
    private com.google.c.ap h = ak.v();

    static {
        b = new ak();
        com.google.c.aj.C(ak.class, b);
    }

    private ak() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                // ae.class is the sixth of the nine entries passed to z along with the default b.
                Object[] objectArray = new Object[]{"", "", "", "", "", ae.class, "", "", ""};
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new ak();
                break;
            }
            case 4: {
                // Both nulls are cast to short[], which selects that cr overload for case 4 (n =
                // 5).
                object2 = new cr((short[])null, (short[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(ak.class);
            }
        }
        return object2;
    }

    static ak a() {
        return b;
    }
}
