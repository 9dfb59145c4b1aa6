/*
 * Adapts the first-party car manager interface onto a single car service object: settings reads
 * and writes, activity starts, screenshot capture and projection-service queries are forwarded to
 * it. Projection queries turn service failures into an empty list instead of throwing.
 * Activity-start listening holds one listener at a time: registering wraps it in a stub that is
 * handed to the service, and unregistering must pass that same listener instance or it throws.
 */
package com.google.android.gms.car.internal;

import android.content.Intent;

import com.google.android.gms.car.CarFirstPartyManager;
import com.google.android.gms.car.CarNotConnectedException;
import com.google.android.gms.car.ActivityStartListener;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CarFirstPartyManagerImpl implements CarFirstPartyManager {
    private final com.google.android.gms.car.a.Car carService;
    private CarFirstPartyManager.CarActivityStartListener activityStartListener;
    private ActivityStartListener activityStartCallback;

    public CarFirstPartyManagerImpl(com.google.android.gms.car.a.Car carService) {
        this.carService = carService;
    }

    // The second argument is ignored; the service is always queried with 5.
    public List queryProjectionServices(Intent intent, int slotId) {
        try {
            // SecurityException, IllegalStateException and CarNotConnectedException each yield a
            // fresh empty list, so a caller cannot tell a failed query from one that matched
            // nothing.
            return this.carService.queryProjectionServices(intent, 5);
        } catch (SecurityException | IllegalStateException e) {
            return new ArrayList<>();
        } catch (CarNotConnectedException e2) {
            return new ArrayList<>();
        }
    }

    @Override
    public void captureScreenshot(CarFirstPartyManager.ScreenshotResultCallback callback) {
        // With directExecutor the listener runs on whichever thread completes the screenshot
        // future, so ScreenshotListener's work should stay short.
        com.google.futures.Futures.addListener(
                carService.captureScreenshot(),
                new ScreenshotListener(this, callback),
                com.google.futures.Futures.directExecutor()
        );
    }

    @Override
    public boolean getBooleanCarServiceSetting(String key, boolean defaultVal) {
        return carService.getBooleanSetting(key, defaultVal);
    }

    @Override
    public String getStringCarServiceSetting(String key, String defaultVal) {
        return carService.getStringSetting(key, defaultVal);
    }

    @Override
    public Set<String> getStringSetCarServiceSetting(String key, Set<String> defaultVal) {
        return carService.getStringSetSetting(key, defaultVal);
    }

    @Override
    public List queryAllowedProjectionServices(Intent intent) {
        // The category is added to the caller's own intent and remains on it after this returns;
        // the 6 passed on is not used by queryProjectionServices.
        intent.addCategory("com.google.android.gms.car.category.CATEGORY_PROJECTION");
        return queryProjectionServices(intent, 6);
    }

    @Override
    public void registerCarActivityStartListener(CarFirstPartyManager.CarActivityStartListener listener) {
        Preconditions.checkNotNull(listener);
        this.activityStartListener = listener;
        // Both fields are overwritten on each call, so only the most recently registered listener
        // and its stub can be unregistered later.
        this.activityStartCallback = new ActivityStartListenerStub(this, listener);
        this.carService.addActivityStartListener(this.activityStartCallback);
    }

    @Override
    public void setBooleanCarServiceSetting(String key, boolean val) {
        carService.setBooleanSetting(key, val);
    }

    @Override
    public void setStringCarServiceSetting(String key, String val) {
        carService.setStringSetting(key, val);
    }

    @Override
    public void setStringSetCarServiceSetting(String key, Set<String> val) {
        carService.setStringSetSetting(key, val);
    }

    @Override
    public void startCarActivity(Intent intent) {
        carService.startActivity(intent, false);
    }

    @Override
    public void unregisterCarActivityStartListener(CarFirstPartyManager.CarActivityStartListener listener) {
        // Uses identity, not equals, and also throws when nothing is registered, so a second
        // unregister of the same listener throws.
        if (this.activityStartListener == null || this.activityStartCallback == null || this.activityStartListener != listener) {
            throw new IllegalStateException("Attempting to unregister wrong CarActivityStartListener");
        }
        this.activityStartListener = null;
        // The stored stub is removed rather than the caller's listener, because the stub is the
        // object that was added to the service.
        this.carService.removeActivityStartListener(this.activityStartCallback);
        this.activityStartCallback = null;
    }
}
