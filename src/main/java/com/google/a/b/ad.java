package com.google.a.b;

import java.io.Serializable;

// The serialized form of a z: its elements, read back as an af.
final class ad implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Object[] elements;

    ad(Object[] elements) {
        this.elements = elements;
    }

    Object readResolve() {
        return new af(elements);
    }
}
