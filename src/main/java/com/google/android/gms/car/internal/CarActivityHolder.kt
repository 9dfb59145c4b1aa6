/*
 * Adapts the activity host to the controllers' callback interfaces, so that bundles from a
 * controller reach the car through the host.
 */
package com.google.android.gms.car.internal

import android.os.Bundle

/**
 * The controllers' callback into their activity host: a SCVH controller hands it each new
 * surface_package bundle, which the host sends on to the car.
 */
internal class CarActivityHolder(val host: CarActivityHostImpl) : PresentationCallback, BundleReceiver {
    override fun onReceive(bundle: Bundle) {
        // The bundle is dropped if CREATE has not yet delivered the car's callback.
        host.sendBundle(bundle)
    }
}
