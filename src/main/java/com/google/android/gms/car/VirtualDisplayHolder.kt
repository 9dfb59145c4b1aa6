/*
 * Creates the virtual display as soon as the holder is built and keeps the surface in current.
 * setSurface and release both update current and report the surface given up. isCompatible decides
 * whether a new DisplaySpec can reuse the display.
 */
package com.google.android.gms.car

import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.view.Display
import android.view.Surface
import com.google.android.gms.car.internal.VirtualDisplayCallback

/**
 * Owns the virtual display a presentation is shown on. Each surface the display stops drawing
 * into, when it is replaced or the display is released, goes to the callback.
 */
internal class VirtualDisplayHolder(
    displayManager: DisplayManager,
    name: String,
    private val width: Int,
    private val height: Int,
    private val densityDpi: Int,
    private var current: Surface?,
    private val callback: VirtualDisplayCallback,
) {
    private var virtualDisplay: VirtualDisplay? = displayManager.createVirtualDisplay(
        name, width, height, densityDpi, current, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION)

    fun getDisplay(): Display? = virtualDisplay?.display

    fun getSurface(): Surface? = current

    fun setSurface(surface: Surface?) {
        val old = current
        current = surface
        // The display is pointed at the new surface before the old one is reported. After release
        // the display is null, so only current changes.
        virtualDisplay?.setSurface(surface)
        // Setting the same surface again, or replacing a null surface, reports nothing.
        if (old != null && old !== surface) {
            callback.onSurfaceReleased(old)
        }
    }

    /**
     * A spec of the same size and density can reuse this display with its own surface.
     */
    fun isCompatible(spec: DisplaySpec): Boolean =
        spec.width == width && spec.height == height && spec.densityDpi == densityDpi

    /**
     * Releases the display once; later calls do nothing.
     */
    fun release() {
        val vd = virtualDisplay ?: return
        // Cleared first, so a second call returns at the guard above.
        virtualDisplay = null
        vd.release()
        current?.let {
            current = null
            callback.onSurfaceReleased(it)
        }
    }
}
