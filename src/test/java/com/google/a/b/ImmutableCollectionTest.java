/*
 * Checks how a two-element ImmutableList from ImmutableListBuilder copies itself into arrays and
 * refuses every mutation.
 */
package com.google.a.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

public class ImmutableCollectionTest {
    @Test
    public void toArrayCopiesAndMutatorsRefuse() {
        ImmutableList list = new ImmutableListBuilder(null).add("a").add("b").build();
        assertArrayEquals(new Object[] {"a", "b"}, list.toArray());
        // An empty typed array makes toArray return a new array of the same component type, so the
        // String[] cast holds.
        String[] grown = (String[]) list.toArray(new String[0]);
        assertArrayEquals(new String[] {"a", "b"}, grown);
        String[] roomy = {"x", "x", "x", "x"};
        // A roomy array is filled and returned itself, with null written just past the last
        // element, which leaves a, b, null, x.
        assertSame(roomy, list.toArray(roomy));
        assertNull(roomy[2]);
        Object[] shifted = new Object[3];
        // The expected 3 is the offset 1 plus the two elements; slot 0 keeps its null.
        assertEquals(3, list.a(shifted, 1));
        assertArrayEquals(new Object[] {null, "a", "b"}, shifted);

        // Each mutator, removal through the iterator included, is expected to throw whatever its
        // argument.
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
        assertThrows(UnsupportedOperationException.class, () -> list.remove("a"));
        assertThrows(UnsupportedOperationException.class, list::clear);
        assertThrows(UnsupportedOperationException.class, () -> list.addAll(List.of("c")));
        assertThrows(UnsupportedOperationException.class, () -> list.removeAll(List.of("a")));
        assertThrows(UnsupportedOperationException.class, () -> list.retainAll(List.of()));
        assertThrows(UnsupportedOperationException.class, () -> list.iterator().remove());
        // The cast selects the array overload, which is expected to reject null.
        assertThrows(NullPointerException.class, () -> list.toArray((Object[]) null));
    }
}
