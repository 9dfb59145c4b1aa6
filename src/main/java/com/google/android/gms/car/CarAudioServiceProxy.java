/*
 * Client side of the audio service. Each public method maps to one transaction code and to one of
 * four helpers that share the encoding: intCall sends two ints and reads an int, waitCall sends a
 * long and reads a flag, streams sends nothing and reads an int array, and configs sends a stream
 * type and reads a typed array. Only openRecord writes a client binder, and it wraps the returned
 * session in a proxy of its own.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.a.ParcelCodec;

/**
 * Client side of the car's audio service. Audio configurations travel as TouchConfig (sample rate,
 * channel config, audio format).
 */
final class CarAudioServiceProxy extends com.google.android.a.BinderProxy implements CarAudioService {
    CarAudioServiceProxy(IBinder iBinder) {
        super(iBinder, CarServiceContract.AUDIO);
    }

    private int intCall(int code, int first, int second) {
        Parcel parcel = a();
        // In both callers first is the stream type and second the configuration index, and the
        // receiver reads them in this order.
        parcel.writeInt(first);
        parcel.writeInt(second);
        Parcel reply = b(code, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    private boolean waitCall(int code, long timeout) {
        Parcel parcel = a();
        // The timeout is sent as a 64-bit long, so its full range reaches the car.
        parcel.writeLong(timeout);
        Parcel reply = b(code, parcel);
        boolean result = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return result;
    }

    private int[] streams(int code) {
        Parcel reply = b(code, a());
        // createIntArray reads a length and then that many ints; a length of -1 gives null rather
        // than an empty array.
        int[] result = reply.createIntArray();
        reply.recycle();
        return result;
    }

    private TouchConfig[] configs(int code, int streamType) {
        Parcel parcel = a();
        parcel.writeInt(streamType);
        Parcel reply = b(code, parcel);
        // createTypedArray reads a count and then each element, behind its own presence flag,
        // through TouchConfig.CREATOR; a count of -1 gives a null array.
        TouchConfig[] result = (TouchConfig[]) reply.createTypedArray(TouchConfig.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final int getRecordMinBufferSize(int streamType, int configIndex) {
        return intCall(CarServiceContract.AUDIO_GET_RECORD_MIN_BUFFER_SIZE, streamType, configIndex);
    }

    @Override
    public final int getMixingBufferSize(int streamType, int configIndex) {
        return intCall(CarServiceContract.AUDIO_GET_MIXING_BUFFER_SIZE, streamType, configIndex);
    }

    @Override
    public final boolean waitForPlayback(long timeout) {
        return waitCall(CarServiceContract.AUDIO_WAIT_FOR_PLAYBACK, timeout);
    }

    @Override
    public final boolean waitForSilence(long timeout) {
        return waitCall(CarServiceContract.AUDIO_WAIT_FOR_SILENCE, timeout);
    }

    @Override
    public final int[] getRecordStreams() {
        return streams(CarServiceContract.AUDIO_GET_RECORD_STREAMS);
    }

    @Override
    public final int[] getTrackStreams() {
        return streams(CarServiceContract.AUDIO_GET_TRACK_STREAMS);
    }

    @Override
    public final TouchConfig[] getRecordConfigs(int streamType) {
        return configs(CarServiceContract.AUDIO_GET_RECORD_CONFIGS, streamType);
    }

    @Override
    public final TouchConfig[] getTrackConfigs(int streamType) {
        return configs(CarServiceContract.AUDIO_GET_TRACK_CONFIGS, streamType);
    }

    @Override
    public final CarAudioRecordService openRecord(IInterface client, int configIndex, int bufferSize) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, client);
        // configIndex and bufferSize follow the client binder, in that order.
        parcel.writeInt(configIndex);
        parcel.writeInt(bufferSize);
        Parcel reply = b(CarServiceContract.AUDIO_OPEN_RECORD, parcel);
        // The session comes back as a plain binder, not a Parcelable, so it is read with
        // readStrongBinder.
        IBinder session = reply.readStrongBinder();
        reply.recycle();
        // A null session stays null; the manager handles it as a disconnection.
        return session == null ? null : new CarAudioRecordServiceProxy(session);
    }
}
