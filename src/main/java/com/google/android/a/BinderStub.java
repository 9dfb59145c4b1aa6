/*
 * Receives incoming binder calls so that subclasses only decode arguments and write replies.
 * Because attachInterface registers the stub under its descriptor, a caller in the same process
 * that asks for that descriptor can be given the stub itself rather than a proxy.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs. The stub is its own local interface under its descriptor. Call codes
 * have their interface token enforced and are handed to handleCall(); the system codes
 * (INTERFACE_TRANSACTION and the like) and codes handleCall() does not handle go to Binder.
 */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are the framework's own, such as
        // INTERFACE_TRANSACTION, and carry no interface token, so they must skip the check below.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Rejects a call whose token differs from this stub's descriptor before any argument is
        // read.
        data.enforceInterface(getInterfaceDescriptor());
        if (handleCall(code, data, reply)) {
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Reads the arguments of one call and, when a reply is expected, writes writeNoException and
     * then the result. Returns false for a code it does not know.
     */
    protected abstract boolean handleCall(int code, Parcel data, Parcel reply) throws RemoteException;
}
