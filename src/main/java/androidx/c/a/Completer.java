/*
 * resolve passes the value to future.resolve and returns its result, so future has to be assigned
 * before the first call.
 */
package androidx.c.a;

// Completes the future o.getFuture made.
public final class Completer {
    Object tag;
    CompleterFuture future;

    public final boolean resolve(Object value) {
        return future.resolve(value);
    }
}
