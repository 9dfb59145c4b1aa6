/*
 * Exposes one shared instance as a; the private constructor stops any other being made.
 */
package com.google.c;

// An empty repeated field.
public final class ao {
    static final ao a = new ao();

    private ao() {
    }
}
