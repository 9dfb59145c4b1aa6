/*
 * The car hands its listener to the app's editor through setCarEditableListener.
 */
package com.google.android.gms.car.input;

/**
 * An app editor that the car types into; it reports its selection changes to the listener the
 * car gives it.
 */
public interface CarEditable {
    void setCarEditableListener(CarEditableListener carEditableListener);
}
