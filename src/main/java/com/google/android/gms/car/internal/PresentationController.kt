package com.google.android.gms.car.internal

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.gms.car.DisplaySpec
import com.google.android.gms.car.InputFocusChangedEvent
import com.google.android.gms.car.ProjectionConfig as PresentationConfig
import com.google.android.gms.car.ProjectionContextWrapper
import java.io.PrintWriter

/**
 * Drives one presentation shown on a virtual display. setup supplies the display, attach creates
 * the presentation, and stop and release tear them down.
 */
internal interface PresentationController {
    fun isReady(): Boolean
    fun isAttached(): Boolean

    /**
     * A null spec only clears the surface and keeps the existing display.
     */
    fun setup(spec: DisplaySpec?)

    fun show()

    fun hide()

    fun release()

    fun stop()

    fun pause()

    /**
     * Needs a virtual display from an earlier setup, otherwise it throws.
     */
    fun attach()

    fun detach()

    fun resetPresentation()

    fun onInputFocusChange(e: InputFocusChangedEvent)

    fun applyConfig(c: PresentationConfig)

    fun setSystemUiFlags(x: Int)

    fun applyDisplayFlags(u: Boolean, flags: Int, mask: Int)

    fun setContentInsets(i: Rect)

    fun setWindowInsets(i: Rect)

    fun setVisibleInsets(i: Rect)

    fun setDecorInsets(i: Rect)

    fun setFocusable(f: Boolean)

    fun setCancelable(f: Boolean)

    fun setContentView(v: View)

    fun setContentViewWithLayout(v: View, p: ViewGroup.LayoutParams)

    /**
     * Returns null when no presentation is attached.
     */
    fun dispatchKeyEvent(e: KeyEvent): Pair<*, *>?

    fun dispatchTouchEvent(e: MotionEvent): Pair<*, *>?

    fun updateConfiguration(config: Configuration)

    fun getProjectionContext(): ProjectionContextWrapper

    fun getWindow(): Window?

    fun findViewById(id: Int): View?

    fun getLayoutInflater(): LayoutInflater

    fun getContext(): Context

    fun dump(writer: PrintWriter)
}
