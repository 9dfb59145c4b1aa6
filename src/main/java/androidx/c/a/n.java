package androidx.c.a;

// The future o.d returns; its completer reaches it through k.b.
final class n extends j {
    n(k completer) {
        super(0);
    }

    final boolean c(Throwable throwable) {
        return setException(throwable);
    }
}
