/*
 * Read side of one car microphone stream, with startRecording, stop and release for its lifecycle
 * and a read that fills a range of a byte array.
 */
package com.google.android.gms.car;

/**
 * Audio recorded by the car's microphone.
 */
public interface CarAudioRecord {
    int getBufferSize();

    int getConfigurationIndex();

    int getRecordingState();

    int getState();

    int getStreamType();

    int read(byte[] buffer, int offset, int size);

    void release();

    void startRecording();

    void stop();
}
