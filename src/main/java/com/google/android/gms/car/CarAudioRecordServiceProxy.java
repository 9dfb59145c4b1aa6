/*
 * Turns each session call into one binder transaction under the AUDIO_RECORD descriptor.
 * withClient builds every request, so the client binder always comes right after the interface
 * token and before any other argument. Calls that return a result go through b() and read it from
 * the reply; the others go through c(), which discards a reply that holds nothing but the
 * exception header.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.a.ParcelCodec;

/**
 * Client side of one recording session. Every call writes the session's client first.
 */
final class CarAudioRecordServiceProxy extends com.google.android.a.BinderProxy implements CarAudioRecordService {
    CarAudioRecordServiceProxy(IBinder iBinder) {
        super(iBinder, CarServiceContract.AUDIO_RECORD);
    }

    private Parcel withClient(IInterface client) {
        Parcel parcel = a();
        // A null client is sent as a null binder instead of failing here.
        ParcelCodec.writeStrongInterface(parcel, client);
        return parcel;
    }

    @Override
    public final ParcelFileDescriptor getDataPipe(IInterface client) {
        Parcel reply = b(CarServiceContract.RECORD_GET_DATA_PIPE, withClient(client));
        // The reply holds a presence flag before the descriptor, so a flag of 0 yields a null
        // pipe.
        ParcelFileDescriptor pipe = (ParcelFileDescriptor) ParcelCodec.readParcelable(reply, ParcelFileDescriptor.CREATOR);
        reply.recycle();
        return pipe;
    }

    @Override
    public final void reportConsumed(IInterface client, int bytesRead) {
        Parcel parcel = withClient(client);
        // bytesRead goes after the client, the order in which the receiving side reads them.
        parcel.writeInt(bytesRead);
        c(CarServiceContract.RECORD_CONSUMED, parcel);
    }

    @Override
    public final void registerClient(IInterface client) {
        c(CarServiceContract.RECORD_REGISTER_CLIENT, withClient(client));
    }

    @Override
    public final void unregisterClient(IInterface client) {
        c(CarServiceContract.RECORD_UNREGISTER_CLIENT, withClient(client));
    }

    @Override
    public final void start(IInterface client) {
        c(CarServiceContract.RECORD_START, withClient(client));
    }

    @Override
    public final void stop(IInterface client) {
        c(CarServiceContract.RECORD_STOP, withClient(client));
    }

    @Override
    public final boolean waitForData(IInterface client, int size) {
        Parcel parcel = withClient(client);
        parcel.writeInt(size);
        // size goes after the client in the request; the reply carries one int, which is read as a
        // boolean.
        Parcel reply = b(CarServiceContract.RECORD_WAIT_FOR_DATA, parcel);
        boolean available = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return available;
    }
}
