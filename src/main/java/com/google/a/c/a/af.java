/*
 * Stores eight strings, seven ints and three an values obtained from t(), and registers a default
 * instance with C at load time. b dispatches on the request code minus one. Its z call also
 * receives ag.a, which links this class to the ag check backed by ah.
 */
package com.google.a.c.a;

public final class af
extends com.google.c.aj
implements com.google.c.bi {
    private static final af b;
    private int d;
    private int l;
    private int m;
    private int n;
    private int o;
    private int q;
    private int u;
    private String e = "";
    private String f = "";
    private String g = "";
    private String h = "";
    private String i = "";
    private String j = "";
    private String k = "";
    private String p = "";
    private com.google.c.an r = af.t();
    private com.google.c.an s = af.t();
    private com.google.c.an t = af.t();

    static {
        b = new af();
        com.google.c.aj.C(af.class, b);
    }

    private af() {
    }

    @Override
    protected final Object b(int n, Object object) {
        Object object2 = null;
        switch (n - 1) {
            case 2: {
                // This array has nineteen entries. The last is ag.a, whose a(n) is true exactly
                // when ah.a(n) is nonzero.
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", ag.a};
                object2 = z(b, "", objectArray);
                break;
            }
            case 3: {
                object2 = new af();
                break;
            }
            case 4: {
                // Case 4, reached by n = 5, returns a cr built from two null arrays. The casts
                // decide which cr constructor runs.
                object2 = new cr((boolean[])null, (char[])null);
                break;
            }
            case 5: {
                object2 = b;
                break;
            }
            case 6: {
                object2 = com.google.c.aj.w(af.class);
            }
        }
        return object2;
    }

    static af a() {
        return b;
    }
}
