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
 * Drives one presentation shown on a virtual display. setup2 supplies the display, attach2 creates
 * the presentation, and stop2 and release2 tear them down.
 */
internal interface PresentationController {
    fun isReady(): Boolean
    fun isAttached(): Boolean

    /**
     * A null spec only clears the surface and keeps the existing display.
     */
    fun setup2(spec: DisplaySpec?)

    fun show2()

    fun hide2()

    fun release2()

    fun stop2()

    fun pause()

    /**
     * Needs a virtual display from an earlier setup2, otherwise it throws.
     */
    fun attach2()

    fun detach2()

    fun resetPresentation()

    fun onInputFocusChange2(e: InputFocusChangedEvent)

    fun applyConfig(c: PresentationConfig)

    fun setSystemUiFlags(x: Int)

    fun applyDisplayFlags(u: Boolean, flags: Int, mask: Int)

    fun setContentInsets(i: Rect)

    fun setWindowInsets(i: Rect)

    fun setVisibleInsets(i: Rect)

    fun setDecorInsets(i: Rect)

    fun setFocusable(f: Boolean)

    fun setCancelable(f: Boolean)

    fun setContentView2(v: View)

    fun setContentViewWithLayout(v: View, p: ViewGroup.LayoutParams)

    /**
     * Returns null when no presentation is attached.
     */
    fun dispatchKeyEvent(e: KeyEvent): Pair<*, *>?

    fun dispatchTouchEvent(e: MotionEvent): Pair<*, *>?

    fun updateConfiguration2(config: Configuration)

    fun getProjectionContext(): ProjectionContextWrapper

    fun getWindow(): Window?

    fun findViewById2(id: Int): View?

    fun getLayoutInflater2(): LayoutInflater

    fun getContext(): Context

    fun dump(writer: PrintWriter)
}
