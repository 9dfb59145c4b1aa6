/*
 * Binder callback receiving a string and a Code when a display layout update completes.
 */
package com.google.android.gms.car.lifecycle;

import android.os.IInterface;

import com.google.android.gms.car.g.Code;

public interface DisplayLayoutListener extends IInterface {
    void onDisplayLayoutUpdateComplete(String str, Code code);
}
