/*
 * Implemented by callers; CallbackRunnable invokes one of its two methods per run.
 */
package com.google.futures;

// Told the outcome of a future by Futures.addListener.
public interface Listener {
    void onSuccess(Object value);

    void onFailure(Throwable throwable);
}
