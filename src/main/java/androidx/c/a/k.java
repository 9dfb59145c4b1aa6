package androidx.c.a;

// Completes the future o.d made: a is the future's tag, b the future.
public final class k {
    Object a;
    n b;

    public final boolean d(Object value) {
        return b.d(value);
    }
}
