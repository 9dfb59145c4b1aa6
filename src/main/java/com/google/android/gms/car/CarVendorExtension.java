/*
 * Binder interface for vendor extension calls, each keyed by a VendorRequest. Its calls open
 * sensor files and video streams as file descriptors, read the name, active state and raw data,
 * set state, option and mode values, and close the vendor.
 */
package com.google.android.gms.car;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface CarVendorExtension extends IInterface {
    ParcelFileDescriptor openSensorFile(VendorRequest vendorRequest);

    ParcelFileDescriptor openVideoStream(VendorRequest vendorRequest);

    String getVendorName(VendorRequest vendorRequest);

    void setVendorState(VendorRequest vendorRequest, int value);

    void setVendorOption(VendorRequest vendorRequest, int value);

    void setVendorMode(VendorRequest vendorRequest, int value);

    void closeVendor(VendorRequest vendorRequest);

    boolean isVendorActive(VendorRequest vendorRequest);

    byte[] getVendorData(VendorRequest vendorRequest);
}
