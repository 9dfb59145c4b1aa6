/*
 * Binder interface for a single recording session, and every call names the client it acts for.
 * Its methods declare RemoteException, while the proxy that implements them declares none;
 * failures still reach callers, unchecked, through BinderProxy.
 */
package com.google.android.gms.car;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * One recording session on the car's microphone. getDataPipe gives the read end of the pipe the
 * car writes audio into; waitForData waits until audio is there to read, and reportConsumed
 * reports how much was read.
 */
public interface CarAudioRecordService extends IInterface {
    ParcelFileDescriptor getDataPipe(IInterface client) throws RemoteException;

    void reportConsumed(IInterface client, int bytesRead) throws RemoteException;

    void registerClient(IInterface client) throws RemoteException;

    void unregisterClient(IInterface client) throws RemoteException;

    void start(IInterface client) throws RemoteException;

    void stop(IInterface client) throws RemoteException;

    boolean waitForData(IInterface client, int size) throws RemoteException;
}
