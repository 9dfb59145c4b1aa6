/*
 * Abstract base for playback on one car stream. It fixes the manager, stream, configuration index
 * and buffer sizes at construction and leaves play control, writing and notifications to
 * subclasses.
 */
package com.google.android.gms.car;

/**
 * Audio played to the car on one stream.
 */
public abstract class CarAudioTrack {
    protected final CarAudioManager mAudioManager;
    protected final int mStreamType;
    protected final int mConfigurationIndex;
    protected final int mBufferSize;
    /**
     * Kept for subclasses; no getter exposes it, unlike the other values.
     */
    protected final int mMinBufferSize;

    /**
     * The arguments are stored without checks, so a bufferSize below minBufferSize is kept as
     * given.
     */
    protected CarAudioTrack(CarAudioManager audioManager, int streamType, int configurationIndex, int bufferSize, int minBufferSize) {
        mAudioManager = audioManager;
        mStreamType = streamType;
        mConfigurationIndex = configurationIndex;
        mBufferSize = bufferSize;
        mMinBufferSize = minBufferSize;
    }

    public int getStreamType() {
        return mStreamType;
    }

    public int getConfigurationIndex() {
        return mConfigurationIndex;
    }

    public int getBufferSize() {
        return mBufferSize;
    }

    public abstract void flush();

    public abstract int getPlayState();

    public abstract void pause();

    public abstract void play();

    public abstract void release();

    public abstract void setPlaybackNotificationListener(PlaybackNotificationListener listener);

    public abstract void setPositionNotificationPeriod(int periodInFrames);

    public abstract void stop();

    public abstract int write(byte[] data, int offset, int size);

    /**
     * Told each time the track has played the set number of frames.
     */
    public interface PlaybackNotificationListener {
        void onPeriodicNotification(CarAudioTrack track);
    }
}
