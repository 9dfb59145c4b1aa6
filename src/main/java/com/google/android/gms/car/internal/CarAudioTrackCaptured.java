/*
 * Plays car audio stream type 5 through a local AudioTrack built from the manager's track
 * configuration at configIndex, with navigation-guidance usage. write counts frames so stop can
 * wait until the playback head reaches what was written; flush and stop reset that count. release
 * marks the track, frees its slot in the manager through releaseAudioTrack, then releases the
 * platform track, after which play throws and write returns -1. setPlaybackNotificationListener
 * stores the client listener, which getListener returns.
 */
package com.google.android.gms.car.internal;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.google.android.gms.car.CarAudioConfig;
import com.google.android.gms.car.CarAudioTrack;

public class CarAudioTrackCaptured extends CarAudioTrack {
    private final AudioTrack audioTrack;
    private final int bytesPerFrame;
    /**
     * Frames written since the last flush or stop, compared with the playback head in stop.
     */
    private volatile int framesWritten;
    private volatile boolean released;
    private volatile PlaybackNotificationListener playbackNotificationListener;

    CarAudioTrackCaptured(CarAudioManagerImpl carAudioManagerImpl, int configIndex, int bufferSize, int minBufferSize) {
        super(carAudioManagerImpl, 5, configIndex, bufferSize, minBufferSize);
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).build();
        // configIndex must index the array from getAudioTrackConfigurations(5); a null array or an
        // out-of-range index throws here.
        CarAudioConfig carAudioConfig = carAudioManagerImpl.getAudioTrackConfigurations(5)[configIndex];
        if (android.util.Log.isLoggable("CAR.AUDIOTRACK", android.util.Log.INFO)) {
            com.google.android.gms.car.logging.Logger.infof("CAR.AUDIOTRACK", null, "CarAudioTrackCaptured channel %d format %d sample rate %d buffer size %d", new Object[]{Integer.valueOf(carAudioConfig.channelConfig), Integer.valueOf(carAudioConfig.audioFormat), Integer.valueOf(carAudioConfig.sampleRate), Integer.valueOf(bufferSize)});
        }
        // Used only to turn written bytes into frames: 4 bytes per frame in stereo, otherwise 2.
        this.bytesPerFrame = carAudioConfig.channelConfig == AudioFormat.CHANNEL_OUT_STEREO ? 4 : 2;
        AudioFormat format = new AudioFormat.Builder().setChannelMask(carAudioConfig.channelConfig).setEncoding(carAudioConfig.audioFormat).setSampleRate(carAudioConfig.sampleRate).build();
        // The requested bufferSize goes to the platform track unchanged; minBufferSize is passed
        // only to the superclass.
        this.audioTrack = new AudioTrack(attributes, format, bufferSize, AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
    }

    @Override
    public final void flush() {
        this.audioTrack.flush();
        this.framesWritten = 0;
    }

    @Override
    public final int getPlayState() {
        return this.audioTrack.getPlayState();
    }

    @Override
    public final void pause() {
        this.audioTrack.pause();
    }

    @Override
    public final void play() {
        if (this.released) {
            throw new IllegalStateException("released");
        }
        this.audioTrack.play();
    }

    @Override
    public final void release() {
        // Set before anything else so writes arriving during release return -1; the manager's slot
        // is freed before the platform track is released.
        this.released = true;
        ((CarAudioManagerImpl) this.mAudioManager).releaseAudioTrack(this.mStreamType);
        this.audioTrack.release();
    }

    @Override
    public final void setPlaybackNotificationListener(PlaybackNotificationListener playbackNotificationListener) {
        this.playbackNotificationListener = playbackNotificationListener;
        // A new position listener is installed on each call; the client listener sits in a
        // volatile field so callbacks on another thread see the latest one.
        this.audioTrack.setPlaybackPositionUpdateListener(new PlaybackPositionListener(this));
    }

    @Override
    public final void setPositionNotificationPeriod(int periodInFrames) {
        int setPositionNotificationPeriod = this.audioTrack.setPositionNotificationPeriod(periodInFrames);
        // AudioTrack returns 0 on success; any other code becomes an IllegalStateException
        // carrying that code.
        if (setPositionNotificationPeriod != 0) {
            throw new IllegalStateException("failed " + setPositionNotificationPeriod);
        }
    }

    @Override
    public final void stop() {
        // Wait until all written frames have been played.
        try {
            // Polls every 50 ms while the track plays; a paused or unstarted track's head does not
            // move. An IllegalStateException or an interrupt ends the wait early, and the track is
            // still stopped below.
            int position = this.audioTrack.getPlaybackHeadPosition();
            // Example: with 8000 frames written and the head at 6000, the loop sleeps and rechecks
            // until the head reaches 8000 or playback pauses or stops.
            while (position < this.framesWritten && this.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                try {
                    Thread.sleep(50);
                    position = this.audioTrack.getPlaybackHeadPosition();
                } catch (InterruptedException e) {
                    break;
                }
            }
        } catch (IllegalStateException e) {
        }
        try {
            this.audioTrack.stop();
        } catch (IllegalStateException e2) {
        }
        this.framesWritten = 0;
    }

    @Override
    public final int write(byte[] data, int offset, int size) {
        // AudioTrack.write returns a negative error code on failure, so only positive results are
        // counted below.
        int write = this.released ? -1 : this.audioTrack.write(data, offset, size);
        if (write > 0) {
            // Integer division drops partial frames: 1002 bytes of stereo at 4 bytes per frame add
            // 250 frames.
            this.framesWritten += write / this.bytesPerFrame;
        }
        return write;
    }

    static PlaybackNotificationListener getListener(CarAudioTrackCaptured captured) {
        return captured.playbackNotificationListener;
    }
}
