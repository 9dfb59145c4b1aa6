/*
 * Makes arrays whose runtime type matches a given one, so toArray(String[]) still returns a
 * String[] when it has to grow.
 */
package com.google.a.b;

import java.lang.reflect.Array;

final class TypedArrays {
    private TypedArrays() {
    }

    // A new array of the given length with the same component type as reference.
    static Object[] newArray(Object[] reference, int length) {
        return (Object[]) Array.newInstance(reference.getClass().getComponentType(), length);
    }
}
