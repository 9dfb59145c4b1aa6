/*
 * Static helpers around futures: reading a finished result, building failed or transformed futures
 * and attaching listeners. It also gives low-level support for field swaps, capacity limits, error
 * rethrows and executor rejection.
 */
package com.google.futures;

import com.google.a.a.Function;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import sun.misc.Unsafe;

public class Futures {
    public static Object getDoneValue(Future future) throws ExecutionException {
        if (!future.isDone()) {
            // Calling this on an unfinished future is a caller error, reported as an
            // IllegalStateException that names the future.
            throw new IllegalStateException(com.google.android.gms.common.internal.Preconditions.format("Future was expected to be done: %s", future));
        } else {
            return com.google.android.gms.car.CarConnector.getUninterruptibly(future);
        }
    }

    public static ListenableFuture immediateFailedFuture(Throwable throwable) {
        return new FailedFuture(throwable);
    }

    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return Transforms.transform(input, function, executor);
    }

    public static void addListener(ListenableFuture future, Listener listener, Executor executor) {
        future.addListener(new CallbackRunnable(future, listener), executor);
    }

    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static int clampToCapacity(int size, int minCapacity) {
        // Raises size to at least minCapacity, then caps it at 1073741823: (5, 16) gives 16, and
        // (2000000000, 16) gives 1073741823.
        return Math.min(Math.max(size, minCapacity), 1073741823);
    }

    public static boolean casField(Unsafe unsafe, Object object, long offset, Object expected, Object update) {
        // A failed swap is retried while the field still holds expected by identity. Once it holds
        // anything else, the method returns false without writing.
        while(!unsafe.compareAndSwapObject(object, offset, expected, update)) {
            if (unsafe.getObject(object, offset) != expected) {
                return false;
            }
        }

        return true;
    }

    static void rethrowIfFatal(Throwable throwable) {
        // StackOverflowError and every Exception return normally, while other Errors such as
        // OutOfMemoryError are rethrown.
        if (throwable instanceof Error && !(throwable instanceof StackOverflowError)) {
            throw (Error)throwable;
        }
    }

    // Runs the task on the executor; a rejected task fails the future instead.
    static void executeOrFail(Executor executor, FutureCore future, Runnable runnable) {
        try {
            // Only RejectedExecutionException is caught, so any other exception from execute
            // reaches the caller.
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }

    static void restoreInterruptStatus() {
        Thread.currentThread().interrupt();
    }
}
