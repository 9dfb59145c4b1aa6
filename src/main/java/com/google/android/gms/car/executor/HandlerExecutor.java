/*
 * Runs Executor tasks by posting each Runnable to the wrapped Handler, so each task executes later
 * on that handler's Looper thread rather than on the caller's thread.
 */
package com.google.android.gms.car.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    private final Handler handler;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }
}
