/*
 * A binder stub built with the VENDOR_REQUEST descriptor. It holds no state, so the object itself
 * is all it provides.
 */
package com.google.android.gms.car;

/**
 * Identifies one client of a vendor extension to the car: the binder every CarVendorExtension
 * call carries. It answers no calls.
 */
public final class VendorRequest extends com.google.android.a.BinderStub {
    public VendorRequest() {
        super(CarServiceContract.VENDOR_REQUEST);
    }

    @Override
    protected final boolean handleCall(int code, android.os.Parcel data, android.os.Parcel reply) {
        return false;
    }
}
