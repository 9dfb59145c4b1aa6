/*
 * Drives the car library end to end inside one Robolectric test. The service object car is set up
 * through its public fields, and its binder is registered with the shadow application so the
 * library's bindService reaches it. The app side then connects, uses the info, sensor, navigation,
 * message and first-party managers, and projects a TextView through CarActivityHostImpl. Both
 * sides share the main looper, so each step that sends something across is followed by idle(),
 * which drains the looper before the next print reads the result. Nothing is asserted; the output
 * is what gets printed.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;
import android.window.InputTransferToken;

import androidx.e.u;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.a.a.g;
import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarApiConnection;
import com.google.android.gms.car.CarFirstPartyManager;
import com.google.android.gms.car.CarInfoManager;
import com.google.android.gms.car.CarMessageManager;
import com.google.android.gms.car.CarNavigationStatusManager;
import com.google.android.gms.car.CarSensorManager;
import com.google.android.gms.car.CarServiceContract;
import com.google.android.gms.car.ChunkData;
import com.google.android.gms.car.DisplaySpec;
import com.google.android.gms.car.ViewTreeLifecycleOwners;
import com.google.android.gms.car.CarInfoData;
import com.google.android.gms.car.CarUiInfoData;
import com.google.android.gms.car.internal.CarActivityHostImpl;
import com.google.android.gms.car.internal.CarApiConnectionImpl;
import com.google.android.gms.car.windowing.Options;
import com.google.android.gms.car.windowing.OptionsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.StandInCarDisplay;
import standin.StandInCarService;

/**
 * Does the host's part (puts the stand-in car service where the library binds to it),
 * then acts as an app: connects, uses a few managers, and shows a view on the car's display.
 * Run it with: mvn -B -q test -Dtest=CarExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class CarExample {
    /** What the app hears of its projected UI's lifecycle. */
    public static final class LifecyclePrinter implements LifecycleObserver {
        /**
         * The method takes two parameters, so HandlerCache gives it call type 2. When it is added
         * to an AnnotatedLifecycleRegistry, it is called with the owner and the event for every
         * event.
         */
        @u(a = Lifecycle.Event.ON_ANY)
        void any(LifecycleOwner owner, Lifecycle.Event event) {
            System.out.println("projected UI lifecycle: " + event);
        }
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService builds the service and runs its onCreate; the fields below are filled in
        // before its binder is handed out.
        StandInCarService car = Robolectric.setupService(StandInCarService.class);
        car.connectionType = 1;
        car.carInfo = new CarInfoData("Acme", "Roadster", "2026");
        car.carUiInfo = new CarUiInfoData(true, false);
        car.sensors.supportedSensors = new int[] {2, 10};
        car.activityLauncher = new StandInCarDisplay(new DisplaySpec(800, 480, 320, null, new Rect(0, 40, 0, 0),
                320, 0, extras()));
        // Robolectric answers a bindService for this component name with the service's binder, so
        // the connection below talks to car in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(CarServiceContract.SERVICE_PACKAGE, CarServiceContract.SERVICE_CLASS), car.onBind(null));
        // With false, unbindService does not make Robolectric call onServiceDisconnected, so the
        // later disconnect does not go through that callback.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);

        // Each callback only prints, so the output shows which way the connection went.
        CarApiConnectionImpl connection = new CarApiConnectionImpl(app, new CarApiConnection.ApiConnectionCallback() {
            @Override
            public void onConnected() {
                System.out.println("connected to the car");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                System.out.println("connection suspended: " + cause);
            }

            @Override
            public void onConnectionFailed() {
                System.out.println("connection failed");
            }
        }, Looper.getMainLooper());
        connection.connect();
        // Robolectric queues the service-connected callback on the main looper, so without this
        // drain the connection would not be set up when the lines below read it.
        idle();
        CarApi api = connection.getCarApi();
        System.out.println("connected: " + api.isConnectedToCar() + ", connection type: " + api.getCarConnectionType());

        // Managers are looked up by name, and each cast below must match the manager type that
        // name returns.
        CarInfoManager.CarInfo info = ((CarInfoManager) api.getCarManager("info")).loadCarInfo();
        System.out.println("car: " + info.getManufacturer() + " " + info.getModel() + " " + info.getModelYear());

        CarSensorManager sensors = (CarSensorManager) api.getCarManager("sensor");
        System.out.println("supported sensors: " + Arrays.toString(sensors.getSupportedSensors()));
        // The idle after pushEvent lets any delivery queued on the main looper reach this listener
        // before the test moves on.
        sensors.registerListener(event -> System.out.println("sensor " + event.sensorType + " at "
                + event.timestamp + ": " + Arrays.toString(event.floatValues)), 2, 0);
        car.sensors.pushEvent(new ChunkData(1, 2, 1000L, new float[] {12.5f}, null));
        idle();

        CarNavigationStatusManager navigation = (CarNavigationStatusManager) api.getCarManager("car_navigation_service");
        navigation.registerListener(new CarNavigationStatusManager.CarNavigationStatusListener() {
            @Override
            public void onStart(int status, int distance, int turnEvent, int turnType, int turnAngle) {
                System.out.println("car wants turn-by-turn: status " + status + ", distance " + distance);
            }

            @Override
            public void onStop() {
                System.out.println("car stopped turn-by-turn");
            }
        });
        car.navigation.start(1, 300, 2, 1, 90);
        idle();
        // turnDistance is read straight after the send with no idle in between, so the print shows
        // only what reached the service field synchronously.
        navigation.sendNavigationTurnDistanceEvent(250, 30, 250, 1);
        System.out.println("car received turn distance: " + Arrays.toString(car.navigation.turnDistance));

        CarMessageManager messages = (CarMessageManager) api.getCarManager("car_control_service");
        messages.registerMessageListener((category, key, value) ->
                System.out.println("car message: category " + category + ", key " + key + ", value " + value));
        // The category is acquired before the car sends on it, and after the idle
        // getLastIntegerMessage reads back the value sent for category 3, key 7.
        System.out.println("category 3 acquired: " + messages.acquireCategory(3));
        car.messages.send(3, 7, 42);
        idle();
        System.out.println("last message 3/7: " + messages.getLastIntegerMessage(3, 7));

        CarFirstPartyManager firstParty = (CarFirstPartyManager) api.getCarManager("car_1p");
        firstParty.setStringCarServiceSetting("theme", "night");
        // The default "day" would come back only if nothing were stored, and "night" was just set.
        System.out.println("setting theme: " + firstParty.getStringCarServiceSetting("theme", "day"));

        OptionsBuilder builder = Options.builderWithDefaults();
        builder.setClientVersion();
        // One supplier answering false serves every option below, so each one is off; only
        // setIsScvhRenderingEnabled gets its own supplier, which answers true.
        g off = () -> false;
        builder.setIsIndependentNightModeEnabledSupplier(off);
        builder.setIsConfigurationContextEnabledSupplier(off);
        builder.setIsPersistProjectionConfigurationContextEnabledSupplier(off);
        builder.setIsUseInternalContextEnabledSupplier(off);
        builder.setIsOnlyProcessCarConfigurationChangeSupplier(off);
        builder.setIsProcessFontWeightAdjustmentConfigurationChangeSupplier(off);
        builder.setIsPredictiveBackKeyInjectionEnabledSupplier(off);
        builder.setShouldCrashClientWhenUnableToConfigure(off);
        builder.setDelayBetweenConfigChecksSupplier(off);
        builder.setMaxConfigChecksSupplier(off);
        builder.setIsCoolwalkEnabled(off);
        builder.setIsLocalFocusModeEnabled(off);
        builder.setIsScvhRenderingEnabled(() -> true);
        CarActivityHostImpl host = new CarActivityHostImpl(app, builder.build(), "example", 0);
        TextView view = new TextView(app);
        view.setText("Hello, car");
        // Returning the insets unchanged leaves them for the view's normal handling; the print
        // shows the system bar insets each time they are applied.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            System.out.println("the view's system bar insets: " + insets.getInsets(WindowInsets.Type.systemBars()));
            return insets;
        });
        // The lifecycle is looked up from the view only once it is attached, and LifecyclePrinter
        // is added at that point; detaching does nothing.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewTreeLifecycleOwners.get(v).getLifecycle().addObserver(new LifecyclePrinter());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        host.setContentView(view);
        // The cast holds because activityLauncher was assigned a StandInCarDisplay when the car
        // was configured.
        StandInCarDisplay display = (StandInCarDisplay) car.activityLauncher;
        // The intent from host.addTo is what the car is asked to start, and the idle lets that
        // finish before the view is checked.
        firstParty.startCarActivity(host.addTo(new Intent("example.CAR_ACTIVITY")));
        idle();
        View root = view.getRootView();
        System.out.println("projected view attached: " + view.isAttachedToWindow() + ", size " + root.getWidth() + "x"
                + root.getHeight() + " px, " + root.getContext().getResources().getConfiguration().screenWidthDp + " dp wide");
        // display.callback.calls lists the calls the car side received, each shown as its code and
        // arguments.
        System.out.println("the car heard (code[arguments]): " + display.callback.calls);
        // Inflating through the host's inflater shows which density its resources use, and it is
        // printed beside the application's own density.
        View row = host.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
        System.out.println("a layout inflated through the host: " + row.getResources().getDisplayMetrics().densityDpi
                + " dpi (the app's: " + app.getResources().getDisplayMetrics().densityDpi + ")");
        // The car side sends a new decor inset, and idle drains it before the display is stopped.
        display.insets(CarActivityHostImpl.DECOR_INSETS, new Rect(0, 60, 0, 0));
        idle();
        display.stop();
        idle();
        System.out.println("after the car stops it, projected view shown: " + root.isShown());

        // After disconnect and idle, the same api object is asked again whether it is connected.
        connection.disconnect();
        idle();
        System.out.println("connected after disconnect: " + api.isConnectedToCar());
    }

    /**
     * Passed to DisplaySpec as its last argument, holding a new InputTransferToken under
     * "input_transfer_token".
     */
    private static Bundle extras() {
        Bundle extras = new Bundle();
        extras.putParcelable("input_transfer_token", new InputTransferToken());
        return extras;
    }

    /**
     * Runs everything already queued on the main looper; every cross-side step above relies on it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
