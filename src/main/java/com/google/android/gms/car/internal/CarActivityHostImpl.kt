/*
 * Binder calls from the car are decoded here and turned into closures that run on the main looper
 * against one PresentationController, which is chosen when the host is built. The controller
 * reaches back into the host through CarActivityContextFactory for contexts and through
 * CarActivityHolder for bundles. It reads the listeners, token, theme and content view through the
 * companion's accessors. The car's callback is state that only CREATE sets; until CREATE has run,
 * every report to the car is dropped, so CREATE must come first. The app's content view is kept
 * here and pushed into each window the controller attaches.
 */
package com.google.android.gms.car.internal

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.view.ContextThemeWrapper
import android.view.Display
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.a.BinderStub
import com.google.android.a.ParcelCodec
import com.google.android.gms.car.CarPresentation
import com.google.android.gms.car.CarProjectionCallback
import com.google.android.gms.car.DisplaySpec
import com.google.android.gms.car.InputFocusChangedEvent
import com.google.android.gms.car.KeyEventCompleteData
import com.google.android.gms.car.ProjectionConfig
import com.google.android.gms.car.ProjectionContextWrapper
import com.google.android.gms.car.util.CarExecutors
import com.google.android.gms.car.windowing.Options
import java.io.FileDescriptor
import java.io.PrintWriter

/**
 * Hosts one car activity's UI on the car. The app starts a car activity with [addTo] applied to
 * its intent; the car then drives this binder with the codes in the companion. Each call is read
 * on the binder thread and run on the main looper by the controller that
 * Options.getIsScvhRenderingEnabled() chose: SurfaceControlViewHost or a presentation on a virtual
 * display. The host reports back through the car's ICarProjectionCallback: the lifecycle, each
 * surface_package, released surfaces and the result of each key event.
 */
class CarActivityHostImpl(
    context: Context,
    options: Options,
    internal val hostName: String,
    themeResId: Int,
) : BinderStub(DESCRIPTOR) {

    /** Told the display a SCVH window was on when its UI stops. */
    fun interface WindowLifecycleListener {
        fun onWindowStopped(display: Display?)
    }

    /** Told the UI's token when a presentation's UI stops. */
    fun interface UiStopListener {
        fun onUiStopped(uiToken: IBinder)
    }

    /** Takes back a surface the UI no longer draws into. */
    internal fun interface SurfaceCallback {
        fun releaseSurface(surface: Surface)
    }

    var windowLifecycleListener: WindowLifecycleListener? = null
    /**
     * The controllers read stopListener through getStopListener.
     */
    var stopListener: UiStopListener? = null

    /** The display the last SCVH window was built for. */
    internal var currentDisplay: Display? = null

    /**
     * The app's view. It is put into the UI's window whenever one is attached, and right away
     * while one is.
     */
    var contentView: View? = null
        set(view) {
            field = view
            // Before a window is attached, the view is only stored; onScvhAttached or
            // onPresentationCreated puts it in once a window exists.
            if (view != null && controller.isAttached()) {
                controller.setContentView(view)
            }
        }

    /** Resources of its own, so the car's configuration never reaches the app's. */
    internal val themedContext: Context = ProjectionContextWrapper(context).let {
        // A theme of 0 means none, so the projection wrapper is used on its own; ThemeResolver
        // also gives 0 when no theme is declared.
        if (themeResId != 0) ContextThemeWrapper(it, themeResId) else it
    }

    /** This host's binder is the token the car knows the UI by. */
    internal val uiToken: IBinder
        get() = this

    /**
     * Set on the main looper by CREATE and read by every later call; it is null until then.
     */
    private var carCallback: CarProjectionCallback? = null
    /**
     * Also set by CREATE; each surface it is given goes to the car's setSurface.
     */
    private var surfaceCallback: SurfaceCallback? = null

    private val controller: PresentationController =
        if (options.isScvhRenderingEnabled.a() == true) {
            ScvhProjectedUiHost(CarActivityContextFactory(this), context, themeResId, hostName, CarActivityHolder(this))
        } else {
            PresentationControllerImpl(CarActivityContextFactory(this), context, options, false, hostName, CarActivityHolder(this))
        }

    // What an app reaches of the UI's window while one is attached.
    fun getLayoutInflater(): LayoutInflater = controller.getLayoutInflater()

    fun findViewById(id: Int): View? = controller.findViewById(id)

    fun getWindow(): Window? = controller.getWindow()

    /**
     * This goes straight to the controller and is not kept in contentView, so a window attached
     * later does not get this view back.
     */
    fun setContentView(view: View, params: ViewGroup.LayoutParams) = controller.setContentViewWithLayout(view, params)

    fun getProjectionContext(): ProjectionContextWrapper = controller.getProjectionContext()

    /** Puts this host's binder into the intent that starts the car activity. */
    fun addTo(intent: Intent): Intent =
        intent.putExtras(Bundle().apply { putBinder(EXTRA_HOST, this@CarActivityHostImpl) })

    internal fun createContextForDisplay(display: Display): Context {
        // Recorded before the context is made, so currentDisplay names the display of the window
        // built most recently through here.
        currentDisplay = display
        // Built from themedContext, so the window keeps the host's theme and its own resources
        // while taking on the given display.
        return themedContext.createDisplayContext(display)
    }

    internal fun onScvhAttached() {
        // A view set earlier through contentView, while no window was attached, reaches the new
        // SCVH window here.
        contentView?.let { controller.setContentView(it) }
    }

    internal fun sendBundle(bundle: Bundle) {
        // The bundle is dropped while CREATE has not yet set the car's callback.
        carCallback?.sendBundle(bundle)
    }

    override fun handleCall(code: Int, data: Parcel, reply: Parcel): Boolean {
        // Each branch reads its arguments here on the binder thread, because the parcel is valid
        // only for this call. It then returns a closure over the values read, to run later on the
        // main looper.
        val call: () -> Unit = when (code) {
            CREATE -> {
                // The binder is wrapped now but stored only when the closure runs, so calls queued
                // ahead of it still see no callback.
                val callback = CarPresentation.newCarCallback(data.readStrongBinder())
                ({
                    carCallback = callback
                    surfaceCallback = SurfaceCallback { callback.setSurface(it) }
                    callback.onCreate()
                })
            }
            SETUP -> {
                val spec = ParcelCodec.readParcelable(data, DisplaySpec.CREATOR) as DisplaySpec?
                ({ controller.setup(spec) })
            }
            START -> ({
                // The controller acts first in each lifecycle call, and the car is told of the
                // step only afterwards; STOP hides before it stops.
                controller.attach()
                carCallback?.onStart()
            })
            // A paused presentation is ready again once its window has run its queued work.
            RESUME -> ({
                controller.show()
                controller.resetPresentation()
                carCallback?.onResume()
            })
            PAUSE -> ({
                controller.pause()
                carCallback?.onPause()
            })
            STOP -> ({
                controller.hide()
                controller.stop()
                carCallback?.onStop()
            })
            DESTROY -> ({
                controller.release()
                carCallback?.onDestroy()
            })
            INPUT_FOCUS -> {
                val event = ParcelCodec.readParcelable(data, InputFocusChangedEvent.CREATOR) as InputFocusChangedEvent
                ({ controller.onInputFocusChange(event) })
            }
            CONFIGURATION -> {
                val config = ParcelCodec.readParcelable(data, Configuration.CREATOR) as Configuration
                ({ controller.updateConfiguration(config) })
            }
            KEY_EVENT -> {
                val event = ParcelCodec.readParcelable(data, KeyEvent.CREATOR) as KeyEvent
                ({
                    // A null result sends no completion for this key; otherwise the pair's Boolean
                    // and optional Rect become the KeyEventCompleteData sent to the car.
                    controller.dispatchKeyEvent(event)?.let {
                        carCallback?.onKeyEventComplete(KeyEventCompleteData(it.first as Boolean, it.second as Rect?))
                    }
                })
            }
            TOUCH_EVENT -> {
                val event = ParcelCodec.readParcelable(data, MotionEvent.CREATOR) as MotionEvent
                ({ controller.dispatchTouchEvent(event) })
            }
            DETACH -> ({ controller.detach() })
            PRESENTATION_CONFIG -> {
                val config = ParcelCodec.readParcelable(data, ProjectionConfig.CREATOR) as ProjectionConfig
                ({ controller.applyConfig(config) })
            }
            CONTENT_INSETS, WINDOW_INSETS, VISIBLE_INSETS, DECOR_INSETS -> {
                // The four codes share one read. The setter is then picked by code, and the else
                // branch can only be DECOR_INSETS because the outer branch admits no other code.
                val insets = ParcelCodec.readParcelable(data, Rect.CREATOR) as Rect
                val apply: (Rect) -> Unit = when (code) {
                    CONTENT_INSETS -> controller::setContentInsets
                    WINDOW_INSETS -> controller::setWindowInsets
                    VISIBLE_INSETS -> controller::setVisibleInsets
                    else -> controller::setDecorInsets
                }
                ({ apply(insets) })
            }
            FOCUSABLE -> {
                val focusable = ParcelCodec.readBoolean(data)
                ({ controller.setFocusable(focusable) })
            }
            CANCELABLE -> {
                val cancelable = ParcelCodec.readBoolean(data)
                ({ controller.setCancelable(cancelable) })
            }
            SYSTEM_UI_FLAGS -> {
                val flags = data.readInt()
                ({ controller.setSystemUiFlags(flags) })
            }
            DISPLAY_FLAGS -> {
                // Read in the order the car writes them: the boolean first, then flags, then mask.
                val reverseDrawOrder = ParcelCodec.readBoolean(data)
                val flags = data.readInt()
                val mask = data.readInt()
                ({ controller.applyDisplayFlags(reverseDrawOrder, flags, mask) })
            }
            else -> return false
        }
        // Reached only for known codes; an unknown code has already returned false above, with
        // nothing read, replied or queued.
        ParcelCodec.enforceNoDataAvail(data)
        // The car gets its reply before the work runs, so a reply means the call was accepted, not
        // that it has taken effect.
        reply.writeNoException()
        // Every call goes through the main looper's queue, so calls posted one after another run
        // in that order.
        CarExecutors.post(call)
        return true
    }

    override fun dump(fd: FileDescriptor, writer: PrintWriter, args: Array<out String>?) {
        // The dump comes wholly from the controller.
        controller.dump(writer)
    }

    companion object {
        /**
         * BinderStub is given this interface name in the constructor.
         */
        const val DESCRIPTOR = "com.google.android.gms.car.ICarActivityHost"

        /** The intent extra that carries the host's binder to the car. */
        const val EXTRA_HOST = "com.google.android.gms.car.EXTRA_CAR_ACTIVITY_HOST"

        // The car's calls. CREATE carries the car's ICarProjectionCallback binder; SETUP,
        // INPUT_FOCUS, CONFIGURATION, KEY_EVENT, TOUCH_EVENT, PRESENTATION_CONFIG and the four
        // insets one parcelable as com.google.android.a.c.e writes it (a DisplaySpec, which may be
        // null, an InputFocusChangedEvent, a Configuration, a KeyEvent, a MotionEvent, a
        // ProjectionConfig, a Rect); FOCUSABLE and CANCELABLE a boolean as an int; SYSTEM_UI_FLAGS
        // an int; DISPLAY_FLAGS a boolean as an int, then flags and mask; the others nothing.
        const val CREATE = 1
        const val SETUP = 2
        const val START = 3
        const val RESUME = 4
        const val PAUSE = 5
        const val STOP = 6
        const val DESTROY = 7
        const val INPUT_FOCUS = 8
        const val CONFIGURATION = 9
        const val KEY_EVENT = 10
        const val TOUCH_EVENT = 11
        const val DETACH = 12
        const val PRESENTATION_CONFIG = 13
        const val CONTENT_INSETS = 14
        const val WINDOW_INSETS = 15
        const val VISIBLE_INSETS = 16
        const val DECOR_INSETS = 17
        const val FOCUSABLE = 18
        const val CANCELABLE = 19
        const val SYSTEM_UI_FLAGS = 20
        const val DISPLAY_FLAGS = 21

        /**
         * The controllers in this package reach the host's private state through these accessors.
         */
        internal fun getSurfaceCallback(host: CarActivityHostImpl): SurfaceCallback? = host.surfaceCallback

        internal fun getHostName(host: CarActivityHostImpl): String = host.hostName

        internal fun getStopListener(host: CarActivityHostImpl): UiStopListener? = host.stopListener

        internal fun getUiToken(host: CarActivityHostImpl): IBinder = host.uiToken

        internal fun getContentView(host: CarActivityHostImpl): View? = host.contentView

        internal fun getThemedContext(host: CarActivityHostImpl): Context = host.themedContext

        /** The new presentation starts the car's input through its callback and shows the view. */
        internal fun onPresentationCreated(host: CarActivityHostImpl) {
            (host.controller as PresentationControllerImpl).presentation?.carCallback = host.carCallback
            // The cast above holds only when the presentation controller was chosen; with the SCVH
            // controller it throws ClassCastException. The stored content view then goes into the
            // new presentation, just as onScvhAttached does for SCVH.
            host.contentView?.let { host.controller.setContentView(it) }
        }
    }
}
