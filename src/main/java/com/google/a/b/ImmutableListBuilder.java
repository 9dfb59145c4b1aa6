/*
 * add appends and returns the builder for chaining; build copies the elements added so far into a
 * new ImmutableList, so later adds do not change it.
 */
package com.google.a.b;

import java.util.ArrayList;

// Collects elements in order for an ImmutableList.
public final class ImmutableListBuilder {
    private final ArrayList elements = new ArrayList();

    // The argument is ignored; callers pass null.
    public ImmutableListBuilder(byte[] bArr) {
    }

    public final ImmutableListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public final ImmutableList build() {
        return new ImmutableList(elements.toArray());
    }
}
