/*
 * Calls for first-party apps on the car. They read and write car-service settings of three types
 * with defaults, query allowed projection services, start activities on the car, watch for started
 * activities, and request screenshots that arrive later through a callback.
 */
package com.google.android.gms.car;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;
import java.util.Set;

/**
 * Calls for first-party apps: car-service settings, projection services, activities on the car
 * and screenshots of the car display.
 */
public interface CarFirstPartyManager {
    /**
     * The result arrives later through the callback, not as a return value.
     */
    void captureScreenshot(ScreenshotResultCallback callback);

    boolean getBooleanCarServiceSetting(String key, boolean defaultVal);

    String getStringCarServiceSetting(String key, String defaultVal);

    Set<String> getStringSetCarServiceSetting(String key, Set<String> defaultVal);

    /**
     * A raw List, so the type of its elements is not checked at compile time.
     */
    List queryAllowedProjectionServices(Intent intent);

    void registerCarActivityStartListener(CarActivityStartListener listener);

    void setBooleanCarServiceSetting(String key, boolean val);

    void setStringCarServiceSetting(String key, String val);

    void setStringSetCarServiceSetting(String key, Set<String> val);

    void startCarActivity(Intent intent);

    void unregisterCarActivityStartListener(CarActivityStartListener listener);

    /**
     * Told of each activity the car starts, on the binder thread the car calls on.
     */
    interface CarActivityStartListener {
        void onActivityStarted(Intent intent);
    }

    interface ScreenshotResultCallback {
        /**
         * The car display, or null when the screenshot failed.
         */
        void onScreenshotResult(Bitmap screenshot);
    }
}
