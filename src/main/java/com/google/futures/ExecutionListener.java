/*
 * When run, passes toFutureValue of the future to casListeners on its owner, but only while
 * owner.listeners still holds this runnable. A true result leads to FutureCore.complete(owner).
 */
package com.google.futures;

final class ExecutionListener implements Runnable {
    final FutureCore owner;
    final ListenableFuture future;

    @Override
    public final void run() {
        FutureCore owner = this.owner;
        if (owner.listeners == this && UnsafeSupport.casListeners(owner, this, FutureCore.toFutureValue(this.future))) {
            FutureCore.complete(owner);
        }

    }

    ExecutionListener(FutureCore owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }
}
