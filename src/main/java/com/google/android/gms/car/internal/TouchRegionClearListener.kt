/*
 * A one-shot attach listener. When the decor view first attaches, it gives the view's root surface
 * control an empty touchable region. It then unregisters itself and clears the host's reference to
 * it, so later attaches leave the region as it is.
 */
package com.google.android.gms.car.internal

import android.graphics.Region
import android.view.View
import com.google.android.gms.car.logging.Logger

internal class TouchRegionClearListener(private val host: ScvhProjectedUiHost) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        Logger.debugf("CAR.PROJECTION.SCVH", "[%s] decorView attached, setting empty touchable region", ScvhProjectedUiHost.getHostName(host))
        // Set the touchable region to an empty region when the root is attached.
        val sc = v.rootSurfaceControl
        // With no root surface control the region is not set, but the listener still removes
        // itself.
        if (sc != null) {
            sc.setTouchableRegion(Region())
        }
        v.removeOnAttachStateChangeListener(this)
        ScvhProjectedUiHost.clearAttachListener(host)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
