/*
 * Keeps a listenable future's whole state in one volatile field that changes only through
 * UnsafeSupport's compare-and-set. set, setException, cancel and setFuture all go through
 * setResult, and its one winning swap calls complete, which takes the waiting list under the
 * monitor, wakes blocked getters and runs each queued listener. addListener and get share that
 * monitor, so no listener or getter misses completion.
 */
package com.google.futures;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The state of a future. listeners holds its result: null while pending, an ExecutionListener
 * while it follows another future, then the value (NULL standing for null), a FailureHolder or a
 * Cancellation. Once it holds a result it never changes.
 */
abstract class FutureCore implements ListenableFutureView {
    private static final Object NULL = new Object();
    volatile Object listeners;
    // Listener and executor pairs waiting for the result; null once complete has run them.
    private ArrayList<Object[]> waiting = new ArrayList<>();

    private static boolean isResult(Object value) {
        return value != null && !(value instanceof ExecutionListener);
    }

    @Override
    public boolean isDone() {
        return isResult(listeners);
    }

    @Override
    public boolean isCancelled() {
        return listeners instanceof Cancellation;
    }

    protected boolean set(Object value) {
        return setResult(null, value == null ? NULL : value);
    }

    protected boolean setException(Throwable throwable) {
        return setResult(null, new FailureHolder(throwable));
    }

    // Moves the state from expected to result and completes the future.
    final boolean setResult(Object expected, Object result) {
        // Only the winning swap runs complete, so listeners run once even when set, setException
        // and cancel race.
        if (UnsafeSupport.casListeners(this, expected, result)) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * A Cancellation's flag records whether cancel asked to interrupt. Cancelling a future that
     * follows another one cancels that one too.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Without Unsafe each call builds a fresh exception whose stack shows where cancel was
        // called; with Unsafe, mayInterruptIfRunning picks one of two shared constants.
        Cancellation cancellation = UnsafeSupport.useFallback
                ? new Cancellation(mayInterruptIfRunning,
                        new CancellationException("Future.cancel() was called."))
                : mayInterruptIfRunning ? Cancellation.CANCELLED : Cancellation.NOT_CANCELLED;
        // Retries when another thread changed the state between the read and the swap, and returns
        // false once any result is in place.
        for (Object state = listeners; !isResult(state); state = listeners) {
            if (setResult(state, cancellation)) {
                // Runs after the swap, so a later setResult that expects the follower fails and
                // the followed future can no longer set this one.
                if (state instanceof ExecutionListener) {
                    ((ExecutionListener) state).future.cancel(mayInterruptIfRunning);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // The check and the wait use the monitor that complete notifies under, after the state is
        // written, so no result is missed; the loop absorbs spurious wakeups.
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return result(listeners);
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // A fixed end keeps wakeups from stretching the wait: for 2 seconds, end is now plus
        // 2,000,000,000 ns, and each pass waits only what is left.
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result(listeners);
    }

    private static Object result(Object state) throws ExecutionException {
        if (state instanceof Cancellation) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((Cancellation) state).cause);
            throw e;
        }
        if (state instanceof FailureHolder) {
            throw new ExecutionException(((FailureHolder) state).cause);
        }
        return state == NULL ? null : state;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (waiting != null) {
                waiting.add(new Object[] {listener, executor});
                return;
            }
        }
        // After complete has run, the listener runs at once, outside the lock so that a slow
        // executor blocks no one.
        execute(listener, executor);
    }

    // The result of a done future, in the form listeners holds it.
    static Object toFutureValue(ListenableFuture future) {
        // Callers must pass a done future; for a pending FutureCore this would copy null or an
        // ExecutionListener.
        if (future instanceof FutureCore) {
            return ((FutureCore) future).listeners;
        }
        try {
            Object value = Futures.getDoneValue(future);
            return value == null ? NULL : value;
        } catch (ExecutionException e) {
            return new FailureHolder(e.getCause());
        } catch (CancellationException e) {
            // The catch comes before the RuntimeException clause, which CancellationException
            // extends, so a cancellation stays a Cancellation rather than becoming a failure.
            return new Cancellation(false, e);
        } catch (RuntimeException | Error e) {
            return new FailureHolder(e);
        }
    }

    // Wakes the waiting getters and runs each waiting listener once.
    static void complete(FutureCore future) {
        ArrayList<Object[]> run;
        // Setting waiting to null under the lock makes a second complete run nothing and sends
        // later addListener calls down the direct path.
        synchronized (future) {
            run = future.waiting;
            future.waiting = null;
            future.notifyAll();
        }
        if (run != null) {
            for (Object[] entry : run) {
                execute((Runnable) entry[0], (Executor) entry[1]);
            }
        }
    }

    // An executor that throws is logged, so the other listeners still run.
    private static void execute(Runnable listener, Executor executor) {
        // Logging a RuntimeException lets complete go on to the remaining listeners; an Error
        // still propagates.
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            Logger.getLogger(FutureCore.class.getName()).log(Level.SEVERE,
                    "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
        }
    }
}
