/*
 * Client-side proxy that forwards projection lifecycle, input, display and configuration callbacks
 * over binder to the ICarProjectionCallback interface. Each method builds a parcel, writes its
 * arguments in parameter order and sends it under its own transaction code. Only getDayNightMode
 * and getUiMode read a reply. Parcelable arguments such as Bundle, Intent, Surface and the config
 * objects go through ParcelCodec.writeParcelable, while the input target goes as a binder so the
 * remote side can call back into it.
 */
package com.google.android.gms.car;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;

import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.input.InputMethodTarget;

public final class CarProjectionCallbackProxy extends com.google.android.a.BinderProxy implements CarProjectionCallback {
    CarProjectionCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.car.ICarProjectionCallback");
    }

    @Override
    public final void startInput(InputMethodTarget inputMethodTarget, EditorInfo editorInfo) {
        Parcel parcel = a();
        // The input target is written as a live binder rather than copied, and the editor info
        // follows as a parcelable. This order must match the reader.
        ParcelCodec.writeStrongInterface(parcel, inputMethodTarget);
        ParcelCodec.writeParcelable(parcel, editorInfo);
        c(16, parcel);
    }

    @Override
    public final void stopInput() {
        // Methods like this one carry no arguments, so the parcel from a() is sent as it is.
        c(17, a());
    }

    @Override
    public final void onInputReady() {
        Parcel parcel = a();
        parcel.writeInt(11);
        c(23, parcel);
    }

    @Override
    public final int getDayNightMode() {
        // The reply holds one int, which is read before recycle() because a parcel must not be
        // used after it goes back to the pool.
        Parcel reply = b(24, a());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getUiMode() {
        Parcel reply = b(25, a());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void sendBundle(Bundle bundle) {
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, bundle);
        c(12, parcel);
    }

    @Override
    public final void onVideoFocusGained() {
        c(31, a());
    }

    @Override
    public final void onProjectionStarted() {
        c(10, a());
    }

    /**
     * sendBundle, onBundleUpdate and onExtrasUpdated write a single Bundle the same way and differ
     * only in their transaction codes (12, 33 and 35). The code alone tells the receiver which
     * callback to run.
     */
    @Override
    public final void onBundleUpdate(Bundle bundle) {
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, bundle);
        c(33, parcel);
    }

    @Override
    public final void onCarStopped() {
        c(15, a());
    }

    @Override
    public final void onKeyEventComplete(KeyEventCompleteData keyEventCompleteData) {
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, keyEventCompleteData);
        c(34, parcel);
    }

    @Override
    public final void setInputEnabled(boolean enabled) {
        Parcel parcel = a();
        // Booleans travel as an int, 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        c(9, parcel);
    }

    @Override
    public final void onConfigurationUpdate(ProjectionConfig projectionConfig) {
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, projectionConfig);
        c(32, parcel);
    }

    @Override
    public final void onPause() {
        c(2, a());
    }

    @Override
    public final void onResume() {
        c(7, a());
    }

    @Override
    public final void onStart() {
        c(5, a());
    }

    @Override
    public final void onCreate() {
        c(1, a());
    }

    @Override
    public final void onDestroy() {
        c(3, a());
    }

    @Override
    public final void setSurface(Surface surface) {
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, surface);
        c(30, parcel);
    }

    @Override
    public final void onStop() {
        c(6, a());
    }

    @Override
    public final void onFocusAcquired() {
        c(27, a());
    }

    @Override
    public final void onDisplayChanged() {
        c(20, a());
    }

    @Override
    public final void onInputRestarted() {
        c(13, a());
    }

    @Override
    public final void onInputFinished() {
        c(14, a());
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, intent);
        c(21, parcel);
    }

    @Override
    public final void onExtrasUpdated(Bundle bundle) {
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, bundle);
        c(35, parcel);
    }
}
