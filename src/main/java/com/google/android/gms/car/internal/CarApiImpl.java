/*
 * Exposes a connected car client through the CarApi interface by forwarding each call to
 * CarClientDelegates together with the CarClientToken given at construction. Managers are looked
 * up anew on every call, by service name or by display id. The only state kept besides the token
 * is the connection-listener map. Each registered CarConnectionCallback is wrapped once in a
 * ConnectionCallbackListener, which is both handed to the service and stored, so the same wrapper
 * can later be found and removed on unregistration.
 */
package com.google.android.gms.car.internal;

import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarDisplayInfoManager;
import com.google.android.gms.car.CarNotSupportedException;
import com.google.android.gms.car.CarVendorExtensionManager;
import com.google.android.gms.car.CarConnectionListener;
import com.google.android.gms.car.CarClientDelegates;
import com.google.android.gms.car.CarClientToken;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of {@link CarApi}
 */
public class CarApiImpl implements CarApi {
    private final CarClientToken carService;
    /**
     * Maps each registered CarConnectionCallback to the ConnectionCallbackListener created for it;
     * as a ConcurrentHashMap it rejects null keys, so a null callback fails with
     * NullPointerException at containsKey.
     */
    private final Map connectionListeners;

    public CarApiImpl(CarClientToken carService) {
        this.carService = carService;
        connectionListeners = new ConcurrentHashMap();
    }

    @Override
    public final int getCarConnectionType() {
        // Returns whatever the client API's getVersion reports for this token, unchanged.
        return CarClientDelegates.CLIENT_API.getVersion(carService);
    }

    @Override
    public final CarDisplayInfoManager getCarDisplayInfoManager(int displayId) {
        // The display id is wrapped in a new g.Code value, the form the delegate lookup takes;
        // getCarWindowManager does the same.
        com.google.android.gms.car.g.Code displayInfo = new com.google.android.gms.car.g.Code(displayId);
        return CarClientDelegates.Managers.getDisplayInfoManager(carService, displayInfo);
    }

    @Override
    public final Object getCarManager(String serviceName) {
        Object baseCarApiManager;
        // Each accepted name selects one delegate getter, for example "sensor" goes to
        // CLIENT_API.getSensorManager while "audio" goes to Managers.getAudioManager; a name
        // outside the ten cases yields null, and a null serviceName makes the switch throw
        // NullPointerException.
        switch (serviceName) {
            case "app_focus":
                baseCarApiManager = CarClientDelegates.Managers.getAppFocusManager(carService);
                break;
            case "car_1p":
                baseCarApiManager = CarClientDelegates.Managers.getFirstPartyManager(carService);
                break;
            case "car_control_service":
                baseCarApiManager = CarClientDelegates.Managers.getMessageManager(carService);
                break;
            case "info":
                baseCarApiManager = CarClientDelegates.CLIENT_API.getInfoManager(carService);
                break;
            case "sensor":
                baseCarApiManager = CarClientDelegates.CLIENT_API.getSensorManager(carService);
                break;
            case "car_navigation_service":
                baseCarApiManager = CarClientDelegates.CLIENT_API.getNavigationManager(carService);
                break;
            case "car_call_service":
                baseCarApiManager = CarClientDelegates.Managers.getCallManager(carService);
                break;
            case "car_display_service":
                baseCarApiManager = CarClientDelegates.Managers.getDisplayManager(carService);
                break;
            case "car_bluetooth_conn":
                baseCarApiManager = CarClientDelegates.Managers.getBluetoothManager(carService);
                break;
            case "audio":
                baseCarApiManager = CarClientDelegates.Managers.getAudioManager(carService);
                break;
            default:
                baseCarApiManager = null;
                break;
        }
        // Both an unknown name and a known name whose getter returned null end here, so callers
        // get CarNotSupportedException rather than null.
        if (baseCarApiManager == null) {
            throw new CarNotSupportedException(
                    "could not find a manager for the given serviceName:  serviceName = ".concat(String.valueOf(serviceName)));
        }
        return baseCarApiManager;
    }

    @Override
    public final Object getCarWindowManager(int displayId) {
        com.google.android.gms.car.g.Code displayInfo = new com.google.android.gms.car.g.Code(displayId);
        return CarClientDelegates.Managers.getWindowManager(carService, displayInfo);
    }

    @Override
    public final CarVendorExtensionManager getVendorExtensionManager(String namespace) {
        return CarClientDelegates.CLIENT_API.getVendorManager(carService, namespace);
    }

    @Override
    public final boolean isConnectedToCar() {
        return CarClientDelegates.CLIENT_API.isConnected(carService);
    }

    @Override
    public final void registerCarConnectionListener(CarConnectionCallback connectionCallback) {
        // A callback that is already registered is ignored, so registering twice adds one listener
        // to the service, not two.
        if (!connectionListeners.containsKey(connectionCallback)) {
            ConnectionCallbackListener listener = new ConnectionCallbackListener(this, connectionCallback);
            connectionListeners.put(connectionCallback, listener);
            CarClientDelegates.CLIENT_API.addConnectionListener(carService, listener);
        }
    }

    @Override
    public final void unregisterCarConnectionListener(CarConnectionCallback connectionCallback) {
        if (connectionListeners.containsKey(connectionCallback)) {
            // The listener removed from the service is the same wrapper stored at registration;
            // the map entry is dropped only after that call returns, so if it throws the entry
            // stays.
            CarClientDelegates.CLIENT_API.removeConnectionListener(carService,
                    (CarConnectionListener) connectionListeners.get(connectionCallback));
            connectionListeners.remove(connectionCallback);
        } else {
            // Unregistering a callback that was never registered, or was already unregistered,
            // fails here.
            throw new IllegalArgumentException("Attempting to unregister unknown listener");
        }
    }
}
