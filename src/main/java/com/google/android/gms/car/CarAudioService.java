/*
 * Binder interface of the car's audio service. It answers buffer-size queries, waits for playback
 * or silence, lists streams and the configurations of each stream, and opens a recording session
 * that is returned as its own binder interface.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The car's audio service. The client argument of openRecord identifies the app to the car.
 */
public interface CarAudioService extends IInterface {
    /**
     * Always returns a new proxy around the given binder, whatever that binder is.
     */
    static CarAudioService asInterface(IBinder binder) {
        return new CarAudioServiceProxy(binder);
    }

    int getRecordMinBufferSize(int streamType, int configIndex) throws RemoteException;

    int getMixingBufferSize(int streamType, int configIndex) throws RemoteException;

    boolean waitForPlayback(long timeout) throws RemoteException;

    boolean waitForSilence(long timeout) throws RemoteException;

    int[] getRecordStreams() throws RemoteException;

    int[] getTrackStreams() throws RemoteException;

    TouchConfig[] getRecordConfigs(int streamType) throws RemoteException;

    TouchConfig[] getTrackConfigs(int streamType) throws RemoteException;

    CarAudioRecordService openRecord(IInterface client, int configIndex, int bufferSize) throws RemoteException;
}
