/*
 * Wraps a WindowManager so that both window-metrics calls report bounds taken from a supplier,
 * plus the density given at construction, instead of the delegate's own values; only the insets
 * still come from the delegate. Every other call is passed straight to the delegate, except
 * updateViewLayout. That method checks the view against the supplier's decor view and only
 * requests a fresh layout for it.
 */
package com.google.android.gms.car.internal

import android.graphics.Rect
import android.graphics.Region
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowMetrics
import java.util.concurrent.Executor
import java.util.function.Consumer

internal class BoundedWindowManager(
    private val delegate: WindowManager,
    private val boundsSupplier: () -> Rect,
    private val density: Float,
    private val decorViewSupplier: () -> View?
) : WindowManager {

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) =
        delegate.addView(view, params)

    override fun getCurrentImeTouchRegion(): Region? =
        delegate.currentImeTouchRegion

    override fun getDefaultDisplay(): Display? =
        delegate.defaultDisplay

    override fun removeView(view: View?) =
        delegate.removeView(view)

    override fun removeViewImmediate(view: View?) =
        delegate.removeViewImmediate(view)

    override fun getMaximumWindowMetrics(): WindowMetrics {
        // The supplier is read on every call, so the bounds follow later changes; the copy keeps
        // callers that change the returned bounds from touching the supplier's Rect.
        val bounds = boundsSupplier()
        val insets = delegate.maximumWindowMetrics.windowInsets
        return WindowMetrics(Rect(bounds), insets, density)
    }

    override fun getCurrentWindowMetrics(): WindowMetrics {
        val bounds = boundsSupplier()
        // Insets come from the delegate's current metrics here, but from its maximum metrics in
        // the method above.
        val insets = delegate.currentWindowMetrics.windowInsets
        return WindowMetrics(Rect(bounds), insets, density)
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        // Compares by identity and asks the supplier on every call; if it returns null, no view
        // matches and all updates go to the delegate.
        if (view === decorViewSupplier()) {
            // The decor view is only laid out again instead of updating its window layout.
            view.requestLayout()
        } else {
            delegate.updateViewLayout(view, params)
        }
    }

    override fun addCrossWindowBlurEnabledListener(
        executor: Executor,
        listener: Consumer<Boolean>
    ) = delegate.addCrossWindowBlurEnabledListener(executor, listener)

    override fun addCrossWindowBlurEnabledListener(
        listener: Consumer<Boolean>
    ) = delegate.addCrossWindowBlurEnabledListener(listener)

    override fun removeCrossWindowBlurEnabledListener(
        listener: Consumer<Boolean>
    ) = delegate.removeCrossWindowBlurEnabledListener(listener)

    override fun isCrossWindowBlurEnabled(): Boolean =
        delegate.isCrossWindowBlurEnabled

    override fun requestAppKeyboardShortcuts(
        receiver: WindowManager.KeyboardShortcutsReceiver,
        deviceId: Int
    ) = delegate.requestAppKeyboardShortcuts(receiver, deviceId)
}
