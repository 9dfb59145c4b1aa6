/*
 * Hosts an app's views on a car display and keeps them in step with the car. The constructor wires
 * the config listener, three focus listeners, an insets override and the first post, and
 * stopPresentation undoes all of these before dismissing. The car pushes video configuration,
 * insets, flags and focus through the public setters. Keys and touches go through handleKeyEvent
 * and handleMotionEvent, which answer with the focused rect. The static handlers take focus
 * changes: they track the focused view and start or stop the car's input through carCallback.
 */
package com.google.android.gms.car;

import android.app.Presentation;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.car.input.CarEditable;
import com.google.android.gms.car.input.ProxyInputConnectionStub;
import com.google.android.gms.car.windowing.Options;

import java.io.PrintWriter;

/**
 * The Presentation that shows an app's UI on the car's virtual display. It lays the car's video
 * configuration (night mode, font weight) and the display's size and density over the app's
 * configuration changes, follows focus in its window, starts the car's input for a focused
 * CarEditable, and is ready once its window has been attached.
 */
public class CarPresentation extends Presentation {
    // Set from the decor view's run queue, which runs once the window is attached.
    volatile boolean ready;
    /**
     * The car's projection callback, set by the activity host. Input is started through it.
     */
    public CarProjectionCallback carCallback;
    /**
     * hostName and forceDisplay are read only by dump.
     */
    private final String hostName;
    private final boolean forceDisplay;
    /**
     * Read by applyVideoConfiguration to decide whether the car's font weight is applied.
     */
    private final Options options;
    /**
     * Given the same merged configuration as the display context's resources, so both answer
     * alike.
     */
    private final ProjectionContextWrapper projectionContextWrapper;
    /**
     * The application context, not the presentation's own. The callbacks registered on it must be
     * unregistered on this same object in stopPresentation; until then the application holds
     * configListener.
     */
    private final Context callbackContext;
    private final PresentationConfigListener configListener;
    /**
     * One listener for each kind from 0 to 2. All are added to the decor view's observer in the
     * constructor and removed in stopPresentation.
     */
    private final GlobalFocusChangeListener[] focusListeners = new GlobalFocusChangeListener[3];
    // Moves focus for the car's focus-navigation keys that the window leaves unhandled.
    private final FocusSearchStrategy focusSearch = new FocusSearchHelper();
    /**
     * contentInsets and windowInsets are only stored and dumped; only systemInsets reaches the
     * views.
     */
    private final Rect contentInsets = new Rect();
    private final Rect windowInsets = new Rect();
    // Reported to the decor view as its system bar insets.
    private final Rect systemInsets = new Rect();
    /**
     * Null until the first updateConfiguration. applyVideoConfiguration reads it, so that call
     * must come before any video configuration is laid over.
     */
    private Configuration videoConfiguration;
    private ProjectionConfig presentationConfig;
    /**
     * Set by handleFocusChange. It may be null, or a view that has since been removed from the
     * tree, and focusedRect checks for both.
     */
    private View focusedView;
    // The CarEditable the car's input was started for, and the connection handed to the car.
    private View inputView;
    private ProxyInputConnectionStub inputStub;
    private boolean reverseDrawOrder;

    private CarPresentation(Context context, Display display, String hostName, boolean forceDisplay, Options options) {
        super(context, display);
        this.hostName = hostName;
        this.forceDisplay = forceDisplay;
        this.options = options;
        this.projectionContextWrapper = new ProjectionContextWrapper(getContext());
        this.configListener = new PresentationConfigListener(this);
        this.callbackContext = getContext().getApplicationContext();
        this.callbackContext.registerComponentCallbacks(this.configListener);
        View decor = getWindow().getDecorView();
        // Before the window is attached this is the decor view's own observer, which the
        // window's observer takes over on attach.
        ViewTreeObserver observer = decor.getViewTreeObserver();
        for (int kind = 0; kind < this.focusListeners.length; kind++) {
            this.focusListeners[kind] = new GlobalFocusChangeListener(this, kind);
            observer.addOnGlobalFocusChangeListener(this.focusListeners[kind]);
        }
        // Each time insets reach the decor view, their system-bar part is replaced by
        // systemInsets, whatever the display reported. Other inset types pass through unchanged.
        decor.setOnApplyWindowInsetsListener((v, insets) -> v.onApplyWindowInsets(
                new WindowInsets.Builder(insets).setInsets(WindowInsets.Type.systemBars(), Insets.of(this.systemInsets)).build()));
        // Kind 0 is posted again by resetPresentation; kind 1 is posted only by
        // updateConfiguration.
        decor.post(new DispatchRunnable(this, 0));
    }

    public static CarPresentation create(Context context, Display display, String hostName, boolean forceDisplay, Options options) {
        return new CarPresentation(context, display, hostName, forceDisplay, options);
    }

    /**
     * The proxy through which the app calls the car's ICarProjectionCallback binder.
     */
    public static CarProjectionCallback newCarCallback(IBinder binder) {
        return new CarProjectionCallbackProxy(binder);
    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * Gives the view tree the display context's configuration again and lays it out anew.
     */
    final void refresh() {
        View decor = getWindow().getDecorView();
        // Takes the configuration from the display context's resources, which updateConfiguration
        // has already merged with the car's settings.
        decor.dispatchConfigurationChanged(getContext().getResources().getConfiguration());
        decor.requestLayout();
    }

    public void pause() {
        // Only clears ready. Unlike resetPresentation, it posts no runnable.
        this.ready = false;
    }

    /**
     * Ready again once the window has gone through its queued work.
     */
    public void resetPresentation() {
        this.ready = false;
        getWindow().getDecorView().post(new DispatchRunnable(this, 0));
    }

    /**
     * Undoes the constructor's registrations, then ends any started input, and dismisses last.
     */
    public void stopPresentation() {
        this.ready = false;
        this.callbackContext.unregisterComponentCallbacks(this.configListener);
        ViewTreeObserver observer = getWindow().getDecorView().getViewTreeObserver();
        for (GlobalFocusChangeListener listener : this.focusListeners) {
            observer.removeOnGlobalFocusChangeListener(listener);
        }
        if (this.inputView != null && this.carCallback != null) {
            // Uses the same stop sequence as handleEditorFocusChange, and runs only when input was
            // started and a callback is set.
            ProxyInputConnectionStub.setActive(this.inputStub, false);
            this.carCallback.stopInput();
        }
        // Cleared even when there is no callback, so a later focus change cannot match the
        // dismissed view.
        this.inputView = null;
        dismiss();
    }

    /**
     * Keeps a copy of the car's video configuration and applies its night mode and font weight to
     * the display context.
     */
    public void updateConfiguration(Configuration configuration) {
        // Copied, so later changes to the caller's object do not reach the stored copy. It must be
        // set before applyVideoConfiguration below, which reads it.
        this.videoConfiguration = new Configuration(configuration);
        Resources resources = getContext().getResources();
        // Works on a copy of the current configuration and writes it back whole, so only the night
        // bits and font weight change.
        Configuration config = new Configuration(resources.getConfiguration());
        applyVideoConfiguration(this, config);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        // The wrapper gets the same result, so contexts made from it match the display context.
        this.projectionContextWrapper.updateConfiguration(config, resources.getDisplayMetrics());
        getWindow().getDecorView().post(new DispatchRunnable(this, 1));
    }

    public Context mockableGetContext() {
        return getContext();
    }

    public Context getDisplayContext() {
        return getContext();
    }

    public ProjectionContextWrapper getProjectionContextWrapper() {
        return this.projectionContextWrapper;
    }

    /**
     * Returns whether the window handled the key, and the focused view's rect in the window. A TAB
     * key-down the window leaves unhandled moves focus forward, or backward with shift.
     */
    public Pair<Boolean, Rect> handleKeyEvent(KeyEvent keyEvent) {
        // The window gets the key first, and only an unhandled TAB press falls back to the focus
        // search. For example, an unhandled shift+TAB key-down searches FOCUS_BACKWARD from the
        // current focus, while a TAB key-up is never retried.
        boolean handled = dispatchKeyEvent(keyEvent);
        if (!handled && keyEvent.getKeyCode() == KeyEvent.KEYCODE_TAB && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            View next = this.focusSearch.findNextFocus((ViewGroup) getWindow().getDecorView(), getCurrentFocus(),
                    keyEvent.isShiftPressed() ? View.FOCUS_BACKWARD : View.FOCUS_FORWARD, false);
            // A view that is found may still refuse focus, and handled is then false.
            handled = next != null && next.requestFocus();
        }
        // The rect is read after dispatch, so it shows focus as the key left it. It is null when
        // nothing is focused.
        return Pair.create(handled, focusedRect());
    }

    /**
     * Gives the same kind of answer as handleKeyEvent, but touches get no focus-search fallback.
     */
    public Pair<Boolean, Rect> handleMotionEvent(MotionEvent motionEvent) {
        boolean handled = dispatchTouchEvent(motionEvent);
        return Pair.create(handled, focusedRect());
    }

    /**
     * Maps the focused view's focus rect into decor coordinates. For example, a view whose
     * top-left sits at (20, 300) in the decor, with focused rect (0, 0, 100, 40), gives (20, 300,
     * 120, 340). A null view, or one left without a parent, gives null.
     */
    private Rect focusedRect() {
        View focused = this.focusedView;
        if (focused == null || focused.getParent() == null) {
            return null;
        }
        Rect rect = new Rect();
        focused.getFocusedRect(rect);
        ((ViewGroup) getWindow().getDecorView()).offsetDescendantRectToMyCoords(focused, rect);
        return rect;
    }

    /**
     * When the car gives input focus by key rather than by touch and nothing has focus, focus
     * enters in the car's direction from its rect.
     */
    public void onInputFocusChange(boolean focused, boolean inTouchMode, int direction, Rect focusedRect) {
        if (focused && !inTouchMode && getCurrentFocus() == null) {
            getWindow().getDecorView().requestFocus(direction, focusedRect);
        }
    }

    /**
     * Only kept and dumped: none of its fields has a known use here.
     */
    public void applyConfig(ProjectionConfig config) {
        this.presentationConfig = config;
    }

    /**
     * Passed straight to the decor view as View system UI visibility bits.
     */
    public void setSystemUiFlags(int flags) {
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * reverseDrawOrder is only kept and dumped: no window call takes it.
     */
    public void applyDisplayFlags(boolean reverseDrawOrder, int flags, int mask) {
        this.reverseDrawOrder = reverseDrawOrder;
        // Only the bits in mask change. For example, flags FLAG_NOT_FOCUSABLE with that same mask
        // sets the flag, flags 0 with that mask clears it, and bits outside mask keep their value.
        getWindow().setFlags(flags, mask);
    }

    public void setContentInsets(Rect insets) {
        this.contentInsets.set(insets);
    }

    public void setWindowInsets(Rect insets) {
        this.windowInsets.set(insets);
    }

    /**
     * Only stores the insets; setDecorInsets also makes the decor view report them.
     */
    public void setVisibleInsets(Rect insets) {
        this.systemInsets.set(insets);
    }

    public void setDecorInsets(Rect insets) {
        setVisibleInsets(insets);
        // Running the insets listener again on the decor view makes the new systemInsets take
        // effect.
        getWindow().getDecorView().requestApplyInsets();
    }

    public void setFocusable(boolean focusable) {
        // FLAG_NOT_FOCUSABLE keeps the window from taking key focus; clearing it lets the window
        // take key focus again.
        if (focusable) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public void updateCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void dump(PrintWriter writer) {
        writer.println("CarPresentation: " + this.hostName);
        writer.println("  ready: " + this.ready + ", showing: " + isShowing() + ", forceDisplay: " + this.forceDisplay);
        writer.println("  display: " + getDisplay());
        writer.println("  focusedView: " + this.focusedView + ", inputView: " + this.inputView);
        writer.println("  insets: content=" + this.contentInsets + " window=" + this.windowInsets + " system=" + this.systemInsets);
        writer.println("  reverseDrawOrder: " + this.reverseDrawOrder);
        writer.println("  videoConfiguration: " + this.videoConfiguration);
        writer.println("  presentationConfig: " + this.presentationConfig);
    }

    /**
     * Records the new focus even when it is null, which makes focusedRect answer null.
     */
    static void handleFocusChange(CarPresentation presentation, View oldFocus, View newFocus) {
        presentation.focusedView = newFocus;
    }

    /**
     * Starts the car's input when a CarEditable text editor takes focus and stops it when focus
     * leaves that editor; the connection handed to the car then answers as an inactive one.
     */
    static void handleEditorFocusChange(CarPresentation presentation, View oldFocus, View newFocus) {
        CarProjectionCallback callback = presentation.carCallback;
        // Input already started for the view needs no new start.
        if (callback == null || newFocus == presentation.inputView) {
            return;
        }
        // Both checks must pass. A text editor that is not a CarEditable, or a CarEditable that is
        // not a text editor, counts as a non-editor.
        if (newFocus instanceof CarEditable && newFocus.onCheckIsTextEditor()) {
            EditorInfo editorInfo = new EditorInfo();
            // The view fills editorInfo while it builds its connection, so the car receives the
            // editor's settings along with it.
            InputConnection inputConnection = newFocus.onCreateInputConnection(editorInfo);
            // A view that gives no connection falls through to the stop branch, like any
            // non-editor.
            if (inputConnection != null) {
                // When focus moves straight from one editor to another, inputView and the stub are
                // replaced and startInput is called again, with no stopInput in between.
                presentation.inputView = newFocus;
                presentation.inputStub = new ProxyInputConnectionStub(inputConnection, (CarEditable) newFocus);
                callback.startInput(presentation.inputStub, editorInfo);
                return;
            }
        }
        // stopInput is sent only if input had been started, so focus moving between non-editors
        // sends nothing.
        if (presentation.inputView != null) {
            presentation.inputView = null;
            ProxyInputConnectionStub.setActive(presentation.inputStub, false);
            callback.stopInput();
        }
    }

    /**
     * When focus leaves the window while it is driven by keys, the default focus is restored.
     */
    static void handleFallbackFocusChange(CarPresentation presentation, View oldFocus, View newFocus) {
        View decor = presentation.getWindow().getDecorView();
        if (newFocus == null && !decor.isInTouchMode()) {
            decor.restoreDefaultFocus();
        }
    }

    /**
     * Null until updateConfiguration has run.
     */
    static Configuration getVideoConfiguration(CarPresentation presentation) {
        return presentation.videoConfiguration;
    }

    /**
     * Lays the video configuration's night bits, and its font weight when the options process
     * font weight changes, over the given configuration.
     */
    static void applyVideoConfiguration(CarPresentation presentation, Configuration configuration) {
        // Only the night bits (UI_MODE_NIGHT_MASK, 0x30) come from the car, and the type bits
        // stay. For example, uiMode 0x11 (normal, night no) with the car's 0x23 (car, night yes)
        // becomes 0x21.
        Configuration video = presentation.videoConfiguration;
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | (video.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // All three must hold: API 31 or later, a defined weight from the car, and the options
        // supplier answering TRUE. A null or FALSE answer leaves the app's own weight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && video.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && Boolean.TRUE.equals(presentation.options.getIsProcessFontWeightAdjustmentConfigurationChangeSupplier().a())) {
            configuration.fontWeightAdjustment = video.fontWeightAdjustment;
        }
    }

    /**
     * The display the presentation is projected on, whose size and density an app configuration
     * change must not replace.
     */
    static Display getProjectedDisplay(CarPresentation presentation) {
        return presentation.getDisplay();
    }

    /**
     * Lays the car display's size, density and orientation over the given configuration.
     */
    static void applyPresentationConfiguration(CarPresentation presentation, Configuration configuration) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics give the full display size, with no system decoration subtracted.
        presentation.getDisplay().getRealMetrics(metrics);
        // For example, 1920x1080 pixels at density 1.5 (densityDpi 240) gives 1280x720 dp,
        // smallestScreenWidthDp 720, and landscape.
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        int heightDp = Math.round(metrics.heightPixels / metrics.density);
        configuration.densityDpi = metrics.densityDpi;
        configuration.screenWidthDp = widthDp;
        configuration.screenHeightDp = heightDp;
        configuration.smallestScreenWidthDp = Math.min(widthDp, heightDp);
        // A square display counts as portrait, because the width must be strictly greater than the
        // height.
        configuration.orientation = widthDp > heightDp ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    }
}
