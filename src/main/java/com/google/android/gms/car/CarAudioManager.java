/*
 * Entry point for car audio. It lists the record and track streams the car offers, the
 * configurations and minimum buffer sizes for each stream, and opens records and tracks by stream,
 * configuration index and buffer size.
 */
package com.google.android.gms.car;

/**
 * The car's audio streams: record from the car's microphone (stream 0) and play guidance to the
 * car (stream 5).
 */
public interface CarAudioManager {
    CarAudioRecord createCarAudioRecord(int streamType, int configIndex, int bufferSize);

    CarAudioConfig[] getAudioRecordConfigurations(int streamType);

    int getAudioRecordMinBufferSize(int streamType, int configurationIndex);

    int[] getAudioRecordStreams();

    CarAudioConfig[] getAudioTrackConfigurations(int streamType);

    int getAudioTrackMinBufferSize(int streamType, int configIndex);

    int[] getAudioTrackStreams();

    CarAudioTrack getCarAudioTrack(int streamType, int configIndex, int bufferSize);

    boolean isAudioRecordStreamSupported(int streamType);

    boolean isAudioTrackStreamSupported(int streamType);

    boolean waitForPlayback(long timeout);

    boolean waitForSilence(long timeout);
}
