package com.google.android.gms.car;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One class serves three focus callbacks of a presentation, and kind picks which one.
 */
public final class GlobalFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    // Selects which of the presentation's focus handlers is called.
    private final int kind;
    public final CarPresentation presentation;

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        switch (this.kind) {
            case 0:
                CarPresentation.handleFocusChange(this.presentation, view, view2);
                return;
            case 1:
                CarPresentation.handleSecondaryFocusChange(this.presentation, view, view2);
                return;
            // Every kind other than 0 or 1 reaches the fallback handler.
            default:
                CarPresentation.handleFallbackFocusChange(this.presentation, view, view2);
                return;
        }
    }

    public GlobalFocusChangeListener(CarPresentation carPresentation, int kind) {
        this.kind = kind;
        this.presentation = carPresentation;
    }
}
