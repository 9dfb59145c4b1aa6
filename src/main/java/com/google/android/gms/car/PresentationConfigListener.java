/*
 * Receives configuration changes for a CarPresentation and applies them to whichever of its video
 * configuration and projected display are present. It then pushes the configuration into the
 * resources of the display context. When neither one is present, the change is ignored and the
 * resources are left untouched.
 */
package com.google.android.gms.car;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.Log;

import com.google.android.gms.car.logging.Logger;

import java.util.Objects;

final class PresentationConfigListener implements ComponentCallbacks {
    final CarPresentation presentation;

    PresentationConfigListener(CarPresentation carPresentation) {
        // A missing presentation fails at construction rather than at the first callback.
        Objects.requireNonNull(carPresentation);
        this.presentation = carPresentation;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (Log.isLoggable("CAR.PROJECTION.PRES", Log.DEBUG)) {
            Logger.debugf("CAR.PROJECTION.PRES", "ComponentCallbacks#onConfigurationChanged New configuration: %s", configuration);
        }
        CarPresentation carPresentation = this.presentation;
        // Records that the video branch ran, so the resource update still happens when there is no
        // projected display.
        boolean applied = false;
        if (CarPresentation.getVideoConfiguration(carPresentation) != null) {
            CarPresentation.applyVideoConfiguration(carPresentation, configuration);
            applied = true;
            if (Log.isLoggable("CAR.PROJECTION.PRES", Log.DEBUG)) {
                Logger.debugf("CAR.PROJECTION.PRES", "ComponentCallbacks#onConfigurationChanged Applied current video configuration: %s", configuration);
            }
        }
        if (CarPresentation.getProjectedDisplay(carPresentation) != null) {
            CarPresentation.applyPresentationConfiguration(carPresentation, configuration);
            if (Log.isLoggable("CAR.PROJECTION.PRES", Log.DEBUG)) {
                Logger.debugf("CAR.PROJECTION.PRES", "ComponentCallbacks#onConfigurationChanged Applied projected presentation configuration: %s", configuration);
            }
        } else if (!applied) {
            return;
        }
        if (Log.isLoggable("CAR.PROJECTION.PRES", Log.DEBUG)) {
            Logger.debugf("CAR.PROJECTION.PRES", "ComponentCallbacks#onConfigurationChanged Update configuration: %s", configuration);
        }
        // This runs only after at least one apply step, and it keeps the current display metrics
        // while replacing only the configuration.
        carPresentation.getDisplayContext().getResources().updateConfiguration(configuration, carPresentation.getDisplayContext().getResources().getDisplayMetrics());
    }

    /**
     * Low-memory callbacks are ignored.
     */
    @Override
    public final void onLowMemory() {
    }
}
