/*
 * Marks a ListenableFuture subtype that adds no members of its own.
 */
package com.google.futures;

interface ListenableFutureView extends ListenableFuture {
}
