/*
 * Wraps one extension binder in a CarVendorExtensionProxy and forwards each method to it. Every
 * call carries the one VendorRequest this manager owns, and results come back unchanged.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.ParcelFileDescriptor;

/**
 * One vendor extension of the car, by namespace. Every call goes to the car with this manager's
 * VendorRequest.
 */
public final class CarVendorExtensionManager {
    private final CarVendorExtension extension;
    /**
     * Created once and reused, so every call from this manager carries the same request object,
     * while each manager has its own.
     */
    private final VendorRequest request = new VendorRequest();

    public CarVendorExtensionManager(IBinder extensionBinder) {
        this.extension = new CarVendorExtensionProxy(extensionBinder);
    }

    public ParcelFileDescriptor openSensorFile() {
        return extension.openSensorFile(request);
    }

    public ParcelFileDescriptor openVideoStream() {
        return extension.openVideoStream(request);
    }

    public String getVendorName() {
        return extension.getVendorName(request);
    }

    public void setVendorState(int value) {
        extension.setVendorState(request, value);
    }

    public void setVendorOption(int value) {
        extension.setVendorOption(request, value);
    }

    public void setVendorMode(int value) {
        extension.setVendorMode(request, value);
    }

    public void closeVendor() {
        extension.closeVendor(request);
    }

    public boolean isVendorActive() {
        return extension.isVendorActive(request);
    }

    public byte[] getVendorData() {
        return extension.getVendorData(request);
    }
}
