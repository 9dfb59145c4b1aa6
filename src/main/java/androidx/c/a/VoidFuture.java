/*
 * A ResolvableFuture whose result is always null; create returns a new, unresolved instance on
 * every call.
 */
package androidx.c.a;

public final class VoidFuture extends ResolvableFuture {
    public VoidFuture() {
        super(0);
    }

    @Override
    public final boolean resolve(Object key) {
        // The given key is ignored, and null is always passed to the superclass.
        return super.resolve(null);
    }

    public static VoidFuture create() {
        return new VoidFuture();
    }
}
