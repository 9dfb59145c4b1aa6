/*
 * Implements am's a(int) as five shared checks that differ only in $cid. Each check returns true
 * when the static a(n) of its chosen class is nonzero. The static block creates the five instances
 * once and exposes them as a through e.
 */
package com.google.a.c.a;

final class ag
implements com.google.c.am {
    static final com.google.c.am d;
    static final com.google.c.am e;
    static final com.google.c.am c;
    static final com.google.c.am a;
    static final com.google.c.am b;
    private final int $cid;

    private ag(int n) {
        this.$cid = n;
    }

    @Override
    public final boolean a(int n) {
        // Stays false when the chosen a(n) returns zero. $cid 4, or any id not listed, falls to
        // the bv check.
        boolean bl = false;
        switch (this.$cid) {
            case 0: {
                int n2 = ah.a(n);
                if (n2 == 0) break;
                bl = true;
                break;
            }
            case 1: {
                if (aa.a(n) == 0) break;
                bl = true;
                break;
            }
            case 2: {
                if (az.a(n) == 0) break;
                bl = true;
                break;
            }
            case 3: {
                if (bn.a(n) == 0) break;
                bl = true;
                break;
            }
            default: {
                if (bv.a(n) != 0) {
                    bl = true;
                    break;
                }
            }
        }
        return bl;
    }

    static {
        b = new ag(1);
        c = new ag(2);
        d = new ag(3);
        e = new ag(4);
        // a carries id 0 (ah), b id 1 (aa), c id 2 (az), d id 3 (bn) and e id 4 (bv).
        a = new ag(0);
    }
}
