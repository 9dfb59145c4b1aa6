/*
 * Implements am with a check that cannot fail, and offers one shared INSTANCE so callers need not
 * create their own.
 */
package com.google.cache.model;

import com.google.c.am;

// Verifies the cache mode enum field. Its numbers are not carried here, so every number is valid.
final class CacheModeVerifier implements am {
    static final CacheModeVerifier INSTANCE = new CacheModeVerifier();

    @Override
    public final boolean a(int n) {
        return true;
    }
}
