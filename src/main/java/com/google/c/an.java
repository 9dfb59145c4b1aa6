/*
 * Exposes one shared instance as a; the private constructor prevents any other.
 */
package com.google.c;

// An empty repeated field.
public final class an {
    static final an a = new an();

    private an() {
    }
}
