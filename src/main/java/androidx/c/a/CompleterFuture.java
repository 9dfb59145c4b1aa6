/*
 * fail completes the future with the given throwable through setException and returns that call's
 * result.
 */
package androidx.c.a;

// The future o.getFuture returns; its completer reaches it through Completer.future.
final class CompleterFuture extends ResolvableFuture {
    CompleterFuture(Completer completer) {
        super(0);
    }

    final boolean fail(Throwable throwable) {
        return setException(throwable);
    }
}
