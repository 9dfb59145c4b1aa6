/*
 * Lets a future take its outcome from another ListenableFuture: a done one is copied in at once,
 * and a pending one is followed through an ExecutionListener stored as the state.
 */
package com.google.futures;

public abstract class AbstractFuture extends FutureCore {
    // The argument is ignored; subclasses pass 0.
    protected AbstractFuture(int i) {
    }

    /**
     * Completes this future with the result of another one once that one is done. Returns false
     * when this future already has a result or follows a future.
     */
    protected boolean setFuture(ListenableFuture future) {
        if (future.isDone()) {
            return setResult(null, toFutureValue(future));
        }
        ExecutionListener follower = new ExecutionListener(this, future);
        // The follower is installed only over a null state; while it stays the state, isDone is
        // false and cancel passes on to future.
        if (!UnsafeSupport.casListeners(this, null, follower)) {
            return false;
        }
        try {
            future.addListener(follower, DirectExecutor.INSTANCE);
        } catch (Throwable t) {
            FailureHolder failure;
            // If registering throws, this future fails with that throwable, or with
            // FailureHolder.FALLBACK if wrapping it fails too; expecting the follower lets any
            // result set in the meantime stand.
            try {
                failure = new FailureHolder(t);
            } catch (Throwable e) {
                failure = FailureHolder.FALLBACK;
            }
            setResult(follower, failure);
        }
        return true;
    }
}
