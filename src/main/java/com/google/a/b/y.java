package com.google.a.b;

import java.util.ArrayList;

// Collects elements in order for an af.
public final class y {
    private final ArrayList elements = new ArrayList();

    // The argument is ignored; callers pass null.
    public y(byte[] bArr) {
    }

    public final y c(Object element) {
        elements.add(element);
        return this;
    }

    public final af b() {
        return new af(elements.toArray());
    }
}
