/*
 * Bridges the platform AudioTrack's position callbacks to the notification listener of a
 * CarAudioTrackCaptured.
 */
package com.google.android.gms.car.internal;

import android.media.AudioTrack;

import com.google.android.gms.car.CarAudioTrack;

/**
 * Passes the platform track's periodic position updates to the captured track's listener.
 */
final class PlaybackPositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    private final CarAudioTrackCaptured track;

    PlaybackPositionListener(CarAudioTrackCaptured track) {
        this.track = track;
    }

    @Override
    public final void onPeriodicNotification(AudioTrack audioTrack) {
        // The listener is fetched at each notification, so one set after this object was made is
        // used, and a null one drops the update.
        CarAudioTrack.PlaybackNotificationListener listener = CarAudioTrackCaptured.getListener(track);
        if (listener != null) {
            // The listener is given the car track, not the platform AudioTrack argument.
            listener.onPeriodicNotification(track);
        }
    }

    @Override
    public final void onMarkerReached(AudioTrack audioTrack) {
        // CarAudioTrack sets no marker.
    }
}
