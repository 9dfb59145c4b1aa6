package com.google.a.b;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// An immutable list of the elements it was built with, in order.
public final class af extends z {
    private static final af EMPTY = new af(new Object[0]);
    private final Object[] elements;

    af(Object[] elements) {
        this.elements = elements;
    }

    public static af n() {
        return EMPTY;
    }

    public static af o(Object element) {
        return new af(new Object[] {element});
    }

    // The elements as a read-only List.
    public final List h() {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    @Override
    public final bs e_4() {
        return new bs() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < elements.length;
            }

            @Override
            public Object next() {
                return elements[next++];
            }
        };
    }

    @Override
    public final boolean contains(Object object) {
        return Arrays.asList(elements).contains(object);
    }

    @Override
    boolean f() {
        return false;
    }

    @Override
    public final int size() {
        return elements.length;
    }
}
