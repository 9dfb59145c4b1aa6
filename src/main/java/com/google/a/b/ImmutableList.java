/*
 * Backs ImmutableCollection's abstract members with a plain array: size, contains and the iterator
 * all read it, and asList shows it as an unmodifiable List.
 */
package com.google.a.b;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// An immutable list of the elements it was built with, in order.
public final class ImmutableList extends ImmutableCollection {
    /**
     * Every of() call returns this one shared instance.
     */
    private static final ImmutableList EMPTY = new ImmutableList(new Object[0]);
    private final Object[] elements;

    /**
     * Keeps the given array itself; the builder passes a fresh toArray result, and SerializedForm
     * passes its own array.
     */
    ImmutableList(Object[] elements) {
        this.elements = elements;
    }

    public static ImmutableList of() {
        return EMPTY;
    }

    public static ImmutableList of(Object element) {
        return new ImmutableList(new Object[] {element});
    }

    // The elements as a read-only List.
    public final List asList() {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new ReadOnlyIterator() {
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
        // Compares with equals, and a null argument matches null elements.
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
