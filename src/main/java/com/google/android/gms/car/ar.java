package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The car's audio service. The client argument of l identifies the app to the car.
 */
public interface ar extends IInterface {
    static ar asInterface(IBinder binder) {
        return new CarAudioServiceProxy(binder);
    }

    int d(int streamType, int configIndex) throws RemoteException;

    int e(int streamType, int configIndex) throws RemoteException;

    boolean f(long timeout) throws RemoteException;

    boolean g(long timeout) throws RemoteException;

    int[] h() throws RemoteException;

    int[] i() throws RemoteException;

    TouchConfig[] j(int streamType) throws RemoteException;

    TouchConfig[] k(int streamType) throws RemoteException;

    av l(IInterface client, int configIndex, int bufferSize) throws RemoteException;
}
