/*
 * An immutable set of three audio parameters, stored as given with no validation, so callers can
 * pass them straight to buffer-size calculations.
 */
package com.google.android.gms.car;

/**
 * One audio configuration of a car stream, in the order AudioTrack.getMinBufferSize takes them.
 */
public final class CarAudioConfig {
    public final int sampleRate;
    public final int channelConfig;
    public final int audioFormat;

    public CarAudioConfig(int sampleRate, int channelConfig, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
    }
}
