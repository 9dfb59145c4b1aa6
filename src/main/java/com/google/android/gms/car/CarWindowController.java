/*
 * Declares what a host can do with one car window: push layout parameters and state, set flags,
 * hand it keys and ask about its focus. getCarWindowConfig answers a CarPresentation.
 */
package com.google.android.gms.car;

import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.gms.car.internal.CarWindowState;

/**
 * Controls one window shown on the car: its layout parameters, state, flags, keys and focus.
 */
public interface CarWindowController {
    void updateLayoutParams(WindowManager.LayoutParams layoutParams);

    CarPresentation getCarWindowConfig();

    void setCarWindowState(boolean z, CarWindowState carWindowState);

    void setWindowFlags(boolean z, boolean z2);

    boolean dispatchKeyEvent(KeyEvent keyEvent);

    boolean hasWindowFocus();
}
