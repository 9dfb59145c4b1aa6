/*
 * Exposes one shared instance as a; no other can be made, since the constructor is private.
 */
package com.google.c;

// An empty repeated field.
public final class ap {
    static final ap a = new ap();

    private ap() {
    }
}
