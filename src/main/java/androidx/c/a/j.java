package androidx.c.a;

import com.google.futures.AbstractFuture;

// A future completed through d: com.google.futures.AbstractFuture under this package's names.
public abstract class j extends AbstractFuture {
    protected j(int i) {
        super(i);
    }

    public boolean d(Object value) {
        return set(value);
    }
}
