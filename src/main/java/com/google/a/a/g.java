/*
 * A single-method interface, so a lambda such as () -> false fits it; MemoizingSupplier wraps one.
 */
package com.google.a.a;

// Supplies a value.
public interface g {
    Object a();
}
