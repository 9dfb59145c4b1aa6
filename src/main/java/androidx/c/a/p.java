package androidx.c.a;

public final class p extends j {
    public p() {
        super(0);
    }

    @Override
    public final boolean d(Object key) {
        // The given key is ignored, and null is always passed to the superclass.
        return super.d((Void) null);
    }

    public static p e() {
        return new p();
    }
}
