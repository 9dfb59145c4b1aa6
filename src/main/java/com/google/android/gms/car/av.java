package com.google.android.gms.car;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * One recording session on the car's microphone. d gives the read end of the pipe the car writes
 * audio into; j waits until audio is there to read, and e reports how much was read.
 */
public interface av extends IInterface {
    ParcelFileDescriptor d(IInterface client) throws RemoteException;

    void e(IInterface client, int bytesRead) throws RemoteException;

    void f(IInterface client) throws RemoteException;

    void g(IInterface client) throws RemoteException;

    void h(IInterface client) throws RemoteException;

    void i(IInterface client) throws RemoteException;

    boolean j(IInterface client, int size) throws RemoteException;
}
