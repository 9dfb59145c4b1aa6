/*
 * Adapts the screenshot future's outcome to the one-argument result callback.
 */
package com.google.android.gms.car.internal;

import android.graphics.Bitmap;

import com.google.android.gms.car.CarFirstPartyManager;
import com.google.android.gms.car.logging.Logger;
import com.google.futures.Listener;

/**
 * Hands the screenshot future's bitmap to the callback, or null when it failed.
 */
final class ScreenshotListener implements Listener {
    private final CarFirstPartyManager.ScreenshotResultCallback callback;

    ScreenshotListener(CarFirstPartyManagerImpl manager, CarFirstPartyManager.ScreenshotResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object value) {
        // A null value reaches the callback as null. A value that is not a Bitmap throws
        // ClassCastException.
        callback.onScreenshotResult((Bitmap) value);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The failure is logged under the CAR.CLIENT tag, and the callback then gets null, the
        // same as a null success.
        Logger.warnf("CAR.CLIENT", throwable, "Screenshot failed");
        callback.onScreenshotResult(null);
    }
}
