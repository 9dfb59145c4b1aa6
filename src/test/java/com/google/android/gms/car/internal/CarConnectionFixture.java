/*
 * Registers StandInCarService's binder as the service behind the CarServiceContract component,
 * then opens a CarApiConnectionImpl to it on the main looper, so tests reach the car through the
 * same bind path an app uses. The fixture is its own connection callback and logs each callback as
 * a string in events. Construction must come first so the binding is in place, and connect() then
 * runs the main looper until the connection callback has fired.
 */
package com.google.android.gms.car.internal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarApiConnection;
import com.google.android.gms.car.CarServiceContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInCarService;

/**
 * Puts the stand-in car service where the library binds it, and connects to it through
 * CarApiConnectionImpl the way an app does.
 */
public class CarConnectionFixture implements CarApiConnection.ApiConnectionCallback {
    /**
     * The component the library binds to; the constructor maps it to the car's binder, so any
     * bindService for it gets that binder back.
     */
    public static final ComponentName COMPONENT =
            new ComponentName(CarServiceContract.SERVICE_PACKAGE, CarServiceContract.SERVICE_CLASS);
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric.setupService creates the service and runs its onCreate; its onBind result is
     * what every bind to COMPONENT receives.
     */
    public final StandInCarService car = Robolectric.setupService(StandInCarService.class);
    /**
     * Callback log in arrival order, for example "connected", or "suspended 2" for cause 2.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Stays null until connect() runs.
     */
    public CarApiConnectionImpl connection;

    public CarConnectionFixture() {
        shadowOf(app).setComponentNameAndServiceForBindService(COMPONENT, car.onBind(null));
        // As on Android: unbinding does not call onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
    }

    /** Connects and returns the car API once the connection callback has run. */
    public CarApi connect() {
        connection = new CarApiConnectionImpl(app, this, Looper.getMainLooper());
        connection.connect();
        // The connection result is delivered through the main looper, so without this idle
        // getCarApi would run before the posted connection work.
        idle();
        return connection.getCarApi();
    }

    /**
     * Runs every task queued on the main looper; tests call it after the car side pushes an event,
     * because delivery to the app's listeners is posted there.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void onConnected() {
        events.add("connected");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        events.add("suspended " + cause);
    }

    @Override
    public void onConnectionFailed() {
        events.add("failed");
    }
}
