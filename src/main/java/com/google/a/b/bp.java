package com.google.a.b;

import java.lang.reflect.Array;

final class bp {
    private bp() {
    }

    // A new array of the given length with the same component type as reference.
    static Object[] d(Object[] reference, int length) {
        return (Object[]) Array.newInstance(reference.getClass().getComponentType(), length);
    }
}
