/*
 * Turns a done future's outcome into exactly one call on the listener, unwrapping
 * ExecutionException so that onFailure sees the original cause.
 */
package com.google.futures;

import java.util.concurrent.ExecutionException;

// Hands a done future's value or failure to a Listener.
final class CallbackRunnable implements Runnable {
    private final ListenableFuture future;
    private final Listener listener;

    CallbackRunnable(ListenableFuture future, Listener listener) {
        this.future = future;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDoneValue(future);
        } catch (ExecutionException e) {
            listener.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            // CancellationException is a RuntimeException, so a cancelled future reaches onFailure
            // with that exception itself.
            listener.onFailure(e);
            return;
        }
        // Kept outside the try so an exception from onSuccess propagates instead of being reported
        // to onFailure.
        listener.onSuccess(value);
    }
}
