package com.google.android.gms.car.internal;

/**
 * The state a CarWindowController is given for its window; the tree uses it only as a type.
 */
public final class CarWindowState {
}
