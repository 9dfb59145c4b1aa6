package com.google.a.b;

import java.util.Iterator;

// An iterator that refuses remove().
public abstract class bs implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
