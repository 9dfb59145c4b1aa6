/*
 * Drives CarActivityHostImpl end to end on Robolectric. Each test builds a host whose options
 * choose either SCVH rendering or a Presentation on a virtual display, sets its content and
 * launches it through the first-party manager. From then on StandInCarDisplay makes the car's
 * calls, and StandInProjectionCallback records the host's replies as codes with their arguments.
 * Assertions read both that call log and the app's views. Every car call is asynchronous, so each
 * step is followed by CarConnectionFixture.idle() before anything is asserted.
 */
package com.google.android.gms.car.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceControlViewHost;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.window.InputTransferToken;

import androidx.e.u;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.a.a.g;
import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarFirstPartyManager;
import com.google.android.gms.car.DisplaySpec;
import com.google.android.gms.car.KeyEventCompleteData;
import com.google.android.gms.car.ViewTreeLifecycleOwners;
import com.google.android.gms.car.input.CarEditable;
import com.google.android.gms.car.input.CarEditableListener;
import com.google.android.gms.car.view.focus.FocusAttributes;
import com.google.android.gms.car.windowing.Options;
import com.google.android.gms.car.windowing.OptionsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import standin.StandInCarDisplay;
import standin.StandInProjectionCallback;

/**
 * The projected UI from its start: the app starts a car activity carrying the host through the
 * first-party manager, and the stand-in car drives the host over Binder.
 */
@RunWith(RobolectricTestRunner.class)
public class CarActivityHostTest {
    // Codes of the car's ICarProjectionCallback.
    private static final int ON_CREATE = 1;
    private static final int ON_PAUSE = 2;
    private static final int ON_DESTROY = 3;
    private static final int ON_START = 5;
    private static final int ON_STOP = 6;
    private static final int ON_RESUME = 7;
    private static final int SEND_BUNDLE = 12;
    private static final int START_INPUT = 16;
    private static final int STOP_INPUT = 17;
    private static final int SET_SURFACE = 30;
    private static final int KEY_EVENT_COMPLETE = 34;

    /**
     * A fresh fixture for each test instance, so each test connects to its own car; app is the
     * fixture's application and serves as the context for hosts and views.
     */
    private final CarConnectionFixture fixture = new CarConnectionFixture();
    private final Application app = fixture.app;

    /** An editor the car can type into. */
    static final class Editor extends EditText implements CarEditable {
        Editor(Context context) {
            super(context);
        }

        @Override
        public void setCarEditableListener(CarEditableListener carEditableListener) {
        }
    }

    /** Hears the lifecycle through methods annotated with u, of each call type. */
    static final class Watcher implements LifecycleObserver {
        /**
         * Names in order of arrival; the assertions compare the whole list, so each event must be
         * heard exactly once.
         */
        final List<String> heard = new ArrayList<>();

        @u(a = Event.ON_CREATE)
        void create() {
            heard.add("create");
        }

        @u(a = Event.ON_START)
        void start(LifecycleOwner owner) {
            heard.add("start");
        }

        @u(a = Event.ON_RESUME)
        void resume(LifecycleOwner owner, Event event) {
            heard.add("resume");
        }

        @u(a = Event.ON_PAUSE)
        void pause() {
            heard.add("pause");
        }

        @u(a = Event.ON_STOP)
        void stop(LifecycleOwner owner) {
            heard.add("stop");
        }

        @u(a = Event.ON_DESTROY)
        void destroy(LifecycleOwner owner, Event event) {
            heard.add("destroy");
        }

        /**
         * The expected lists show this method heard right after each specific event, which is why
         * every name is followed by any.
         */
        @u(a = Event.ON_ANY)
        void any(LifecycleOwner owner, Event event) {
            heard.add("any");
        }
    }

    /**
     * Builds host options from the defaults plus the client version. Every one-argument setter
     * that takes a g is given a lambda returning false, and SCVH rendering is then set to the
     * requested value.
     */
    private static Options options(boolean scvh) throws Exception {
        OptionsBuilder builder = Options.builderWithDefaults();
        builder.setClientVersion();
        // The setters are found by reflection on their parameter type, so any such setter added to
        // OptionsBuilder is also given false here.
        for (Method setter : OptionsBuilder.class.getMethods()) {
            if (setter.getParameterCount() == 1 && setter.getParameterTypes()[0] == g.class) {
                setter.invoke(builder, (g) () -> false);
            }
        }
        // Set after the loop so the requested value wins even if the loop also reached this
        // setter.
        builder.setIsScvhRenderingEnabled(() -> scvh);
        return builder.build();
    }

    /**
     * The new StandInCarDisplay becomes the car's activity launcher before connecting, and addTo
     * puts the host into the intent. Idling lets the launch and the car's first lifecycle calls
     * finish before the caller asserts.
     */
    private StandInCarDisplay launch(CarActivityHostImpl host, DisplaySpec display) {
        StandInCarDisplay car = new StandInCarDisplay(display);
        fixture.car.activityLauncher = car;
        CarApi api = fixture.connect();
        ((CarFirstPartyManager) api.getCarManager("car_1p")).startCarActivity(host.addTo(new Intent("com.example.CAR")));
        CarConnectionFixture.idle();
        return car;
    }

    /**
     * Flattens the recorded calls to their codes in arrival order, for comparing whole call
     * sequences.
     */
    private static List<Integer> codes(StandInProjectionCallback callback) {
        List<Integer> codes = new ArrayList<>();
        for (StandInProjectionCallback.Call call : callback.calls) {
            codes.add(call.code);
        }
        return codes;
    }

    /**
     * Returns the first argument of the latest call with the given code, because later matches
     * overwrite earlier ones; returns null when no such call was made.
     */
    private static Object lastArg(StandInProjectionCallback callback, int code) {
        Object arg = null;
        for (StandInProjectionCallback.Call call : callback.calls) {
            if (call.code == code) {
                arg = call.args.get(0);
            }
        }
        return arg;
    }

    /**
     * An SCVH display: no Surface but an input transfer token in extras, 800 by 480 pixels at 320
     * dpi, on the default display.
     */
    private static DisplaySpec scvhDisplay() {
        Bundle extras = new Bundle();
        extras.putParcelable("input_transfer_token", new InputTransferToken());
        return new DisplaySpec(800, 480, 320, null, null, 320, Display.DEFAULT_DISPLAY, extras);
    }

    /**
     * Reads the configuration of the root view's context, which is the one the host set up for the
     * projected window rather than the application's.
     */
    private static Configuration configOf(View view) {
        return view.getRootView().getContext().getResources().getConfiguration();
    }

    /**
     * A car configuration: UI mode type car with the given night bits ORed in, plus a font weight
     * adjustment.
     */
    private static Configuration video(int night, int fontWeight) {
        Configuration video = new Configuration();
        video.uiMode = Configuration.UI_MODE_TYPE_CAR | night;
        video.fontWeightAdjustment = fontWeight;
        return video;
    }

    @Test
    public void scvhHostShowsTheAppThroughASurfacePackage() throws Exception {
        // An SCVH host with a theme. The window lifecycle listener collects the Display of each
        // stop, and the insets listener records every WindowInsets applied to the content.
        CarActivityHostImpl host = new CarActivityHostImpl(app, options(true), "maps", android.R.style.Theme_DeviceDefault);
        List<Display> stopped = new ArrayList<>();
        host.setWindowLifecycleListener(stopped::add);
        View content = new View(app);
        List<WindowInsets> insets = new ArrayList<>();
        content.setOnApplyWindowInsetsListener((v, i) -> {
            insets.add(i);
            return i;
        });
        host.setContentView(content);
        Bundle extras = new Bundle();
        extras.putParcelable("input_transfer_token", new InputTransferToken());
        extras.putInt("com.google.android.gms.car.EXTRA_CAR_ACTIVITY_FLAGS", 0x80);
        // Launches with system bar insets carried in the spec's Rect: 10 on top and 20 at the
        // bottom.
        StandInCarDisplay car = launch(host, new DisplaySpec(800, 480, 320, null, new Rect(0, 10, 0, 20), 320, Display.DEFAULT_DISPLAY, extras));

        // SCVH sends the surface package in a bundle right after create and before start.
        assertEquals(List.of(ON_CREATE, SEND_BUNDLE, ON_START, ON_RESUME), codes(car.callback));
        Bundle sent = (Bundle) lastArg(car.callback, SEND_BUNDLE);
        assertNotNull(sent.getParcelable("surface_package", SurfaceControlViewHost.SurfacePackage.class));
        assertTrue(content.isAttachedToWindow());
        LifecycleOwner owner = ViewTreeLifecycleOwners.get(content);
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        View decor = content.getRootView();
        // 800 pixels at 320 dpi is 800 * 160 / 320 = 400 dp, and 400 dp wide by 240 dp tall reads
        // as landscape.
        assertEquals(400, configOf(content).screenWidthDp);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, configOf(content).orientation);
        // Touch pass-through: the root surface takes no touches.
        Region touchable = ReflectionHelpers.getField(decor.getRootSurfaceControl(), "mTouchableRegion");
        assertTrue(touchable.isEmpty());
        // The spec's Rect arrives at the content as system bar insets, top 10 and bottom 20.
        assertEquals(Insets.of(0, 10, 0, 20), insets.get(insets.size() - 1).getInsets(WindowInsets.Type.systemBars()));

        // Night mode and weight 300 reach the window while the width stays 400 dp, and the
        // application's own configuration keeps its own weight.
        car.configuration(video(Configuration.UI_MODE_NIGHT_YES, 300));
        CarConnectionFixture.idle();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, configOf(content).uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(300, configOf(content).fontWeightAdjustment);
        assertEquals(400, configOf(content).screenWidthDp);
        assertFalse(app.getResources().getConfiguration().fontWeightAdjustment == 300);

        // The same token and display only resize; an attached host gets no new package.
        car.setup(new DisplaySpec(1024, 600, 320, null, null, 320, Display.DEFAULT_DISPLAY, extras));
        CarConnectionFixture.idle();
        // 1024 * 160 / 320 = 512 dp, so the existing window was resized with the new width.
        assertEquals(512, configOf(content).screenWidthDp);
        car.setup(new DisplaySpec(1024, 600, 320, null, new Rect(0, 7, 0, 9), 320, Display.DEFAULT_DISPLAY, extras));
        CarConnectionFixture.idle();
        assertEquals(Insets.of(0, 7, 0, 9), insets.get(insets.size() - 1).getInsets(WindowInsets.Type.systemBars()));
        // Still only the four launch calls, so neither setup sent a new surface package.
        assertEquals(4, car.callback.calls.size());

        // Insets the car sends after start reach the view; a detach hides the UI and stops it.
        car.insets(CarActivityHostImpl.DECOR_INSETS, new Rect(0, 5, 0, 15));
        CarConnectionFixture.idle();
        assertEquals(Insets.of(0, 5, 0, 15), insets.get(insets.size() - 1).getInsets(WindowInsets.Type.systemBars()));
        car.detach();
        CarConnectionFixture.idle();
        // Detaching hides the decor and drops the lifecycle back to CREATED, without removing the
        // content.
        assertEquals(View.GONE, decor.getVisibility());
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());

        car.stop();
        CarConnectionFixture.idle();
        assertEquals(View.GONE, decor.getVisibility());
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());
        // Stopping passes the default display to the window lifecycle listener and takes the
        // content out of its parent.
        assertEquals(Display.DEFAULT_DISPLAY, stopped.get(0).getDisplayId());
        assertNull(content.getParent());

        // Start and resume attach the same content again and show the decor.
        car.start();
        car.resume();
        CarConnectionFixture.idle();
        assertTrue(content.isAttachedToWindow());
        assertEquals(View.VISIBLE, decor.getVisibility());

        car.destroy();
        CarConnectionFixture.idle();
        assertEquals(Lifecycle.State.DESTROYED, owner.getLifecycle().getCurrentState());
        // The second start and resume appear in the log with no second SEND_BUNDLE.
        assertEquals(List.of(ON_CREATE, SEND_BUNDLE, ON_START, ON_RESUME, ON_STOP, ON_START, ON_RESUME, ON_DESTROY), codes(car.callback));
    }

    @Test
    public void scvhLifecycleReachesAnnotatedObservers() throws Exception {
        CarActivityHostImpl host = new CarActivityHostImpl(app, options(true), "maps", 0);
        View content = new View(app);
        Watcher watcher = new Watcher();
        // The app observes its view's lifecycle once the view is in the projected window.
        content.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The observer is added while the lifecycle is already RESUMED; androidx's
                // addObserver brings it up through create, start and resume, which the first
                // assertion expects.
                ViewTreeLifecycleOwners.get(v).getLifecycle().addObserver(watcher);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        host.setContentView(content);
        StandInCarDisplay car = launch(host, scvhDisplay());
        assertEquals(List.of("create", "any", "start", "any", "resume", "any"), watcher.heard);

        // A stop from RESUMED passes through pause first, then destroy follows, and each event is
        // followed by any.
        car.stop();
        car.destroy();
        CarConnectionFixture.idle();
        assertEquals(List.of("create", "any", "start", "any", "resume", "any", "pause", "any", "stop", "any",
                "destroy", "any"), watcher.heard);
    }

    @Test
    public void presentationHostShowsTheAppOnAVirtualDisplay() throws Exception {
        // Without SCVH the host shows a Presentation on a virtual display; the stop listener
        // collects the token passed on each UI stop.
        CarActivityHostImpl host = new CarActivityHostImpl(app, options(false), "maps", 0);
        List<IBinder> uiStops = new ArrayList<>();
        host.setStopListener(uiStops::add);
        Editor content = new Editor(app);
        List<String> events = new ArrayList<>();
        // Both listeners return the true from List.add, so the key and the touch count as
        // consumed.
        content.setOnKeyListener((v, keyCode, e) -> events.add("key " + keyCode));
        content.setOnTouchListener((v, e) -> events.add("touch " + e.getAction()));
        host.setContentView(content);
        Surface surface = new Surface(new SurfaceTexture(false));
        // A Surface and display id -1 make this a presentation launch at 160 dpi.
        StandInCarDisplay car = launch(host, new DisplaySpec(800, 480, 160, surface, null, 160, -1, null));

        // The editor takes focus as the window attaches and starts the car's input.
        assertEquals(List.of(ON_CREATE, ON_START, ON_RESUME, START_INPUT), codes(car.callback));
        assertTrue(content.isAttachedToWindow());
        assertTrue(content.isFocused());
        Display display = content.getDisplay();
        // The virtual display takes its name from the host's third constructor argument.
        assertEquals("maps", display.getName());
        // Robolectric gives a virtual display the default display's size; give it the car's.
        ShadowDisplayManager.changeDisplay(display.getDisplayId(), "w800dp-h480dp-mdpi");
        // Text from the car goes through the input connection that was started for the focused
        // Editor.
        car.callback.input(9, "hi", 1);
        CarConnectionFixture.idle();
        assertEquals("hi", content.getText().toString());

        long now = SystemClock.uptimeMillis();
        car.key(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        car.touch(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 240, 0));
        CarConnectionFixture.idle();
        assertEquals(List.of("key " + KeyEvent.KEYCODE_A, "touch " + MotionEvent.ACTION_DOWN), events);
        KeyEventCompleteData complete = (KeyEventCompleteData) lastArg(car.callback, KEY_EVENT_COMPLETE);
        // handled is true because the key listener consumed the key.
        assertTrue(complete.handled);

        // The car's night mode stays over the app's configuration changes, and so do the display's
        // size and density.
        car.configuration(video(Configuration.UI_MODE_NIGHT_YES, 300));
        CarConnectionFixture.idle();
        // A copy of the application's configuration with only fontScale changed, delivered as an
        // app configuration change.
        Configuration appConfig = new Configuration(app.getResources().getConfiguration());
        appConfig.fontScale = 1.5f;
        app.onConfigurationChanged(appConfig);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, configOf(content).uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The app's fontScale passes through, while the car's night mode, the 800 dp width and 160
        // dpi all stay.
        assertEquals(1.5f, configOf(content).fontScale, 0f);
        assertEquals(800, configOf(content).screenWidthDp);
        assertEquals(160, configOf(content).densityDpi);

        car.pause();
        car.stop();
        CarConnectionFixture.idle();
        // The stop listener receives the host itself as the token.
        assertSame(host, uiStops.get(0));
        // Stopping the presentation takes the content out of its parent.
        assertNull(content.getParent());

        // A new presentation gets the last configuration again.
        car.start();
        car.resume();
        CarConnectionFixture.idle();
        assertTrue(content.isAttachedToWindow());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, configOf(content).uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // With the font-weight option off, the weight sent before this presentation was built
        // still reaches it, and the app's configuration keeps its own.
        assertEquals(300, configOf(content).fontWeightAdjustment);
        assertNotEquals(300, app.getResources().getConfiguration().fontWeightAdjustment);

        car.destroy();
        CarConnectionFixture.idle();
        // Destroy releases the virtual display, and the surface is handed back through SET_SURFACE
        // before ON_DESTROY.
        assertNull(app.getSystemService(DisplayManager.class).getDisplay(display.getDisplayId()));
        assertNotNull(lastArg(car.callback, SET_SURFACE));
        // The second presentation focuses the Editor again, so input starts again after resume and
        // stops before the surface is handed back.
        assertEquals(List.of(ON_CREATE, ON_START, ON_RESUME, START_INPUT, KEY_EVENT_COMPLETE, ON_PAUSE, STOP_INPUT, ON_STOP,
                ON_START, ON_RESUME, START_INPUT, STOP_INPUT, SET_SURFACE, ON_DESTROY), codes(car.callback));
    }

    /**
     * Sets the content first, then launches a presentation display of 800 by 480 at 160 dpi with
     * its own Surface.
     */
    private StandInCarDisplay launchPresentation(CarActivityHostImpl host, View content) {
        host.setContentView(content);
        return launch(host, new DisplaySpec(800, 480, 160, new Surface(new SurfaceTexture(false)), null, 160, -1, null));
    }

    /**
     * Adds a focusable child of 100 by 50 pixels, so focus order follows the order of the vertical
     * layout.
     */
    private static View focusable(LinearLayout parent) {
        View view = new View(parent.getContext());
        view.setFocusable(true);
        parent.addView(view, new LinearLayout.LayoutParams(100, 50));
        return view;
    }

    @Test
    public void presentationTakesTheCarsWindowCalls() throws Exception {
        CarActivityHostImpl host = new CarActivityHostImpl(app, options(false), "maps", 0);
        View content = new View(app);
        StandInCarDisplay car = launchPresentation(host, content);

        // Decor insets of 30 on top and 40 at the bottom, and the window marked not focusable.
        car.insets(CarActivityHostImpl.DECOR_INSETS, new Rect(0, 30, 0, 40));
        car.focusable(false);
        CarConnectionFixture.idle();
        // The window's content root takes the car's system bars as padding.
        int[] at = new int[2];
        content.getLocationInWindow(at);
        assertEquals(30, at[1]);
        // Bottom padding: the root height minus the content's top and height leaves the 40 of the
        // bottom bar.
        assertEquals(40, content.getRootView().getHeight() - at[1] - content.getHeight());
        assertTrue((host.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);

        // A detach keeps the presentation and its view and hands the surface back to the car.
        car.detach();
        CarConnectionFixture.idle();
        assertTrue(content.isAttachedToWindow());
        // The only new call is SET_SURFACE; no lifecycle call follows the detach.
        assertEquals(List.of(ON_CREATE, ON_START, ON_RESUME, SET_SURFACE), codes(car.callback));

        // A spec of another size gets a new display; the presentation stops while its old one is there.
        DisplayManager displays = app.getSystemService(DisplayManager.class);
        int old = content.getDisplay().getDisplayId();
        List<Display> stoppedOn = new ArrayList<>();
        // The listener looks up the old display while it runs, so a non-null result proves the
        // stop came before that display was released.
        host.setStopListener(token -> stoppedOn.add(displays.getDisplay(old)));
        car.setup(new DisplaySpec(1024, 600, 160, new Surface(new SurfaceTexture(false)), null, 160, -1, null));
        CarConnectionFixture.idle();
        assertNotNull(stoppedOn.get(0));
        // After the new setup the old virtual display no longer exists.
        assertNull(displays.getDisplay(old));
    }

    @Test
    public void appInflatesThroughTheHostAtTheCarsDensity() throws Exception {
        CarActivityHostImpl host = new CarActivityHostImpl(app, options(true), "maps", 0);
        launch(host, scvhDisplay());
        // Inflating through the host's inflater, with no parent, builds the view with the car
        // display's resources.
        View inflated = host.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
        host.setContentView(inflated, new ViewGroup.LayoutParams(100, 50));
        CarConnectionFixture.idle();
        // 320 dpi comes from the car's spec, not from the application's metrics.
        assertEquals(320, inflated.getResources().getDisplayMetrics().densityDpi);
        assertNotEquals(320, app.getResources().getDisplayMetrics().densityDpi);
        // The host's findViewById searches its window, whose decor is now the root of the inflated
        // view.
        assertSame(inflated, host.findViewById(android.R.id.text1));
        assertSame(host.getWindow().getDecorView(), inflated.getRootView());
    }

    @Test
    public void tabFromTheCarMovesFocusThroughThePresentation() throws Exception {
        CarActivityHostImpl host = new CarActivityHostImpl(app, options(false), "maps", 0);
        LinearLayout content = new LinearLayout(app);
        content.setOrientation(LinearLayout.VERTICAL);
        View first = focusable(content);
        View second = focusable(content);
        View third = focusable(content);
        StandInCarDisplay car = launchPresentation(host, content);
        // Focus starts on the first child, and each tab from the car should move it one step down.
        first.requestFocus();

        KeyEvent tab = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB);
        car.key(tab);
        CarConnectionFixture.idle();
        assertTrue(second.isFocused());
        int[] at = new int[2];
        second.getLocationInWindow(at);
        // The completion reports handled plus the bounds of the newly focused view in window
        // coordinates: its location plus its 100 by 50 size.
        assertEquals(new KeyEventCompleteData(true, new Rect(at[0], at[1], at[0] + 100, at[1] + 50)),
                lastArg(car.callback, KEY_EVENT_COMPLETE));
        car.key(tab);
        CarConnectionFixture.idle();
        assertTrue(third.isFocused());

        // After this call the test expects tab from the last child to wrap to the first, and
        // shift-tab from the first to wrap to the last.
        FocusAttributes.setWrapMode(content, 1);
        car.key(tab);
        CarConnectionFixture.idle();
        assertTrue(first.isFocused());
        // The same tab key with META_SHIFT_ON moves backward, from first to third.
        car.key(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB, 0, KeyEvent.META_SHIFT_ON));
        CarConnectionFixture.idle();
        assertTrue(third.isFocused());
    }

    @Test
    public void inputStoppedByFocusLeavesTheOldConnectionInactive() throws Exception {
        CarActivityHostImpl host = new CarActivityHostImpl(app, options(false), "maps", 0);
        LinearLayout content = new LinearLayout(app);
        Editor editor = new Editor(app);
        content.addView(editor);
        View plain = focusable(content);
        StandInCarDisplay car = launchPresentation(host, content);
        editor.requestFocus();
        CarConnectionFixture.idle();
        // Keeps the input target the car got for the editor, so it can be used after input has
        // stopped.
        IBinder stub = car.callback.inputTarget;

        plain.requestFocus();
        CarConnectionFixture.idle();
        // Moving focus to a plain view ends input, so STOP_INPUT is the latest call.
        assertEquals(STOP_INPUT, car.callback.calls.get(car.callback.calls.size() - 1).code);
        // Input sent to the old target is refused and returns false, and the editor's text stays
        // empty.
        assertEquals(false, StandInProjectionCallback.input(stub, 9, "late", 1));
        CarConnectionFixture.idle();
        assertEquals("", editor.getText().toString());
    }
}
