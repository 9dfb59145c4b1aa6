/*
 * writeReplace writes this in place of an ImmutableCollection; on reading, readResolve swaps it
 * for an ImmutableList over the saved array, whatever the subclass was.
 */
package com.google.a.b;

import java.io.Serializable;

// The serialized form of an ImmutableCollection: its elements, read back as an ImmutableList.
final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Object[] elements;

    SerializedForm(Object[] elements) {
        this.elements = elements;
    }

    Object readResolve() {
        return new ImmutableList(elements);
    }
}
