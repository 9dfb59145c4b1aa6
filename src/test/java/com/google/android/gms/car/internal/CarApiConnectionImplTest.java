/*
 * Checks CarApiConnectionImpl against the car the fixture provides. Connecting binds the car
 * service and reports connected; disconnecting unbinds it and clears state held by the sensor,
 * message and audio managers; a refused bind reports failure. The tests also check that the
 * connection type and connected state come from the car, how listeners register and unregister,
 * and which manager names resolve, are cached or throw. Tests that connect go through
 * fixture.connect(), and every change made on the car side needs CarConnectionFixture.idle()
 * before its effects are asserted.
 */
package com.google.android.gms.car.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarAudioManager;
import com.google.android.gms.car.CarAudioRecord;
import com.google.android.gms.car.CarFirstPartyManager;
import com.google.android.gms.car.CarInfoManager;
import com.google.android.gms.car.CarMessageManager;
import com.google.android.gms.car.CarNavigationStatusManager;
import com.google.android.gms.car.CarNotSupportedException;
import com.google.android.gms.car.CarSensorManager;
import com.google.android.gms.car.ChunkData;
import com.google.android.gms.car.TouchConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInVendorExtension;

/** Connecting, connection state and events, and managers by name. */
@RunWith(RobolectricTestRunner.class)
public class CarApiConnectionImplTest {
    private final CarConnectionFixture fixture = new CarConnectionFixture();

    @Test
    public void connectBindsTheCarServiceAndDisconnectDropsEveryManagersState() {
        CarApi api = fixture.connect();
        // The fixture records its connection callback's events as strings.
        assertEquals(List.of("connected"), fixture.events);
        assertTrue(api.isConnectedToCar());
        assertSame(api, fixture.connection.getCarApi());

        // Sets what the car supports before the managers are created: sensor type 2, record stream
        // 0 and that stream's one TouchConfig.
        fixture.car.sensors.supportedSensors = new int[] {2};
        fixture.car.audio.recordStreams = new int[] {0};
        fixture.car.audio.configurations.put(0, new TouchConfig[] {new TouchConfig(16000, 16, 2)});
        CarSensorManager sensors = (CarSensorManager) api.getCarManager("sensor");
        List<CarSensorManager.RawEventData> received = new ArrayList<>();
        // Registers for sensor 2 with 3 as the third argument; received collects events so that a
        // later push can show nothing arrives after disconnect.
        assertTrue(sensors.registerListener(received::add, 2, 3));
        CarMessageManager messages = (CarMessageManager) api.getCarManager("car_control_service");
        assertTrue(messages.acquireCategory(7));
        CarAudioRecord record = ((CarAudioManager) api.getCarManager("audio")).createCarAudioRecord(0, 0, 1024);
        List<String> connectionEvents = new ArrayList<>();
        api.registerCarConnectionListener(new Recorder(connectionEvents));

        // The assertions that follow run with no idle, so disconnect takes effect within this
        // call.
        fixture.connection.disconnect();
        assertFalse(api.isConnectedToCar());
        // Exactly one service connection is unbound: the one bound by connect.
        assertEquals(1, shadowOf(fixture.app).getUnboundServiceConnections().size());
        assertEquals(List.of("disconnected"), connectionEvents);
        // Category 7, acquired above, is released on the car side.
        assertTrue(fixture.car.messages.owners.isEmpty());
        assertEquals(0, record.getState());
        // An event pushed after disconnect must not reach the earlier listener, even once the
        // looper is idled.
        fixture.car.sensors.pushEvent(new ChunkData(1, 2, 5L, new float[] {1f}, null));
        CarConnectionFixture.idle();
        assertTrue(received.isEmpty());
    }

    @Test
    public void aRefusedBindReportsConnectionFailed() {
        // Marking the component unbindable makes the bind fail, so the new connection, with the
        // fixture as its callback, reports failed after idle.
        shadowOf(fixture.app).declareComponentUnbindable(CarConnectionFixture.COMPONENT);
        CarApiConnectionImpl connection = new CarApiConnectionImpl(fixture.app, fixture, Looper.getMainLooper());
        connection.connect();
        CarConnectionFixture.idle();
        assertEquals(List.of("failed"), fixture.events);
    }

    @Test
    public void connectionTypeAndListenersComeFromTheCar() {
        fixture.car.connectionType = 2;
        CarApi api = fixture.connect();
        assertEquals(2, api.getCarConnectionType());

        List<String> events = new ArrayList<>();
        Recorder listener = new Recorder(events);
        api.registerCarConnectionListener(listener);
        // The same listener registered twice still gets each event once, as the two-entry list
        // shows.
        api.registerCarConnectionListener(listener);
        fixture.car.setCarConnected(false);
        fixture.car.setCarConnected(true);
        CarConnectionFixture.idle();
        // The connected event carries the car's connection type, 2.
        assertEquals(List.of("disconnected", "connected 2"), events);

        api.unregisterCarConnectionListener(listener);
        fixture.car.setCarConnected(false);
        CarConnectionFixture.idle();
        // No event arrives after unregistering, and a second unregister of the same listener
        // throws.
        assertEquals(2, events.size());
        assertThrows(IllegalArgumentException.class, () -> api.unregisterCarConnectionListener(listener));
    }

    @Test
    public void managersByName() {
        StandInVendorExtension extension = new StandInVendorExtension();
        fixture.car.vendorExtensions.put("acme", extension);
        CarApi api = fixture.connect();

        assertTrue(api.getCarManager("info") instanceof CarInfoManager);
        // Managers are cached: the same name returns the same instance.
        assertSame(api.getCarManager("info"), api.getCarManager("info"));
        assertTrue(api.getCarManager("sensor") instanceof CarSensorManager);
        assertTrue(api.getCarManager("car_navigation_service") instanceof CarNavigationStatusManager);
        assertTrue(api.getCarManager("audio") instanceof CarAudioManager);
        assertTrue(api.getCarManager("car_1p") instanceof CarFirstPartyManager);
        assertTrue(api.getCarManager("car_control_service") instanceof CarMessageManager);
        // A known name the car does not support throws CarNotSupportedException, as does an
        // unknown name, while a null name throws NullPointerException.
        assertThrows(CarNotSupportedException.class, () -> api.getCarManager("car_call_service"));
        assertThrows(CarNotSupportedException.class, () -> api.getCarManager("no_such_manager"));
        assertThrows(NullPointerException.class, () -> api.getCarManager(null));
        // Vendor extension managers are cached by name, and a name the car has not registered
        // gives null.
        assertSame(api.getVendorExtensionManager("acme"), api.getVendorExtensionManager("acme"));
        assertNull(api.getVendorExtensionManager("other"));
        // This car gives no display info manager for display 0.
        assertNull(api.getCarDisplayInfoManager(0));
    }

    /**
     * Turns connection callbacks into strings, with the connection type appended on connect.
     */
    private static final class Recorder implements CarApi.CarConnectionCallback {
        private final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void onConnected(int connectionType) {
            events.add("connected " + connectionType);
        }

        @Override
        public void onDisconnected() {
            events.add("disconnected");
        }
    }
}
