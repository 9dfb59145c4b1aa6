/*
 * Adds a callback hook to the raw Future; FutureCore implements it by queuing listeners until
 * complete runs them.
 */
package com.google.futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    // Runs listener on executor once, when this future is done (at once if it already is).
    void addListener(Runnable listener, Executor executor);
}
