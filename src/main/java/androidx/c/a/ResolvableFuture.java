/*
 * resolve completes the future through AbstractFuture.set and returns set's result; the
 * constructor's int goes straight to AbstractFuture.
 */
package androidx.c.a;

import com.google.futures.AbstractFuture;

// A future completed through resolve: com.google.futures.AbstractFuture under this package's names.
public abstract class ResolvableFuture extends AbstractFuture {
    protected ResolvableFuture(int i) {
        super(i);
    }

    public boolean resolve(Object value) {
        return set(value);
    }
}
