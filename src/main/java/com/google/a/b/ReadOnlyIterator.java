/*
 * Subclasses supply hasNext and next; remove is final, so no subclass can allow removal.
 */
package com.google.a.b;

import java.util.Iterator;

// An iterator that refuses remove().
public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
