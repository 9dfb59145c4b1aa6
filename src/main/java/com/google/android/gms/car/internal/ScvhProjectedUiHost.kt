/*
 * Hosts projected car UI in a SurfaceControlViewHost. Setup resolves the display, builds a themed
 * ProjectedDisplayContext and a ScvhWindow, puts the window's decor view into a new host and sends
 * the host's surface package to the callback in a Bundle. A later setup with the same token and
 * display only resizes and updates insets; any other change releases everything and rebuilds. The
 * other calls move one RegistryLifecycleOwner through CREATED (setup, stop, detach), STARTED
 * (attach, hide), RESUMED (show) and DESTROYED (release), and set the decor view's visibility
 * along the way.
 */
package com.google.android.gms.car.internal

import android.content.Context
import android.content.res.Configuration
import android.graphics.Insets
import android.graphics.Rect
import android.graphics.Region
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Trace
import android.util.Pair
import android.view.ContextThemeWrapper
import android.view.Display
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceControlViewHost
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.window.InputTransferToken
import androidx.c.a.o
import androidx.lifecycle.Lifecycle.State
import com.google.android.gms.car.DisplaySpec
import com.google.android.gms.car.InputFocusChangedEvent
import com.google.android.gms.car.ProjectionConfig
import com.google.android.gms.car.ProjectionContextWrapper
import com.google.android.gms.car.ViewTreeLifecycleOwners
import com.google.android.gms.car.logging.Logger
import com.google.android.gms.car.ui.theme.ThemeResolver
import java.io.PrintWriter

/**
 * A [PresentationController] implementation that uses a [SurfaceControlViewHost] to render UI.
 */
internal class ScvhProjectedUiHost(
    private val themedContextFactory: ThemedContextFactory,
    private val loadedContext: Context,
    private val themeResId: Int,
    private val hostName: String,
    private val callback: BundleReceiver,
) : PresentationController {
    /**
     * The decor view's insets listener reads this when insets are dispatched, so a change shows
     * only after the next insets pass.
     */
    private val systemInsets = Rect()

    /**
     * Setup reuses the host only when this id and currentToken match the new spec.
     */
    private var currentDisplayId = -1
    private var lifecycleOwner: RegistryLifecycleOwner? = null

    /**
     * The Surface Control View Host that renders the UI.
     *
     * It is the owner of the Surface Package, which is handed to the callback so that the
     * root view of the ScvhWindow can be shown.
     */
    private var surfaceHost: SurfaceControlViewHost? = null
    /**
     * Set by the first full setup and kept across release, so code that can run before setup
     * checks isInitialized first.
     */
    private lateinit var scvhWindow: ScvhWindow

    /**
     * Pending listener that waits for the decor view to attach; clearWindowContent removes it, and
     * clearAttachListener only forgets it.
     */
    private var attachListener: View.OnAttachStateChangeListener? = null

    internal companion object {
        fun getHostName(host: ScvhProjectedUiHost): String = host.hostName

        fun clearAttachListener(host: ScvhProjectedUiHost) {
            host.attachListener = null
        }

        /**
         * Throws before the first full setup, because scvhWindow is lateinit.
         */
        fun getDecorViewOf(host: ScvhProjectedUiHost): View = host.scvhWindow.decorView
    }

    private var themedContext: ProjectedDisplayContext? = null
    private var videoConfiguration: Configuration? = null
    private var currentWidth = 0
    private var currentHeight = 0
    private var currentToken: InputTransferToken? = null
    private var display: Display? = null
    private var isAttached = false
    private var hasInputFocus = false

    /**
     * Does nothing until updateConfiguration has stored a video configuration; it works on a copy
     * of the context's current configuration.
     */
    private fun applyConfiguration(context: ProjectedDisplayContext) {
        val videoCfg = videoConfiguration
        if (videoCfg != null) {
            val cfg = Configuration(context.resources.configuration)
            // We only care about UI mode and font weight adjustment from the video configuration.
            val uiModeMask = (Configuration.UI_MODE_NIGHT_MASK).inv()
            // Keeps every non-night bit of the current uiMode and takes only the night bits from
            // the video configuration: a current TYPE_CAR|NIGHT_NO (0x13) with a video
            // TYPE_NORMAL|NIGHT_YES (0x21) gives 0x23.
            cfg.uiMode = (cfg.uiMode and uiModeMask) or (videoCfg.uiMode and uiModeMask.inv())
            // Font weight is copied only when the video configuration defines one.
            if (videoCfg.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
                cfg.fontWeightAdjustment = videoCfg.fontWeightAdjustment
            }

            context.updateConfiguration(cfg, context.resources.displayMetrics)
        }
    }

    /**
     * Removes what setup put on the decor view: the content children, the lifecycle owner and any
     * pending attach listener. Does nothing before the window exists.
     */
    private fun clearWindowContent() {
        if (this::scvhWindow.isInitialized) {
            scvhWindow.decorView.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
            ViewTreeLifecycleOwners.set(scvhWindow.decorView, null)
            attachListener?.let { listener ->
                scvhWindow.decorView.removeOnAttachStateChangeListener(listener)
                attachListener = null
            }
        }
    }

    /**
     * The callback must be a CarActivityHolder, or the cast throws ClassCastException.
     */
    override fun stop() {
        // Does nothing without a lifecycle owner, that is before setup or after release. Otherwise
        // it lowers the state to CREATED even from RESUMED, then notifies the holder's window
        // lifecycle listener.
        lifecycleOwner?.let { owner ->
            owner.lifecycle.currentState = State.CREATED

            (callback as CarActivityHolder).host.apply {
                if (windowLifecycleListener != null) {
                    windowLifecycleListener!!.onWindowStopped(currentDisplay)
                }

                // Make sure the contentView is not left inside a parent view hierarchy on stop.
                if (contentView?.parent is ViewGroup) {
                    Logger.debug(
                        "CAR.PROJECTION.CAHI",
                        null,
                        "Removing contentView from parent on UI stop"
                    )
                    val parentOfContentView = contentView!!.parent as ViewGroup
                    parentOfContentView.removeView(contentView)
                }
            }
        }
    }

    /**
     * Needs the window from setup; the new insets pass makes the listener report the stored
     * values.
     */
    override fun setDecorInsets(decorInsets: Rect) {
        setVisibleInsets(decorInsets)
        scvhWindow.decorView.requestApplyInsets()
    }

    override fun setVisibleInsets(visibleInsets: Rect) {
        // The values are copied, not kept by reference, so later changes to the caller's Rect have
        // no effect.
        if (systemInsets != visibleInsets) {
            systemInsets.set(visibleInsets)
        }
    }

    /**
     * Throws IllegalStateException until setup has built the themed context.
     */
    override fun getContext(): Context = checkNotNull(themedContext)

    override fun getLayoutInflater(): LayoutInflater = LayoutInflater.from(checkNotNull(themedContext))

    override fun findViewById(id: Int) = scvhWindow.decorView.findViewById<View>(id)

    override fun getWindow(): Window = scvhWindow

    override fun getProjectionContext(): ProjectionContextWrapper = checkNotNull(themedContext)

    /**
     * Moves the lifecycle to STARTED and notifies the holder; the decor view is made visible only
     * by show().
     */
    override fun attach() {
        Trace.beginSection("scvhClientAttach")
        try {
            check(surfaceHost != null) {
                "Cannot attach: SurfaceControlViewHost is null. " +
                    "setup() must be called before attach() after a release()."
            }
            isAttached = true
            checkNotNull(lifecycleOwner).lifecycle.currentState = State.STARTED
            (callback as CarActivityHolder).host.onScvhAttached()
        } finally {
            Trace.endSection()
        }
    }

    override fun applyConfig(config: ProjectionConfig) {
        // no-op
    }

    /**
     * Lowers the lifecycle to CREATED unless it is already destroyed. The host and surface stay,
     * so a following setup with the same token and display sends the existing package again
     * instead of rebuilding.
     */
    override fun detach() {
        // Hide the root view while detached.
        if (this::scvhWindow.isInitialized) {
            scvhWindow.decorView.visibility = View.GONE
        }

        lifecycleOwner?.let { owner ->
            if (owner.lifecycle.currentState != State.DESTROYED) {
                owner.lifecycle.currentState = State.CREATED
            }
        }
        isAttached = false
    }

    /**
     * Prints the fields that decide host reuse, readiness and attachment.
     */
    override fun dump(writer: PrintWriter) {
        writer.println("ScvhProjectedUiHost: $hostName")
        writer.println("  SCVH active: ${surfaceHost != null}")
        writer.println("  hasInputFocus: $hasInputFocus")
        writer.println("  isAttached: $isAttached")
        writer.println("  currentWidth: $currentWidth")
        writer.println("  currentHeight: $currentHeight")
        writer.println("  currentToken: $currentToken")
        writer.println("  display: $display")
        writer.println("  videoConfiguration: $videoConfiguration")
    }

    /**
     * Only RESUMED is lowered to STARTED; lower states are kept, but the decor view is hidden in
     * either case.
     */
    override fun hide() {
        lifecycleOwner?.let { owner ->
            if (owner.lifecycle.currentState.isAtLeast(State.RESUMED)) {
                owner.lifecycle.currentState = State.STARTED
            }
            scvhWindow.decorView.visibility = View.GONE
        }
    }

    override fun onInputFocusChange(inputFocus: InputFocusChangedEvent) {
        hasInputFocus = inputFocus.focused
    }

    /**
     * Readiness follows input focus events alone, not attach or show.
     */
    override fun isReady(): Boolean = hasInputFocus

    override fun isAttached(): Boolean = isAttached

    /**
     * Returns null for every key and touch event.
     */
    override fun dispatchKeyEvent(keyEvent: KeyEvent): Pair<*, *>? = null

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Pair<*, *>? = null

    override fun pause() {
        // no-op
    }

    /**
     * Order matters: stop runs while the owner still exists, so the holder gets its stop callback
     * and contentView leaves its parent. Then the owner is destroyed, the window emptied and the
     * host released. scvhWindow and themedContext stay set.
     */
    override fun release() {
        // Target DESTROYED state if it is not already.
        lifecycleOwner?.let { owner ->
            if (owner.lifecycle.currentState.isAtLeast(State.STARTED)) {
                stop()
            }
            if (owner.lifecycle.currentState != State.DESTROYED) {
                owner.lifecycle.currentState = State.DESTROYED
            }
        }

        clearWindowContent()

        lifecycleOwner = null

        surfaceHost?.release()
        surfaceHost = null

        isAttached = false
    }

    override fun setContentView(view: View) {
        scvhWindow.setContentView(view)
    }

    override fun setContentViewWithLayout(view: View, params: ViewGroup.LayoutParams) {
        scvhWindow.setContentView(view, params)
    }

    override fun setContentInsets(contentInsets: Rect) {
        // no-op
    }

    override fun setFocusable(focusable: Boolean) {
        // no-op
    }

    override fun setCancelable(cancelable: Boolean) {
        // Not Implemented
    }

    override fun setSystemUiFlags(systemUiFlags: Int) {
        // Not Implemented
    }

    /**
     * Keeps a copy. If no context exists yet, setup applies it when it builds one.
     */
    override fun updateConfiguration(configuration: Configuration) {
        this.videoConfiguration = Configuration(configuration)
        themedContext?.let { applyConfiguration(it) }
    }

    /**
     * A null spec is logged and ignored, leaving any existing host as it is.
     */
    override fun setup(spec: DisplaySpec?) {
        Logger.debugf("CAR.PROJECTION.SCVH", "[%s] setup(spec=%s)", hostName, spec)
        if (spec == null) return

        Trace.beginSection("scvhClientSetup")
        try {
            val extras =
                spec.extras
                ?: throw IllegalStateException("[$hostName] setup: spec.extras is null")
            val token =
                o.getParcelable(extras, "input_transfer_token", InputTransferToken::class.java) as InputTransferToken?
                ?: throw IllegalStateException("[$hostName] setup: InputTransferToken is missing")
            val displayId = spec.displayId
            // Reuse path: with the same host, token and display, only the size and insets change.
            if (surfaceHost != null &&
                token == currentToken &&
                displayId == currentDisplayId
            ) {
                if (spec.width != currentWidth || spec.height != currentHeight) {
                    Logger.debugf(
                        "CAR.PROJECTION.SCVH",
                        "[%s] setup: resizing SurfaceControlViewHost to %dx%d",
                        hostName,
                        spec.width,
                        spec.height,
                    )
                    // Relayouts the host and resizes the context together, so the view size and
                    // the reported configuration match.
                    surfaceHost!!.relayout(spec.width, spec.height)
                    checkNotNull(themedContext).resize(spec.width, spec.height)
                    currentWidth = spec.width
                    currentHeight = spec.height
                } else {
                    Logger.debugf(
                        "CAR.PROJECTION.SCVH",
                        "[%s] setup: no change, skipping recreation",
                        hostName,
                    )
                }
                // Unlike the creation path, this goes through setDecorInsets, which also requests
                // a new insets pass for views that already exist.
                if (spec.insets != null) {
                    setDecorInsets(spec.insets!!)
                }

                // Not attached yet: hand the existing surface package to the callback.
                if (!isAttached) {
                    // The same package is sent again, for example after detach, so the callback
                    // can show it once more.
                    val pkg =
                        surfaceHost?.surfacePackage
                            ?: throw IllegalStateException(
                                "[$hostName] setup: surfacePackage is null on host reuse"
                            )
                    val scvhCallbackBundle = Bundle()
                    scvhCallbackBundle.putParcelable(
                        "surface_package",
                        pkg,
                    )
                    callback.onReceive(scvhCallbackBundle)
                }
                // If isAttached is true, relayout is enough as the
                // SCVH is already attached to the surface.
                return
            }

            // Tears the old host down first; release also nulls surfaceHost, which the check below
            // depends on.
            release()

            // Each host gets a fresh owner, because release destroyed the previous one.
            lifecycleOwner = RegistryLifecycleOwner()
            lifecycleOwner!!.lifecycle.currentState = State.CREATED

            Logger.debugf("CAR.PROJECTION.SCVH", "[%s] setup: creating new SurfaceControlViewHost", hostName)
            check(surfaceHost == null) {
                "Existing SurfaceControlViewHost must be released before creating a new one."
            }
            clearWindowContent()
            // The next setup compares these recorded values to decide whether it can reuse this
            // host.
            currentWidth = spec.width
            currentHeight = spec.height
            currentToken = token
            currentDisplayId = displayId

            val dm = loadedContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            // When the flag is enabled, the display is found from the input transfer token instead
            // of displayId; in either case a missing display throws.
            val targetDisplay =
                if (com.fensanor.window.ExportedFlags.isEnabled()) {
                    Logger.infof(
                        "CAR.PROJECTION.SCVH",
                        null,
                        "[%s] setup: resolving display using getDisplayForHostToken",
                        hostName,
                    )
                    dm.getDisplayForHostToken(token)
                } else {
                    dm.getDisplay(displayId)
                }
                    ?: throw IllegalStateException("display with id=$displayId not found!")
            display = targetDisplay

            // Throws ClassCastException if the factory is not a CarActivityContextFactory.
            val displayContext =
                (themedContextFactory as CarActivityContextFactory).host
                    .createContextForDisplay(targetDisplay)
            // An explicit theme id wins. Otherwise one is resolved from the display context, and
            // if that is also 0 no theme wrapper is added.
            val baseContext =
                (themeResId.takeIf { it != 0 } ?: ThemeResolver.resolveThemeResId(displayContext))
                    .let { themeId ->
                        if (themeId != 0) ContextThemeWrapper(displayContext, themeId)
                        else displayContext
                    }

            // The supplier returns the decor view only once both the host and the window exist,
            // and null before that or after release.
            val projectedContext =
                ProjectedDisplayContext(baseContext, spec.width, spec.height, spec.dpi) {
                    if (surfaceHost != null && this::scvhWindow.isInitialized) {
                        scvhWindow.decorView
                    } else {
                        null
                    }
                }
            // Merged before the context is stored, so views inflated from it see the night mode
            // and font weight.
            applyConfiguration(projectedContext)
            themedContext = projectedContext

            // The ScvhWindow holds the root view shown through the surface package.
            scvhWindow = ScvhWindow(projectedContext)
            // Ties the decor view to the new lifecycle owner, so views inside can follow its
            // states from CREATED to DESTROYED.
            ViewTreeLifecycleOwners.set(scvhWindow.decorView, checkNotNull(lifecycleOwner))
            // Report the stored system insets as the system bar insets of the window.
            scvhWindow.decorView.setOnApplyWindowInsetsListener { v, insets ->
                val builder = WindowInsets.Builder(insets)
                // Only the system bar insets are replaced with systemInsets; other inset types
                // pass through unchanged.
                builder.setInsets(WindowInsets.Type.systemBars(), Insets.of(systemInsets))
                v.onApplyWindowInsets(builder.build())
            }

            // Created with baseContext rather than the projected context, on the resolved display
            // and with the spec's token.
            surfaceHost = SurfaceControlViewHost(baseContext, targetDisplay, token)
            // ScvhWindow.decorView is the root layout of the window.
            surfaceHost!!.setView(scvhWindow.decorView, spec.width, spec.height)

            // Activity flag 0x80 requests an empty touchable region for the surface.
            val useEmptyTouchableRegion =
                (extras.getInt("com.google.android.gms.car.EXTRA_CAR_ACTIVITY_FLAGS", 0) and 0x80) != 0
            // An empty Region leaves no touchable area. It is set at once if the view is already
            // attached, and skipped if rootSurfaceControl is null; otherwise
            // TouchRegionClearListener defers it until attach.
            if (useEmptyTouchableRegion) {
                if (scvhWindow.decorView.isAttachedToWindow) {
                    Logger.debugf(
                        "CAR.PROJECTION.SCVH",
                        "[%s] decorView already attached, setting empty touchable region",
                        hostName,
                    )
                    scvhWindow.decorView.rootSurfaceControl?.setTouchableRegion(Region())
                } else {
                    Logger.debugf(
                        "CAR.PROJECTION.SCVH",
                        "[%s] waiting for decorView to attach to set touchable region",
                        hostName,
                    )
                    // The listener removes itself once it has run.
                    attachListener = TouchRegionClearListener(this)
                    scvhWindow.decorView.addOnAttachStateChangeListener(attachListener!!)
                }
            }

            // Only stores the insets for the listener to report; unlike setDecorInsets it requests
            // no new insets pass.
            if (spec.insets != null) {
                setVisibleInsets(spec.insets!!)
            }
            val pkg =
                surfaceHost!!.surfacePackage
                ?: throw IllegalStateException("Required value was null.")
            val scvhCallbackBundle = Bundle()
            scvhCallbackBundle.putParcelable(
                "surface_package",
                pkg,
            )
            // Every full setup sends the callback a new package under the key surface_package.
            callback.onReceive(scvhCallbackBundle)
        } finally {
            Trace.endSection()
        }
    }

    override fun setWindowInsets(windowInsets: Rect) {
        // no-op
    }

    override fun applyDisplayFlags(reverseDrawOrder: Boolean, flags: Int, mask: Int) {
        // no-op
    }

    override fun resetPresentation() {
        // no-op
    }

    /**
     * Needs setup first. Makes the decor view visible and moves the lifecycle to RESUMED, which
     * hide and stop lower again.
     */
    override fun show() {
        val owner = checkNotNull(lifecycleOwner)
        scvhWindow.decorView.visibility = View.VISIBLE
        owner.lifecycle.currentState = State.RESUMED
    }
}
