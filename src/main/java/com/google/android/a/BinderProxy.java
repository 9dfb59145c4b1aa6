/*
 * Wraps a remote binder so subclasses make every call in three steps: a() starts a request stamped
 * with the descriptor, the subclass writes the arguments, and b() or c() sends the request and
 * frees it. The descriptor is written into every request, so it must match the one the receiving
 * stub checks. asBinder hands back the wrapped binder, so a proxy can itself be sent on to another
 * process.
 */
package com.google.android.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies: holds the remote binder and its interface descriptor. Every call
 * obtains a Parcel with the interface token through a(), then transacts it through b() (when a
 * reply is read) or c() (when it is not).
 */
public abstract class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * A new Parcel with the interface token already written.
     */
    protected final Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Transacts and reads the exception header of the reply. The data Parcel is recycled here; the
     * caller reads and recycles the reply. The proxied interfaces declare no RemoteException, so a
     * RemoteException from the binder is rethrown unchecked and still reaches the callers' catch
     * blocks.
     */
    protected final Parcel b(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException throws when the remote side wrote an exception header, so a failed
            // call never hands back a reply to read.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // The reply is freed here because no caller receives it when the call fails.
            reply.recycle();
            throw BinderProxy.<RuntimeException>rethrow(e);
        } finally {
            // Runs on success and on failure alike, so callers never recycle the data Parcel
            // themselves.
            data.recycle();
        }
        return reply;
    }

    /**
     * Like b(), for calls whose reply holds nothing but the exception header.
     */
    protected final void c(int code, Parcel data) {
        b(code, data).recycle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets a checked RemoteException leave a method that declares
        // none; the cast is erased, so nothing is converted at runtime.
        throw (T) t;
    }
}
