/*
 * Client-side proxy that sends each CarVendorExtension call as a binder transaction on
 * ICarVendorExtension. Every method first writes the VendorRequest as a binder, then any int
 * value. Calls that return something read it from the reply and recycle the reply before
 * returning, while the setters and closeVendor read no reply.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.a.ParcelCodec;

public final class CarVendorExtensionProxy extends com.google.android.a.BinderProxy implements CarVendorExtension {
    CarVendorExtensionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.car.ICarVendorExtension");
    }

    @Override
    public final ParcelFileDescriptor openSensorFile(VendorRequest vendorRequest) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        Parcel reply = b(8, parcel);
        // The descriptor is rebuilt with ParcelFileDescriptor.CREATOR before the reply is
        // recycled. The caller then owns the returned descriptor and must close it.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelCodec.readParcelable(reply, ParcelFileDescriptor.CREATOR);
        reply.recycle();
        return parcelFileDescriptor;
    }

    @Override
    public final ParcelFileDescriptor openVideoStream(VendorRequest vendorRequest) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        // This has the same shape as openSensorFile, and only the transaction code differs, so
        // swapping the two codes would route each request to the other remote method.
        Parcel reply = b(5, parcel);
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelCodec.readParcelable(reply, ParcelFileDescriptor.CREATOR);
        reply.recycle();
        return parcelFileDescriptor;
    }

    @Override
    public final String getVendorName(VendorRequest vendorRequest) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        Parcel reply = b(3, parcel);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setVendorState(VendorRequest vendorRequest, int value) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        parcel.writeInt(value);
        // setVendorState, setVendorOption and setVendorMode build identical parcels, the request
        // and then the value, and are told apart only by their codes 7, 9 and 6.
        c(7, parcel);
    }

    @Override
    public final void setVendorOption(VendorRequest vendorRequest, int value) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        parcel.writeInt(value);
        c(9, parcel);
    }

    @Override
    public final void setVendorMode(VendorRequest vendorRequest, int value) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        parcel.writeInt(value);
        c(6, parcel);
    }

    @Override
    public final void closeVendor(VendorRequest vendorRequest) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        c(2, parcel);
    }

    @Override
    public final boolean isVendorActive(VendorRequest vendorRequest) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        Parcel reply = b(1, parcel);
        boolean result = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] getVendorData(VendorRequest vendorRequest) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, vendorRequest);
        Parcel reply = b(4, parcel);
        // createByteArray returns null if a negative length was written, so the result can be null
        // as well as empty.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }
}
