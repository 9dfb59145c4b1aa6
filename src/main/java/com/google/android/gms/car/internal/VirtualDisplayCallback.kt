/*
 * Routes a virtual display's released surfaces to its PresentationControllerImpl through that
 * class's static releaseSurface.
 */
package com.google.android.gms.car.internal

import android.view.Surface

/**
 * Told by a VirtualDisplayHolder of each surface its display stops drawing into; the controller
 * hands the surface back to the car.
 */
internal class VirtualDisplayCallback internal constructor(private val controller: PresentationControllerImpl) {
    fun onSurfaceReleased(surface: Surface) {
        PresentationControllerImpl.releaseSurface(controller, surface)
    }
}
