/*
 * Groups every call the app side makes on the car's projection callback. These cover activity
 * lifecycle from onCreate to onDestroy, surface and display changes, input start, stop and
 * readiness, bundles, extras, intents and key-event completion. getDayNightMode and getUiMode are
 * the only calls that answer a value.
 */
package com.google.android.gms.car;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;

import com.google.android.gms.car.input.InputMethodTarget;

/**
 * The car's side of a projected activity: lifecycle, surface, input and configuration calls the
 * app makes to the car, and the day/night and UI modes it asks the car for.
 */
public interface CarProjectionCallback extends IInterface {
    /**
     * CarPresentation passes its ProxyInputConnectionStub here, with the EditorInfo that the
     * focused editor filled.
     */
    void startInput(InputMethodTarget inputMethodTarget, EditorInfo editorInfo);

    /**
     * CarPresentation marks that stub inactive before it calls this.
     */
    void stopInput();

    void onInputReady();

    int getDayNightMode();

    int getUiMode();

    void sendBundle(Bundle bundle);

    void onVideoFocusGained();

    void onProjectionStarted();

    void onBundleUpdate(Bundle bundle);

    void onCarStopped();

    void onKeyEventComplete(KeyEventCompleteData keyEventCompleteData);

    void setInputEnabled(boolean enabled);

    void onConfigurationUpdate(ProjectionConfig projectionConfig);

    void onPause();

    void onResume();

    void onStart();

    void onCreate();

    void onDestroy();

    void setSurface(Surface surface);

    void onStop();

    void onFocusAcquired();

    void onDisplayChanged();

    void onInputRestarted();

    void onInputFinished();

    void onIntentReceived(Intent intent);

    void onExtrasUpdated(Bundle bundle);
}
