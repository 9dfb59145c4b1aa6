package com.google.android.gms.car.input;

/**
 * The car's listener for an editor's selection changes.
 */
public interface CarEditableListener {
}
