/*
 * Exercises each manager the connected CarApi hands out against StandInCarService: each test sets
 * fields on the car, calls the manager, then checks both the returned values and what the car
 * recorded. Calls from app to car are checked right away, while events from car to app are only
 * seen after CarConnectionFixture.idle() runs the main looper. JUnit builds a new instance for
 * every test, so each test gets its own fixture, car and connection from the @Before method.
 */
package com.google.android.gms.car.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarAudioManager;
import com.google.android.gms.car.CarAudioRecord;
import com.google.android.gms.car.CarAudioTrack;
import com.google.android.gms.car.CarFirstPartyManager;
import com.google.android.gms.car.CarInfoManager;
import com.google.android.gms.car.CarMessageManager;
import com.google.android.gms.car.CarNavigationStatusManager;
import com.google.android.gms.car.CarNotSupportedException;
import com.google.android.gms.car.CarSensorManager;
import com.google.android.gms.car.CarVendorExtensionManager;
import com.google.android.gms.car.ChunkData;
import com.google.android.gms.car.TouchConfig;
import com.google.android.gms.car.VendorRequest;
import com.google.android.gms.car.CarInfoData;
import com.google.android.gms.car.CarUiInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import standin.StandInCarService;
import standin.StandInVendorExtension;

/** The managers working through the stand-in car service, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CarManagersTest {
    /**
     * Built per test instance, so no car state or listener carries over from one test to the next.
     */
    private final CarConnectionFixture fixture = new CarConnectionFixture();
    private final StandInCarService car = fixture.car;
    private CarApi api;

    @Before
    public void connect() {
        api = fixture.connect();
    }

    @Test
    public void infoIsReadFromTheCar() {
        // The values are set after connecting, so loadCarInfo must ask the car at call time rather
        // than at connect.
        car.carInfo = new CarInfoData("Make", "Model", "2024");
        car.carUiInfo = new CarUiInfoData(true, false);
        CarInfoManager info = (CarInfoManager) api.getCarManager("info");
        CarInfoManager.CarInfo carInfo = info.loadCarInfo();
        assertEquals("Make", carInfo.getManufacturer());
        assertEquals("Model", carInfo.getModel());
        assertEquals("2024", carInfo.getModelYear());
        assertTrue(info.loadCarUiInfo().hasTouchscreen());
        assertFalse(info.loadCarUiInfo().hasRotaryController());
    }

    @Test
    public void sensorsQueriesEventsAndListeners() {
        car.sensors.supportedSensors = new int[] {2, 9};
        car.sensors.fuelTypes = new int[] {0};
        car.sensors.evConnectorTypes = new int[] {1, 5};
        car.sensors.locationCharacterization = 3;
        CarSensorManager sensors = (CarSensorManager) api.getCarManager("sensor");
        assertArrayEquals(new int[] {2, 9}, sensors.getSupportedSensors());
        assertTrue(sensors.isSensorSupported(9));
        assertFalse(sensors.isSensorSupported(3));
        assertNull(sensors.getFuelTypes());
        assertArrayEquals(new int[] {1, 5}, sensors.getEvConnectorTypes());
        assertEquals(3, sensors.getLocationCharacterization());
        // Before any event has arrived, there is no latest event for the sensor.
        assertNull(sensors.getLatestSensorEvent(2));

        List<CarSensorManager.RawEventData> received = new ArrayList<>();
        CarSensorManager.CarSensorEventListener listener = received::add;
        // Sensor 2 is in supportedSensors, so registration succeeds; sensor 4 is not, so it
        // returns false instead of throwing.
        assertTrue(sensors.registerListener(listener, 2, 3));
        assertFalse(sensors.registerListener(listener, 4, 3));
        // An event for sensor 2 with timestamp 77 and one float and one byte; it reaches the
        // listener only after the idle below.
        car.sensors.pushEvent(new ChunkData(1, 2, 77L, new float[] {1.5f}, new byte[] {4}));
        CarConnectionFixture.idle();
        assertEquals(1, received.size());
        assertEquals(77L, received.get(0).timestamp);
        assertArrayEquals(new float[] {1.5f}, received.get(0).floatValues, 0f);
        // The last event is also kept per sensor type, so it can be read back without a listener.
        assertArrayEquals(new byte[] {4}, sensors.getLatestSensorEvent(2).byteValues);

        sensors.unregisterListener(listener);
        // After unregistering, a second event for sensor 2 still arrives at the car but the count
        // stays at one.
        car.sensors.pushEvent(new ChunkData(1, 2, 78L, null, null));
        CarConnectionFixture.idle();
        assertEquals(1, received.size());
    }

    @Test
    public void sensorTypeAndRateRulesAndListenerBookkeeping() {
        car.sensors.supportedSensors = new int[] {2};
        CarSensorManager sensors = (CarSensorManager) api.getCarManager("sensor");
        CarSensorManager.CarSensorEventListener slow = event -> { };
        CarSensorManager.CarSensorEventListener fast = event -> { };
        // Sensor 0, sensor 26 and rate 2 are rejected with IllegalArgumentException before
        // anything reaches the car.
        assertThrows(IllegalArgumentException.class, () -> sensors.getLatestSensorEvent(0));
        assertThrows(IllegalArgumentException.class, () -> sensors.registerListener(slow, 26, 3));
        assertThrows(IllegalArgumentException.class, () -> sensors.registerListener(slow, 2, 2));

        sensors.registerListener(slow, 2, 3);
        sensors.registerListener(fast, 2, 1);
        // The car holds one registration for sensor 2 at the lowest rate number asked for: slow at
        // 3, then fast at 1, gives 1.
        assertEquals(Integer.valueOf(1), car.sensors.listeners.get(2).values().iterator().next());
        sensors.registerListener(slow, 2, 3);
        // Registering slow again at 3 leaves the car at rate 1 while fast is still registered.
        assertEquals(Integer.valueOf(1), car.sensors.listeners.get(2).values().iterator().next());
        sensors.unregisterListener(fast, 2);
        assertEquals(1, car.sensors.listeners.get(2).size());
        sensors.unregisterListener(slow, 2);
        // Once the last listener for sensor 2 is gone, the car's registration for it is dropped.
        assertTrue(car.sensors.listeners.get(2).isEmpty());
    }

    @Test
    public void navigationStatusReachesTheCarAndTheCarStartsAndStopsTheListener() {
        CarNavigationStatusManager navigation = (CarNavigationStatusManager) api.getCarManager("car_navigation_service");
        assertTrue(navigation.sendNavigationStatus(1));
        // The null argument is passed through and shows up as null in the car's recorded turn
        // event.
        assertTrue(navigation.sendNavigationTurnEvent(2, "Main St", 1, 90, null, 3));
        assertTrue(navigation.sendNavigationTurnDistanceEvent(500, 60, 5, 2));
        assertEquals(1, car.navigation.navigationState);
        assertArrayEquals(new Object[] {2, "Main St", 1, 90, null, 3}, car.navigation.turnEvent);
        assertArrayEquals(new int[] {500, 60, 5, 2}, car.navigation.turnDistance);

        List<String> events = new ArrayList<>();
        navigation.registerListener(new CarNavigationStatusManager.CarNavigationStatusListener() {
            @Override
            public void onStart(int status, int distance, int turnEvent, int turnType, int turnAngle) {
                events.add("start " + status + distance + turnEvent + turnType + turnAngle);
            }

            @Override
            public void onStop() {
                events.add("stop");
            }
        });
        // Start and stop are raised on the car side; the listener hears them only after idle, in
        // that order, with start's five ints joined into "12345".
        car.navigation.start(1, 2, 3, 4, 5);
        car.navigation.stop();
        CarConnectionFixture.idle();
        assertEquals(List.of("start 12345", "stop"), events);
        navigation.unregisterListener();
        // Unregistering removes the listener from the car, not just from the manager.
        assertTrue(car.navigation.listeners.isEmpty());
    }

    /**
     * Sets the car's streams, configurations and sizes before fetching the manager: record stream
     * 0 and track stream 5, a 640 byte record minimum and a 1024 byte mixing buffer.
     */
    private CarAudioManager audio() {
        car.audio.recordStreams = new int[] {0};
        car.audio.trackStreams = new int[] {5};
        car.audio.configurations.put(0, new TouchConfig[] {new TouchConfig(16000, 16, 2)});
        car.audio.configurations.put(5, new TouchConfig[] {new TouchConfig(16000, 4, 2)});
        car.audio.recordMinBufferSize = 640;
        car.audio.mixingBufferSize = 1024;
        return (CarAudioManager) api.getCarManager("audio");
    }

    @Test
    public void audioStreamsConfigurationsAndBufferSizes() {
        CarAudioManager audio = audio();
        assertArrayEquals(new int[] {0}, audio.getAudioRecordStreams());
        assertTrue(audio.isAudioTrackStreamSupported(5));
        assertFalse(audio.isAudioRecordStreamSupported(5));
        assertEquals(16, audio.getAudioRecordConfigurations(0)[0].channelConfig);
        assertEquals(16000, audio.getAudioTrackConfigurations(5)[0].sampleRate);
        // The record minimum is the car's value as is, with no rounding.
        assertEquals(640, audio.getAudioRecordMinBufferSize(0, 0));
        // The platform minimum is rounded up to whole mixing buffers, and is at least one.
        ShadowAudioTrack.setMinBufferSize(3000);
        // 3000 needs three mixing buffers of 1024, giving 3072; 100 still takes one, 1024; 2048 is
        // exactly two and stays 2048.
        assertEquals(3072, audio.getAudioTrackMinBufferSize(5, 0));
        ShadowAudioTrack.setMinBufferSize(100);
        assertEquals(1024, audio.getAudioTrackMinBufferSize(5, 0));
        ShadowAudioTrack.setMinBufferSize(2048);
        assertEquals(2048, audio.getAudioTrackMinBufferSize(5, 0));

        // Once the car reports playback, the wait for playback returns true and the wait for
        // silence false within the same limit of 10.
        car.audio.setPlaying(true);
        assertTrue(audio.waitForPlayback(10));
        assertFalse(audio.waitForSilence(10));
    }

    @Test
    public void recordReadsTheCarsMicrophone() throws Exception {
        CarAudioManager audio = audio();
        // Stream 1 is not in the car's record streams, so creating a record for it fails.
        assertThrows(CarNotSupportedException.class, () -> audio.createCarAudioRecord(1, 0, 1024));
        CarAudioRecord record = audio.createCarAudioRecord(0, 0, 1024);
        record.startRecording();
        assertEquals(3, record.getRecordingState());
        car.audio.writeMicrophone(new byte[] {1, 2, 3, 4, 5, 6});
        byte[] buffer = new byte[8];
        // Six bytes are read into positions 1 to 6, so buffer[0] and buffer[7] stay zero.
        assertEquals(6, record.read(buffer, 1, 6));
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 0}, buffer);
        record.stop();
        assertEquals(1, record.getRecordingState());
        // Stopping also stops capture in the car's session, and releasing removes this record from
        // that session's clients.
        assertFalse(car.audio.sessions.get(0).capturing);
        record.release();
        assertEquals(0, record.getState());
        assertTrue(car.audio.sessions.get(0).recordClients.isEmpty());

        // A session the car has ended fails the start, and the record stays released.
        CarAudioRecord failed = audio.createCarAudioRecord(0, 0, 1024);
        // The second record opened the second session, index 1; it is ended before startRecording
        // is called.
        car.audio.sessions.get(1).end();
        failed.startRecording();
        assertEquals(0, failed.getState());
        assertEquals(1, failed.getRecordingState());
        assertThrows(IllegalStateException.class, () -> failed.read(buffer, 0, 1));
    }

    @Test
    public void capturedGuidanceTrack() {
        CarAudioManager audio = audio();
        // 1000 rounds up to one mixing buffer, 1024, which is below both buffer sizes requested
        // here.
        ShadowAudioTrack.setMinBufferSize(1000);
        // Stream 3 is not a track stream, so the request is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> audio.getCarAudioTrack(3, 0, 4096));
        CarAudioTrack first = audio.getCarAudioTrack(5, 0, 4096);
        // The same stream and buffer size give back the same track object rather than a new one.
        assertSame(first, audio.getCarAudioTrack(5, 0, 4096));
        CarAudioTrack track = audio.getCarAudioTrack(5, 0, 2048);
        // A write to the first track, which was never started, returns -1 instead of a byte count.
        assertEquals(-1, first.write(new byte[2], 0, 2));
        track.play();
        // Once playing, the whole 2048 byte write is accepted.
        assertEquals(2048, track.write(new byte[2048], 0, 2048));
        track.stop();
        track.release();
        // A released track cannot be played again.
        assertThrows(IllegalStateException.class, track::play);
    }

    @Test
    public void carMessagesByCategory() {
        CarMessageManager messages = (CarMessageManager) api.getCarManager("car_control_service");
        List<String> received = new ArrayList<>();
        messages.registerMessageListener((category, key, value) -> received.add(category + ":" + key + "=" + value));
        // Category 7 is acquired before the car sends on it; only acquired categories reach the
        // listener.
        assertTrue(messages.acquireCategory(7));
        messages.sendIntegerMessage(1, 2, 3);
        // The three ints arrive at the car unchanged and in order.
        assertArrayEquals(new int[] {1, 2, 3}, car.messages.received.get(0));

        car.messages.send(7, 4, 42);
        CarConnectionFixture.idle();
        assertEquals(List.of("7:4=42"), received);
        // The last value is kept per category and key, so key 4 reads 42 and key 5, never sent,
        // reads null.
        assertEquals(Integer.valueOf(42), messages.getLastIntegerMessage(7, 4));
        assertNull(messages.getLastIntegerMessage(7, 5));

        // After release, a message on category 7 is neither delivered nor added to received.
        messages.releaseCategory(7);
        car.messages.send(7, 4, 43);
        CarConnectionFixture.idle();
        assertEquals(1, received.size());
    }

    @Test
    public void firstPartySettingsProjectionServicesActivitiesAndScreenshots() {
        CarFirstPartyManager firstParty = (CarFirstPartyManager) api.getCarManager("car_1p");
        firstParty.setBooleanCarServiceSetting("night", true);
        firstParty.setStringCarServiceSetting("name", "car");
        firstParty.setStringSetCarServiceSetting("apps", Set.of("a", "b"));
        assertTrue(firstParty.getBooleanCarServiceSetting("night", false));
        // Keys never set return the default passed in, for booleans, strings and string sets
        // alike.
        assertFalse(firstParty.getBooleanCarServiceSetting("unset", false));
        assertEquals("car", firstParty.getStringCarServiceSetting("name", null));
        assertEquals("dflt", firstParty.getStringCarServiceSetting("unset", "dflt"));
        assertEquals(Set.of("a", "b"), firstParty.getStringSetCarServiceSetting("apps", null));

        Intent query = new Intent("com.example.PROJECT");
        Intent registered = new Intent("com.example.PROJECT")
                .addCategory("com.google.android.gms.car.category.CATEGORY_PROJECTION");
        // Both services are registered only for the intent that carries the projection category,
        // while the query lacks it, so the manager must add the category itself before resolving.
        shadowOf(fixture.app.getPackageManager()).addResolveInfoForIntent(registered, service("com.example.nav"));
        shadowOf(fixture.app.getPackageManager()).addResolveInfoForIntent(registered, service("com.example.other"));
        car.allowedProjectionPackages.add("com.example.nav");
        // Of the two resolved services, only the package on the car's allowed list is returned.
        List services = firstParty.queryAllowedProjectionServices(query);
        assertEquals(1, services.size());
        assertEquals("com.example.nav", ((ResolveInfo) services.get(0)).serviceInfo.packageName);

        List<Intent> started = new ArrayList<>();
        List<Intent> launched = new ArrayList<>();
        // The car side records every intent it is asked to launch, so a start can be checked on
        // both ends.
        car.activityLauncher = launched::add;
        CarFirstPartyManager.CarActivityStartListener listener = started::add;
        firstParty.registerCarActivityStartListener(listener);
        firstParty.startCarActivity(new Intent("com.example.MAP"));
        assertEquals("com.example.MAP", started.get(0).getAction());
        assertEquals("com.example.MAP", launched.get(0).getAction());
        // started::add makes a new listener object, not the registered one, so unregistering it
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> firstParty.unregisterCarActivityStartListener(started::add));
        firstParty.unregisterCarActivityStartListener(listener);
        firstParty.startCarActivity(new Intent("com.example.MAP"));
        // After the listener is removed, a second start no longer reaches it, though the car still
        // launches the intent.
        assertEquals(1, started.size());

        car.display = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        List<Bitmap> screenshots = new ArrayList<>();
        firstParty.captureScreenshot(screenshots::add);
        // The screenshot keeps the car display's size of 4 by 3.
        assertEquals(4, screenshots.get(0).getWidth());
        assertEquals(3, screenshots.get(0).getHeight());
    }

    /**
     * Builds a resolved service entry for the package, with a service class name derived from it.
     */
    private static ResolveInfo service(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = packageName;
        info.serviceInfo.name = packageName + ".Projection";
        return info;
    }

    @Test
    public void everyVendorExtensionCallReachesTheCar() throws Exception {
        StandInVendorExtension extension = new StandInVendorExtension();
        extension.name = "acme";
        extension.data = new byte[] {9, 8};
        // Temporary files give the extension known contents that openSensorFile and
        // openVideoStream return as descriptors.
        extension.sensorFile = File.createTempFile("sensor", ".bin");
        Files.write(extension.sensorFile.toPath(), new byte[] {1, 2});
        extension.videoFile = File.createTempFile("video", ".bin");
        Files.write(extension.videoFile.toPath(), new byte[] {3});
        car.vendorExtensions.put("acme", extension);
        // The manager is found by the key under which the extension was put in the car.
        CarVendorExtensionManager vendor = api.getVendorExtensionManager("acme");

        assertEquals("acme", vendor.getVendorName());
        // The request object the extension received with the first call, kept to compare against
        // the last.
        IBinder request = extension.lastRequest;
        assertArrayEquals(new byte[] {9, 8}, vendor.getVendorData());
        vendor.setVendorState(1);
        vendor.setVendorOption(2);
        vendor.setVendorMode(3);
        assertEquals(List.of(1, 2, 3), List.of(extension.state, extension.option, extension.mode));
        // The extension stays active until closeVendor is called.
        assertTrue(vendor.isVendorActive());
        vendor.closeVendor();
        assertFalse(vendor.isVendorActive());
        assertArrayEquals(new byte[] {1, 2}, read(vendor.openSensorFile()));
        assertArrayEquals(new byte[] {3}, read(vendor.openVideoStream()));
        assertTrue(request instanceof VendorRequest);
        // Every call hands the extension the same VendorRequest object.
        assertSame(request, extension.lastRequest);
    }

    /**
     * AutoCloseInputStream closes the descriptor when the stream is closed, so try-with-resources
     * releases both.
     */
    private static byte[] read(ParcelFileDescriptor fd) throws Exception {
        try (FileInputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return in.readAllBytes();
        }
    }
}
