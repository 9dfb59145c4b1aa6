/*
 * Tests the futures package: transform chains, listeners, failure and cancellation propagation,
 * setFuture, and the casField and clampToCapacity helpers. A shared recorder listener adds "ok
 * value" on success, or the Throwable itself on failure, to heard. This lets each test assert
 * exactly which callbacks ran and in what order. Every transform and listener uses directExecutor,
 * so they run on the calling thread during set or addListener.
 */
package com.google.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;

import sun.misc.Unsafe;

public class FuturesTest {
    /**
     * Starts empty for each test, since JUnit creates a new instance of the class per test method.
     */
    private final List<Object> heard = new ArrayList<>();
    private final Listener recorder = new Listener() {
        @Override
        public void onSuccess(Object value) {
            heard.add("ok " + value);
        }

        @Override
        public void onFailure(Throwable throwable) {
            heard.add(throwable);
        }
    };

    @Test
    public void transformedValueReachesTheListenerOnce() throws Exception {
        SettableFuture input = SettableFuture.create();
        // With the direct executor, the function runs on the thread that completes input, so
        // output is done once input.set returns.
        ListenableFuture output = Futures.transform(input, v -> v + "!", Futures.directExecutor());
        Futures.addListener(output, recorder, Futures.directExecutor());
        assertFalse(output.isDone());
        assertTrue(input.set("a"));
        // A second set is refused and the value stays a.
        assertFalse(input.set("b"));
        assertEquals("a!", output.get());
        // A listener added after completion runs at once, and only once.
        Futures.addListener(output, recorder, Futures.directExecutor());
        // Two entries: one from the listener added before completion and one from the late
        // listener; a listener run twice would add a third.
        assertEquals(List.of("ok a!", "ok a!"), heard);
        assertEquals("a!", Futures.getDoneValue(output));
    }

    @Test
    public void failuresAndCancellationsPassThrough() throws Exception {
        IllegalStateException cause = new IllegalStateException("x");
        ListenableFuture failed = Futures.immediateFailedFuture(cause);
        // A failed future makes getDoneValue throw ExecutionException whose cause is the original
        // throwable.
        ExecutionException e = assertThrows(ExecutionException.class, () -> Futures.getDoneValue(failed));
        assertSame(cause, e.getCause());
        ListenableFuture transformed = Futures.transform(failed, v -> v, Futures.directExecutor());
        Futures.addListener(transformed, recorder, Futures.directExecutor());
        // The listener receives the bare cause, not an ExecutionException, since the transform
        // passes the input's failure on to its output.
        assertEquals(List.of(cause), heard);

        SettableFuture throwing = SettableFuture.create();
        // A function that throws fails the output, with the thrown exception as the cause.
        ListenableFuture thrown = Futures.transform(throwing, v -> { throw cause; }, Futures.directExecutor());
        throwing.set(1);
        assertSame(cause, assertThrows(ExecutionException.class, thrown::get).getCause());

        SettableFuture cancelled = SettableFuture.create();
        ListenableFuture follower = Futures.transform(cancelled, v -> v, Futures.directExecutor());
        assertTrue(cancelled.cancel(true));
        // Once cancelled, set returns false. The follower is cancelled too, so its get throws
        // CancellationException rather than ExecutionException.
        assertFalse(cancelled.set(1));
        assertTrue(follower.isCancelled());
        assertThrows(CancellationException.class, follower::get);
    }

    @Test
    public void undoneFutureAndRejectedTaskFail() {
        SettableFuture pending = SettableFuture.create();
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Futures.getDoneValue(pending));
        assertTrue(e.getMessage().startsWith("Future was expected to be done: "));

        RejectedExecutionException rejected = new RejectedExecutionException();
        // An executor that throws on execute fails the output with that exception as cause,
        // instead of the exception escaping from pending.set.
        ListenableFuture output = Futures.transform(pending, v -> v, task -> { throw rejected; });
        pending.set(1);
        assertSame(rejected, assertThrows(ExecutionException.class, output::get).getCause());
    }

    @Test
    public void setFutureFollowsAndCancelsTheOther() throws Exception {
        AbstractFuture outer = new AbstractFuture(0) {};
        SettableFuture inner = SettableFuture.create();
        // setFuture accepts a pending inner future and leaves outer undone until inner completes
        // with v.
        assertTrue(outer.setFuture(inner));
        assertFalse(outer.isDone());
        inner.set("v");
        assertEquals("v", outer.get());

        AbstractFuture cancelling = new AbstractFuture(0) {};
        SettableFuture other = SettableFuture.create();
        cancelling.setFuture(other);
        // Cancelling the outer future also cancels the future it follows, even with
        // mayInterruptIfRunning false.
        cancelling.cancel(false);
        assertTrue(other.isCancelled());
    }

    static class Holder {
        volatile Object field;
    }

    @Test
    public void casFieldAndClamp() throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        long offset = unsafe.objectFieldOffset(Holder.class.getDeclaredField("field"));
        Holder holder = new Holder();
        // casField swaps only when the field still holds the expected value. null to a succeeds,
        // then null to b fails because the field already holds a.
        assertTrue(Futures.casField(unsafe, holder, offset, null, "a"));
        assertFalse(Futures.casField(unsafe, holder, offset, null, "b"));
        assertEquals("a", holder.field);

        // 5 with 10 gives 10 and 20 with 10 gives 20. Integer.MAX_VALUE with 1 comes back as
        // 1073741823, half of Integer.MAX_VALUE rounded down, not as itself.
        assertEquals(10, Futures.clampToCapacity(5, 10));
        assertEquals(20, Futures.clampToCapacity(20, 10));
        assertEquals(1073741823, Futures.clampToCapacity(Integer.MAX_VALUE, 1));
    }
}
