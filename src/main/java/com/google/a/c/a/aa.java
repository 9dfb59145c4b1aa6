/*
 * Static-only: the private constructor blocks instances, and a's result never depends on its
 * argument.
 */
package com.google.a.c.a;

final class aa {
    private aa() {
    }

    // Maps an enum field's number to its value, 0 meaning unknown. The enum's numbers are not
    // carried here, so every number is taken as a value.
    static int a(int n) {
        return 1;
    }
}
