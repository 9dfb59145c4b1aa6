/*
 * Declares what a host calls to run one presentation on a virtual display. That covers display
 * setup and teardown, showing and hiding, input dispatch, insets, flags, content and
 * configuration. In the implementation, setup has to provide a display before attach can create
 * the presentation, while stop and release undo them in turn.
 */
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
import com.google.android.gms.car.ProjectionConfig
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
     * A null spec clears the surface of any existing display, and no display is created.
     */
    fun setup(spec: DisplaySpec?)

    fun show()

    fun hide()

    /**
     * Stops any presentation first, then frees the display.
     */
    fun release()

    /**
     * Has no effect when no presentation is attached.
     */
    fun stop()

    fun pause()

    /**
     * Needs a virtual display from an earlier setup, otherwise it throws.
     */
    fun attach()

    /**
     * Only drops the display's surface; the display and the presentation both stay, unlike with
     * stop.
     */
    fun detach()

    fun resetPresentation()

    fun onInputFocusChange(event: InputFocusChangedEvent)

    fun applyConfig(config: ProjectionConfig)

    fun setSystemUiFlags(flags: Int)

    fun applyDisplayFlags(reverseDrawOrder: Boolean, flags: Int, mask: Int)

    fun setContentInsets(insets: Rect)

    fun setWindowInsets(insets: Rect)

    fun setVisibleInsets(insets: Rect)

    fun setDecorInsets(insets: Rect)

    fun setFocusable(focusable: Boolean)

    fun setCancelable(cancelable: Boolean)

    fun setContentView(view: View)

    fun setContentViewWithLayout(view: View, params: ViewGroup.LayoutParams)

    /**
     * The implementation returns null when no presentation is attached.
     */
    fun dispatchKeyEvent(event: KeyEvent): Pair<*, *>?

    fun dispatchTouchEvent(event: MotionEvent): Pair<*, *>?

    fun updateConfiguration(config: Configuration)

    /**
     * The implementation throws IllegalStateException when no presentation is attached.
     */
    fun getProjectionContext(): ProjectionContextWrapper

    fun getWindow(): Window?

    fun findViewById(id: Int): View?

    fun getLayoutInflater(): LayoutInflater

    fun getContext(): Context

    fun dump(writer: PrintWriter)
}
