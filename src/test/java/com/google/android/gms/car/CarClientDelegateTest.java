/*
 * Builds a CarClientToken on the main looper over a CarConnectionFixture and connects it, then
 * checks that CarClientDelegate reads state, version and managers from the token's car. After
 * disconnecting, it checks that a listener added through the delegate still hears the car connect.
 */
package com.google.android.gms.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.car.internal.CarConnectionFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** CarClientDelegate answers over a token built and connected the way CarApiConnectionImpl does it. */
@RunWith(RobolectricTestRunner.class)
public class CarClientDelegateTest {
    @Test
    public void delegateForwardsToTheTokensCarAndRegistersOnAnUnconnectedToken() {
        CarConnectionFixture fixture = new CarConnectionFixture();
        // The 1 set here comes back in the listener's car connected 1 event.
        fixture.car.connectionType = 1;
        List<String> events = new ArrayList<>();
        CarClientTokenBuilder builder = new CarClientTokenBuilder(fixture.app);
        builder.setConnectionCallbacks(new CarClientToken.ConnectionCallbacks() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                events.add("suspended");
            }
        });
        builder.setFailureListener(() -> events.add("failed"));
        builder.setLooper(Looper.getMainLooper());
        CarClientToken token = builder.build();
        CarConnector.connect(token);
        // Callbacks arrive through the main looper, so it is idled before events are read; only
        // onConnected fired, not the failure listener.
        CarConnectionFixture.idle();
        assertEquals(List.of("connected"), events);

        CarClientApi delegate = new CarClientDelegate();
        assertTrue(delegate.isConnected(token));
        assertEquals(1, delegate.getVersion(token));
        // assertSame shows that the delegate hands back the car's own manager objects.
        assertSame(token.getCar().getInfoManager(), delegate.getInfoManager(token));
        assertSame(token.getCar().getSensorManager(), delegate.getSensorManager(token));
        assertSame(token.getCar().getNavigationManager(), delegate.getNavigationManager(token));

        CarConnector.disconnect(token);
        // After disconnect the delegate reports not connected, yet it still takes a listener on
        // that token.
        assertFalse(delegate.isConnected(token));
        delegate.addConnectionListener(token, new CarConnectionListener() {
            @Override
            public void onConnected(int connectionType) {
                events.add("car connected " + connectionType);
            }

            @Override
            public void onDisconnected() {
                events.add("car disconnected");
            }
        });
        // Marking the car connected and idling delivers one onConnected with the type set earlier;
        // the token's own callbacks do not fire again.
        fixture.car.setCarConnected(true);
        CarConnectionFixture.idle();
        assertEquals(List.of("connected", "car connected 1"), events);
    }
}
