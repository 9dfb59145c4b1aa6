package com.google.android.gms.car.internal;

/**
 * The state a CarWindowController is given for its window; it has no members.
 */
public final class CarWindowState {
}
