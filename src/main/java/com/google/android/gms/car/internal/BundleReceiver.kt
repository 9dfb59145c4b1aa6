/*
 * Declares a callback that is handed one Bundle per delivery.
 */
package com.google.android.gms.car.internal

import android.os.Bundle

interface BundleReceiver {
    fun onReceive(bundle: Bundle)
}
