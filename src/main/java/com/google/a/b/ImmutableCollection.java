/*
 * Base of read-only collections: every mutator throws UnsupportedOperationException, and reads go
 * through the subclass's readOnlyIterator, which iterator also returns. toArray copies through
 * a(dst, offset), unless g gives a backing array, in which case it copies the range from c to b.
 * Serialization writes a SerializedForm of the elements in place of this object, and readObject
 * refuses a direct stream.
 */
package com.google.a.b;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    
    private static final long serialVersionUID = 912559L;
    /**
     * toArray() passes this shared empty array down; for an empty collection neither branch runs,
     * so this same array is returned.
     */
    private static final Object[] aG = new Object[0];

    ImmutableCollection() {}

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means there is no backing array, which sends toArray to TypedArrays; ImmutableList
     * keeps this default.
     */
    Object[] g() {
        return null;
    }

    int c() {
        throw new UnsupportedOperationException();
    }

    int b() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes from offset on and returns the next free index; nothing checks that dst has room.
     * Example: three elements at offset 0 fill indices 0 to 2 and return 3.
     */
    int a(Object[] dst, int offset) {
        int n = offset;
        Iterator it = this.readOnlyIterator();
        while (it.hasNext()) {
            dst[n++] = it.next();
        }
        return n;
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    @Override
    public Iterator iterator() {
        return this.readOnlyIterator();
    }

    @Override
    public abstract boolean contains(Object object);

    abstract boolean f();

    @Override
    public final Object[] toArray() {
        return this.toArray(aG);
    }

    @Override
    public final Object[] toArray(Object[] dst) {
        int size;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(dst);
        // Example: size 3 with a length-5 dst sets index 3 to null, then a writes indices 0 to 2
        // and index 4 is left alone; a length-1 dst is replaced by a new length-3 array of its
        // component type.
        if (dst.length < (size = this.size())) {
            Object[] contents = this.g();
            if (contents != null) {
                return Arrays.copyOfRange(contents, this.c(), this.b(), dst.getClass());
            }
            dst = TypedArrays.newArray(dst, size);
        } else if (dst.length > size) {
            dst[size] = null;
        }
        this.a(dst, 0);
        return dst;
    }

    public ImmutableList d() {
        throw null;
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    Object writeReplace() {
        return new SerializedForm(this.toArray());
    }

    /**
     * Direct deserialization always fails, so instances come back only through
     * SerializedForm.readResolve.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }
}
