/*
 * Narrows Callable so call() returns Object and declares no checked exception.
 */
package com.google.android.gms.car.callable;

import java.util.concurrent.Callable;

public interface ResultCallable extends Callable {
    @Override // java.util.concurrent.Callable
    Object call();
}
