package com.google.android.gms.car.input;

import android.os.IInterface;

/**
 * The app's editor as the car sees it: the binder handed to the car with startInput, through
 * which the car reads and edits the text (ProxyInputConnectionStub).
 */
public interface InputMethodTarget extends IInterface {
}
