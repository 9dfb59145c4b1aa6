/*
 * Builds a virtual display from a DisplaySpec in setup and creates a CarPresentation on it in
 * attach, using the host's themed context; stop and release tear these down. Each configuration
 * update is saved, so its night mode and font weight can be written into the presentation context
 * and replayed onto a new presentation. Stop also notifies the activity host's stop listener and
 * takes its content view off its parent. Most setters do nothing when no presentation exists,
 * while show, pause, content and getter calls throw. The callback and the context factory are cast
 * to CarActivityHolder and CarActivityContextFactory, so other implementations fail with
 * ClassCastException.
 */
package com.google.android.gms.car.internal

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.RemoteException
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.gms.car.CarPresentation
import com.google.android.gms.car.DisplaySpec
import com.google.android.gms.car.InputFocusChangedEvent
import com.google.android.gms.car.ProjectionConfig
import com.google.android.gms.car.windowing.Options
import com.google.android.gms.car.ProjectionContextWrapper
import com.google.android.gms.car.VirtualDisplayHolder
import com.google.android.gms.car.logging.Logger
import java.io.PrintWriter

/**
 * Holds at most one virtual display and one presentation. The presentation exists from attach
 * until stop, and many calls throw IllegalStateException outside that span.
 */
internal class PresentationControllerImpl(
    private val themedContextFactory: ThemedContextFactory,
    private val loadedContext: Context,
    private val presentationOptions: Options,
    private val forceDisplay: Boolean,
    private val hostName: String,
    private val callback: PresentationCallback,
): PresentationController {

    /**
     * Replaced by setup when a spec is not compatible with it, and set to null only by release.
     */
    private var virtualDisplay: VirtualDisplayHolder? = null
    /**
     * Kept even while no presentation exists, so attach can replay it.
     */
    private var lastConfiguration: Configuration? = null
    var presentation: CarPresentation? = null
        private set

    companion object {
        // Releases the surface through the activity host's callback.
        internal fun releaseSurface(controller: PresentationControllerImpl, surface: Surface) {
            // Does nothing when the host has no surface callback; a RemoteException is only
            // logged, so callers never see it.
            val activityHost = controller.callback as CarActivityHolder
            val surfaceCallback = CarActivityHostImpl.getSurfaceCallback(activityHost.host)
            if(surfaceCallback != null) {
                try {
                    surfaceCallback.releaseSurface(surface)
                } catch (e: RemoteException) {
                    Logger.warnf("CAR.PROJECTION.CAHI", null, "%s Failed to release surface", CarActivityHostImpl.getHostName(activityHost.host))
                }

            }
        }
    }

    /**
     * Set in attach and cleared only by release, not by stop, so updateConfiguration keeps writing
     * into this context after stop.
     */
    private var presentationContext: Context? = null

    override fun isReady(): Boolean {
        // Returns false when no presentation is attached.
        return presentation?.isReady() ?: false
    }

    override fun isAttached(): Boolean {
        return presentation != null
    }

    /**
     * Has three paths. With a null spec, the surface is cleared and the method returns before any
     * insets are handled. With a compatible existing display, only its surface is swapped and the
     * presentation stays. Otherwise, a new display is built.
     */
    override fun setup(spec: DisplaySpec?) {
        Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] setup(spec=%s)", hostName, spec)
        var vh = virtualDisplay
        if (spec == null) {
            // Clear the surface immediately.
            Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] setup setting Surface to null", hostName)
            vh?.setSurface(null)
            return
        } else if (vh != null && vh.isCompatible(spec)) {
            // reuse existing display
            Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] setup setting Surface to %s", hostName, spec.surface)
            vh.setSurface(spec.surface)
        } else {
            Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] setup creating new VD", hostName)
            // The presentation is stopped before the old display is released, as in release, and
            // both before the new display is created, so attach must run again afterwards.
            stop()
            vh?.release()

            Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] createVirtualDisplay(spec=%s)", hostName, spec)
            vh = VirtualDisplayHolder(
                loadedContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager, hostName, spec.width, spec.height, spec.densityDpi, spec.surface,
                VirtualDisplayCallback(this))
            virtualDisplay = vh
        }

        val insets = spec.insets
        // setVisibleInsets only forwards to an existing presentation, so these insets apply only
        // when one is attached at this point.
        if (insets != null) {
            setVisibleInsets(insets)
        }
    }

    override fun show() {
        Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] show()", hostName)
        // Throws IllegalStateException if not attached, while hide tolerates a missing
        // presentation.
        checkNotNull(presentation).show()
    }

    override fun pause() {
        // Like show, this throws IllegalStateException when not attached.
        checkNotNull(presentation).pause()
    }

    override fun resetPresentation() {
        checkNotNull(presentation).resetPresentation()
    }

    override fun hide() {
        Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] hide()", hostName)
        presentation?.hide()
    }

    override fun release() {
        Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] release()", hostName)
        // The presentation is stopped before its display is released.
        stop()

        val vd = virtualDisplay
        if (vd != null) {
            vd.release()
        }
        virtualDisplay = null
        presentationContext = null
    }

    /**
     * Stops the presentation and removes the activity's content view from its parent.
     */
    override fun stop() {
        Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] stop()", hostName)

        // Without a presentation nothing happens, and the stop listener is not called.
        if (presentation != null) {
            presentation!!.stopPresentation()
            val caHolder = callback as CarActivityHolder

            if(CarActivityHostImpl.getStopListener(caHolder.host) != null) {
                // The stop listener is given the host's UI token.
                CarActivityHostImpl.getStopListener(caHolder.host)!!.onUiStopped(CarActivityHostImpl.getUiToken(caHolder.host))
            }
            // A View that still has a parent cannot be added to another one, so the content view
            // is removed here. This lets it be placed in a later presentation.
            if(CarActivityHostImpl.getContentView(caHolder.host) != null && CarActivityHostImpl.getContentView(caHolder.host)!!.parent is ViewGroup) {
                Logger.debug("CAR.PROJECTION.CAHI", null, "Removing contentView from parent on UI stop")
                (CarActivityHostImpl.getContentView(caHolder.host)!!.parent as ViewGroup).removeView(CarActivityHostImpl.getContentView(caHolder.host));
            }

            // Cleared only after the listener and the view removal, so both run while the
            // presentation still counts as attached.
            presentation = null
        }
    }

    override fun attach() {
        Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] attach() presentation=%s", hostName, presentation)

        // Does nothing if a presentation already exists, so repeated calls create only one.
        if (presentation == null) {
            val display = virtualDisplay?.getDisplay()
                ?: throw RuntimeException("createPresentation virtual display is null")

            Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] createPresentation(display=%s)", hostName, display)

            val context = CarActivityHostImpl.getThemedContext((themedContextFactory as CarActivityContextFactory).host)
            // Runs before the presentation is created, so the context's resources already carry
            // the saved night mode and font weight.
            applyConfiguration(context)

            presentationContext = context

            presentation = CarPresentation.create(context, display, hostName, forceDisplay, presentationOptions)
            (lastConfiguration)?.let {
                presentation?.updateConfiguration(it)
            }

            val caHolder = callback as CarActivityHolder
            // Runs after presentation is set, so calls from the host back into this controller see
            // it as attached.
            CarActivityHostImpl.onPresentationCreated(caHolder.host)
        }
    }

    override fun detach() {
        Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] detach()", hostName)

        // The presentation and display are kept; a later setup with a compatible spec can give the
        // display a surface again.
        virtualDisplay?.setSurface(null)
    }

    override fun getContext(): Context {
        return checkNotNull(presentation).mockableGetContext()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Pair<*, *>? {
        // Returns null when no presentation is attached, as dispatchTouchEvent does.
        return presentation?.handleKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Pair<*, *>? {
        return presentation?.handleMotionEvent(event)
    }

    override fun getLayoutInflater(): LayoutInflater {
        return checkNotNull(presentation).layoutInflater
    }

    override fun findViewById(id: Int): View? {
        return checkNotNull(presentation).findViewById(id)
    }

    override fun getWindow(): Window? {
        return presentation?.window
    }

    override fun getProjectionContext(): ProjectionContextWrapper {
        return checkNotNull(presentation).getProjectionContextWrapper()
    }

    override fun dump(writer: PrintWriter) {
        // Prints only the parts that exist; with neither a display nor a presentation, nothing is
        // written.
        virtualDisplay?.let {
            val surface = it.getSurface()
            writer.println("surface:$surface")
            val display = it.getDisplay()
            writer.println("display:$display")
        }
        presentation?.dump(writer)
    }

    override fun onInputFocusChange(event: InputFocusChangedEvent) {
        // Only logs; the forward below is skipped by the safe call.
        if (presentation == null) {
            Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] onInputFocusChange() presentation is null", hostName)
        }
        presentation?.onInputFocusChange(event.focused, event.inTouchMode, event.direction, event.focusedRect)
    }

    override fun applyConfig(config: ProjectionConfig) {
        presentation?.applyConfig(config)
    }

    override fun setSystemUiFlags(flags: Int) {
        presentation?.setSystemUiFlags(flags)
    }

    override fun applyDisplayFlags(reverseDrawOrder: Boolean, flags: Int, mask: Int) {
        presentation?.applyDisplayFlags(reverseDrawOrder, flags, mask)
    }

    override fun setContentInsets(insets: Rect) {
        presentation?.setContentInsets(insets)
    }

    override fun setWindowInsets(insets: Rect) {
        presentation?.setWindowInsets(insets)
    }

    override fun setVisibleInsets(insets: Rect) {
        presentation?.setVisibleInsets(insets)
    }

    override fun setDecorInsets(insets: Rect) {
        presentation?.setDecorInsets(insets)
    }

    override fun setFocusable(focusable: Boolean) {
        presentation?.setFocusable(focusable)
    }

    override fun setCancelable(cancelable: Boolean) {
        // Unlike setFocusable, this throws IllegalStateException when not attached.
        checkNotNull(presentation).updateCancelable(cancelable)
    }

    override fun setContentView(view: View) {
        Logger.debugf("CAR.PROJECTION.PPUIHOST", "[%s] setContentView(view=%s)", hostName, view)
        checkNotNull(presentation).setContentView(view)
    }

    override fun setContentViewWithLayout(view: View, params: ViewGroup.LayoutParams) {
        checkNotNull(presentation).setContentView(view, params)
    }

    override fun updateConfiguration(config: Configuration) {
        // Stored as a copy, and stored even when no presentation exists, so attach can replay it
        // later.
        lastConfiguration = Configuration(config)
        presentationContext?.let {
            applyConfiguration(it)
        }
        presentation?.updateConfiguration(config)
    }

    /**
     * Apply the configuration to the given context.
     *
     * @param context the context to apply to.
     */
    private fun applyConfiguration(context: Context) {
        // Does nothing until updateConfiguration has stored a configuration.
        lastConfiguration?.let {
            // Starts from the context's own configuration, so only the night bits (and font
            // weight) change. For example, a context uiMode of 0x11 and a last uiMode of 0x23 give
            // (0x11 & ~0x30) | (0x23 & 0x30) = 0x21, which keeps the context's type and takes the
            // night bits from the last configuration.
            val config = Configuration(context.resources.configuration)

            // Take the night mode bits from the last configuration.
            config.uiMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or (
                    it.uiMode and Configuration.UI_MODE_NIGHT_MASK)

            // Font weight is copied only on API 31 and later, and only when the stored value is
            // defined; otherwise the context keeps its own.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                it.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
            ) {
                config.fontWeightAdjustment = it.fontWeightAdjustment
            }

            // Updates the context's Resources in place, using their current display metrics.
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
    }
}
