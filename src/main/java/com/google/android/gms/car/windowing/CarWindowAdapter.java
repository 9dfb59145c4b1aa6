/*
 * Combines the car window controller operations (layout parameters, window state and flags, key
 * dispatch, focus) with the platform's configuration-change and low-memory callbacks in one final
 * class.
 */
package com.google.android.gms.car.windowing;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.gms.car.CarPresentation;
import com.google.android.gms.car.CarWindowController;
import com.google.android.gms.car.internal.CarWindowState;

/**
 * ViewInflaterRegistry keeps instances of this class as the values of its inflaters map and casts
 * removed entries to it.
 */
public final class CarWindowAdapter implements ComponentCallbacks, CarWindowController {
    @Override // com.google.android.gms.car.CarWindowController
    public final void updateLayoutParams(WindowManager.LayoutParams layoutParams) {
        throw null;
    }

    @Override // com.google.android.gms.car.CarWindowController
    public final CarPresentation getCarWindowConfig() {
        throw null;
    }

    @Override // com.google.android.gms.car.CarWindowController
    public final void setCarWindowState(boolean z, CarWindowState carWindowState) {
        throw null;
    }

    @Override // com.google.android.gms.car.CarWindowController
    public final void setWindowFlags(boolean z, boolean z2) {
        throw null;
    }

    @Override // com.google.android.gms.car.CarWindowController
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        throw null;
    }

    @Override
    public final boolean hasWindowFocus() {
        throw null;
    }

    /**
     * The platform calls this through the ComponentCallbacks contract when the device
     * configuration changes.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        throw null;
    }

    @Override
    public final void onLowMemory() {
        throw null;
    }
}
