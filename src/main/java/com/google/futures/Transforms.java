/*
 * Chains a function onto an input future: transform registers the output as the input's listener,
 * and once the input is done, run copies its failure or cancellation across or stores the
 * function's result through set.
 */
package com.google.futures;

import com.google.a.a.Function;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// A future holding function(input's value); it fails or is cancelled when the input is.
final class Transforms extends AbstractFuture implements Runnable {
    private final ListenableFuture input;
    private final Function function;

    private Transforms(ListenableFuture input, Function function) {
        super(0);
        this.input = input;
        this.function = function;
    }

    static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        Transforms output = new Transforms(input, function);
        // Each run of output goes through Futures.executeOrFail, together with executor and
        // output, rather than being handed to executor directly.
        input.addListener(output, task -> Futures.executeOrFail(executor, output, task));
        return output;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDoneValue(input);
        } catch (CancellationException e) {
            // This catch comes ahead of the RuntimeException one, which CancellationException
            // extends, so a cancelled input cancels output instead of failing it.
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        try {
            set(function.apply(value));
        } catch (Throwable t) {
            // Output is failed before rethrowIfFatal sees t, so it ends up done whatever that call
            // does.
            setException(t);
            Futures.rethrowIfFatal(t);
        }
    }
}
