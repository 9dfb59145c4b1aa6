/*
 * Declares the one check, a, that enum verifiers such as CacheModeVerifier implement.
 */
package com.google.c;

// Tells whether an int is a valid value of an enum field.
public interface am {
    boolean a(int n);
}
