/*
 * Forwards the global focus changes of a view tree to one of three static CarPresentation
 * handlers, chosen by the kind given at construction, so one class serves as three different
 * listeners.
 */
package com.google.android.gms.car;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    // Selects which of the presentation's focus handlers is called.
    private final int kind;
    public final CarPresentation presentation;

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        switch (this.kind) {
            case 0:
                CarPresentation.handleFocusChange(this.presentation, oldFocus, newFocus);
                return;
            case 1:
                CarPresentation.handleEditorFocusChange(this.presentation, oldFocus, newFocus);
                return;
            // Any kind other than 0 or 1 uses the fallback handler.
            default:
                CarPresentation.handleFallbackFocusChange(this.presentation, oldFocus, newFocus);
                return;
        }
    }

    public GlobalFocusChangeListener(CarPresentation carPresentation, int kind) {
        this.kind = kind;
        this.presentation = carPresentation;
    }
}
