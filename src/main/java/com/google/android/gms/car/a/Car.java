/*
 * Client side of the car-service binder: most methods put their arguments in a parcel, make a call
 * under a CarServiceContract code, read the reply and recycle it. Managers are built lazily under
 * this object's lock and cached. The four binder-backed managers fetch their service by name
 * through getService. Connection listeners are wrapped in stubs kept in a map, so removal can send
 * the same stub, and the stubs post their callbacks to a handler on the looper given at
 * construction. handleCarDisconnection clears the connected flag, resets the managers that keep
 * state, and notifies and drops each listener.
 */
package com.google.android.gms.car.a;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.CarAudioManager;
import com.google.android.gms.car.CarConnectionListener;
import com.google.android.gms.car.CarFirstPartyManager;
import com.google.android.gms.car.CarInfoManager;
import com.google.android.gms.car.CarMessageManager;
import com.google.android.gms.car.CarNavigationStatus;
import com.google.android.gms.car.CarNavigationStatusManager;
import com.google.android.gms.car.CarNotConnectedException;
import com.google.android.gms.car.CarSensor;
import com.google.android.gms.car.CarSensorManager;
import com.google.android.gms.car.CarServiceContract;
import com.google.android.gms.car.CarVendorExtensionManager;
import com.google.android.gms.car.CarAudioService;
import com.google.android.gms.car.CarMessageService;
import com.google.android.gms.car.ActivityStartListener;
import com.google.android.gms.car.CarInfoData;
import com.google.android.gms.car.CarUiInfoData;
import com.google.android.gms.car.internal.CarAudioManagerImpl;
import com.google.android.gms.car.internal.CarFirstPartyManagerImpl;
import com.google.android.gms.car.internal.CarInfoManagerImpl;
import com.google.android.gms.car.internal.CarMessageManagerImpl;
import com.google.android.gms.car.internal.CarNavigationStatusManagerImpl;
import com.google.android.gms.car.internal.CarSensorManagerImpl;
import com.google.futures.Futures;
import com.google.futures.ListenableFuture;
import com.google.futures.SettableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The connected car: wraps the car-service binder (CarServiceContract.CAR). Each manager is
 * created once per connection, on the car service it names; the first-party calls and the
 * connection listeners go to the car. When the connection ends the managers drop their state and
 * the connection listeners are told.
 */
public final class Car extends com.google.android.a.BinderProxy {
    /**
     * Given to the navigation, sensor and message managers, and backs handler.
     */
    private final Looper looper;
    private final Handler handler;
    /**
     * Maps each listener to the stub sent for it. It is concurrent so listeners can be added and
     * removed from any thread, and handleCarDisconnection can remove entries while iterating over
     * the keys.
     */
    private final Map<CarConnectionListener, ConnectionListenerStub> connectionListeners = new ConcurrentHashMap<>();
    /**
     * Touched only inside synchronized getVendorManager, so a plain HashMap is enough.
     */
    private final Map<String, CarVendorExtensionManager> vendorManagers = new HashMap<>();
    /**
     * Starts true, and only handleCarDisconnection writes it, setting it to false, so once
     * disconnected this object stays disconnected. It is volatile because it is written outside
     * the lock and read by isConnected and queryProjectionServices on any thread.
     */
    private volatile boolean connected = true;
    /**
     * These manager fields stay null until their getter first runs; each is read and written under
     * this object's lock.
     */
    private CarInfoManagerImpl infoManager;
    private CarSensorManagerImpl sensorManager;
    private CarNavigationStatusManagerImpl navigationManager;
    private CarAudioManagerImpl audioManager;
    private CarMessageManagerImpl messageManager;
    private CarFirstPartyManagerImpl firstPartyManager;

    public Car(IBinder carService, Looper looper) {
        super(carService, CarServiceContract.CAR);
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * The car's connection type.
     */
    public int getVersion() {
        // The value is the first int in the reply; the reply is recycled before returning, so
        // nothing may read it afterwards.
        Parcel reply = b(CarServiceContract.CAR_GET_CONNECTION_TYPE, a());
        int connectionType = reply.readInt();
        reply.recycle();
        return connectionType;
    }

    public synchronized CarInfoManager getInfoManager() {
        if (infoManager == null) {
            // Built on this Car itself, so its calls go through this binder rather than a separate
            // service.
            infoManager = new CarInfoManagerImpl(this);
        }
        return infoManager;
    }

    public synchronized CarNavigationStatusManager getNavigationManager() {
        if (navigationManager == null) {
            // The service binder is fetched by name only on the first call; later calls return the
            // cached manager.
            navigationManager = new CarNavigationStatusManagerImpl(
                    CarNavigationStatus.asInterface(getService("car_navigation_service")), looper);
        }
        return navigationManager;
    }

    public synchronized CarSensorManager getSensorManager() {
        if (sensorManager == null) {
            sensorManager = new CarSensorManagerImpl(CarSensor.asInterface(getService("sensor")), looper);
        }
        return sensorManager;
    }

    public synchronized CarAudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = new CarAudioManagerImpl(CarAudioService.asInterface(getService("audio")));
        }
        return audioManager;
    }

    public synchronized CarMessageManager getMessageManager() {
        if (messageManager == null) {
            messageManager = new CarMessageManagerImpl(CarMessageService.asInterface(getService("car_control_service")), looper);
        }
        return messageManager;
    }

    public synchronized CarFirstPartyManager getFirstPartyManager() {
        if (firstPartyManager == null) {
            firstPartyManager = new CarFirstPartyManagerImpl(this);
        }
        return firstPartyManager;
    }

    /**
     * The manager of the car's vendor extension in that namespace, or null when the car has none.
     */
    public synchronized CarVendorExtensionManager getVendorManager(String namespace) {
        // Hits are served from the cache without a call: asking twice for the same namespace makes
        // one call if the car returned a binder the first time.
        CarVendorExtensionManager manager = vendorManagers.get(namespace);
        if (manager == null) {
            Parcel parcel = a();
            parcel.writeString(namespace);
            Parcel reply = b(CarServiceContract.CAR_GET_VENDOR_EXTENSION, parcel);
            IBinder extension = reply.readStrongBinder();
            reply.recycle();
            // A null binder is not cached, so the next request for that namespace asks the car
            // again and may still get null.
            if (extension != null) {
                manager = new CarVendorExtensionManager(extension);
                vendorManagers.put(namespace, manager);
            }
        }
        return manager;
    }

    /**
     * Shared by the four binder-backed manager getters. It writes the service name, reads back one
     * strong binder, which may be null, and recycles the reply.
     */
    private IBinder getService(String name) {
        Parcel parcel = a();
        parcel.writeString(name);
        Parcel reply = b(CarServiceContract.CAR_GET_SERVICE, parcel);
        IBinder service = reply.readStrongBinder();
        reply.recycle();
        return service;
    }

    public void addConnectionListener(CarConnectionListener listener) {
        // A new stub is made on each call; adding the same listener again replaces its map entry
        // with the newer stub.
        ConnectionListenerStub stub = new ConnectionListenerStub(listener, handler);
        connectionListeners.put(listener, stub);
        sendListener(CarServiceContract.CAR_ADD_CONNECTION_LISTENER, stub);
    }

    public void removeConnectionListener(CarConnectionListener listener) {
        // The stub stored by add is what is sent, the same object the car received then.
        sendListener(CarServiceContract.CAR_REMOVE_CONNECTION_LISTENER, connectionListeners.remove(listener));
    }

    /**
     * Used for connection stubs and activity start listeners alike; the parcel holds only the
     * listener.
     */
    private void sendListener(int code, IInterface listener) {
        Parcel parcel = a();
        ParcelCodec.writeStrongInterface(parcel, listener);
        c(code, parcel);
    }

    /**
     * The connection ended (CarConnector.disconnect) or the car service died: the managers that
     * keep state drop it, and each connection listener is told once.
     */
    public void handleCarDisconnection() {
        // Set before taking the lock, so isConnected answers false at once, even while a getter
        // holds the lock.
        connected = false;
        // Taken so that no manager is being created meanwhile. Managers that were never created
        // are skipped, and the info, navigation and first-party managers get no notice.
        synchronized (this) {
            if (sensorManager != null) {
                sensorManager.handleCarDisconnection();
            }
            if (audioManager != null) {
                audioManager.handleCarDisconnection();
            }
            if (messageManager != null) {
                messageManager.handleCarDisconnection();
            }
        }
        // Each entry is removed before its listener is called. The call is made directly on this
        // thread, not through handler as the stub callbacks are.
        for (CarConnectionListener listener : connectionListeners.keySet()) {
            connectionListeners.remove(listener);
            listener.onDisconnected();
        }
    }

    /**
     * The car's info.
     */
    public CarInfoData getCarInfo() {
        Parcel reply = b(CarServiceContract.CAR_GET_CAR_INFO, a());
        // The reply holds one parcelable, read with its CREATOR before the reply is recycled.
        CarInfoData carInfo = (CarInfoData) ParcelCodec.readParcelable(reply, CarInfoData.CREATOR);
        reply.recycle();
        return carInfo;
    }

    /**
     * The car's UI info.
     */
    public CarUiInfoData getCarUiInfo() {
        Parcel reply = b(CarServiceContract.CAR_GET_CAR_UI_INFO, a());
        CarUiInfoData carUiInfo = (CarUiInfoData) ParcelCodec.readParcelable(reply, CarUiInfoData.CREATOR);
        reply.recycle();
        return carUiInfo;
    }

    /**
     * A screenshot of the car display; the future fails when the car could not be asked.
     */
    public ListenableFuture captureScreenshot() {
        // Any exception from the call or from reading the bitmap becomes a failed future. On
        // success the returned future is already set, so callers never wait.
        try {
            Parcel reply = b(CarServiceContract.CAR_CAPTURE_SCREENSHOT, a());
            SettableFuture screenshot = SettableFuture.create();
            screenshot.set(ParcelCodec.readParcelable(reply, Bitmap.CREATOR));
            reply.recycle();
            return screenshot;
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    /**
     * The projection services the car allows for the intent.
     */
    public List queryProjectionServices(Intent intent, int flags) throws CarNotConnectedException {
        // Checked locally, so no call is made once handleCarDisconnection has run.
        if (!connected) {
            throw new CarNotConnectedException();
        }
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, intent);
        parcel.writeInt(flags);
        Parcel reply = b(CarServiceContract.CAR_QUERY_PROJECTION_SERVICES, parcel);
        List services = reply.createTypedArrayList(ResolveInfo.CREATOR);
        reply.recycle();
        return services;
    }

    public void addActivityStartListener(ActivityStartListener listener) {
        // Activity start listeners are sent as they are, with no stub or map, so removal needs the
        // same listener object.
        sendListener(CarServiceContract.CAR_ADD_ACTIVITY_START_LISTENER, listener);
    }

    public void removeActivityStartListener(ActivityStartListener listener) {
        sendListener(CarServiceContract.CAR_REMOVE_ACTIVITY_START_LISTENER, listener);
    }

    public void startActivity(Intent intent, boolean option) {
        Parcel parcel = a();
        ParcelCodec.writeParcelable(parcel, intent);
        // The boolean travels as an int, 1 for true and 0 for false; the boolean setting calls
        // below do the same.
        parcel.writeInt(option ? 1 : 0);
        c(CarServiceContract.CAR_START_ACTIVITY, parcel);
    }

    /**
     * Every setting call starts its parcel with the key, then adds the value or the default.
     */
    private Parcel setting(String key) {
        Parcel parcel = a();
        parcel.writeString(key);
        return parcel;
    }

    public void setBooleanSetting(String key, boolean value) {
        Parcel parcel = setting(key);
        parcel.writeInt(value ? 1 : 0);
        c(CarServiceContract.CAR_SET_BOOLEAN_SETTING, parcel);
    }

    public void setStringSetting(String key, String value) {
        Parcel parcel = setting(key);
        parcel.writeString(value);
        c(CarServiceContract.CAR_SET_STRING_SETTING, parcel);
    }

    public void setStringSetSetting(String key, Set<String> value) {
        Parcel parcel = setting(key);
        // Parcel writes lists, not sets, so the set is copied into a list in its iteration order;
        // null stays null.
        parcel.writeStringList(value == null ? null : new ArrayList<>(value));
        c(CarServiceContract.CAR_SET_STRING_SET_SETTING, parcel);
    }

    /**
     * The stored setting, or defaultValue when the car has none under that key; so too the string
     * and string-set getters.
     */
    public boolean getBooleanSetting(String key, boolean defaultValue) {
        Parcel parcel = setting(key);
        // The default goes to the car with the key, and the reply carries the value the car chose.
        parcel.writeInt(defaultValue ? 1 : 0);
        Parcel reply = b(CarServiceContract.CAR_GET_BOOLEAN_SETTING, parcel);
        boolean value = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return value;
    }

    public String getStringSetting(String key, String defaultValue) {
        Parcel parcel = setting(key);
        parcel.writeString(defaultValue);
        Parcel reply = b(CarServiceContract.CAR_GET_STRING_SETTING, parcel);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    public Set<String> getStringSetSetting(String key, Set<String> defaultValue) {
        Parcel parcel = setting(key);
        parcel.writeStringList(defaultValue == null ? null : new ArrayList<>(defaultValue));
        Parcel reply = b(CarServiceContract.CAR_GET_STRING_SET_SETTING, parcel);
        List<String> value = reply.createStringArrayList();
        reply.recycle();
        // The reply list becomes a set again, so duplicates collapse and order is lost; a null
        // reply gives null.
        return value == null ? null : new HashSet<>(value);
    }

    /**
     * The car's calls to one CarConnectionListener, delivered on the car object's looper.
     */
    private static final class ConnectionListenerStub extends BinderStub {
        private final CarConnectionListener listener;
        private final Handler handler;

        ConnectionListenerStub(CarConnectionListener listener, Handler handler) {
            super(CarServiceContract.CONNECTION_LISTENER);
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        protected boolean handleCall(int code, Parcel data, Parcel reply) {
            if (code == CarServiceContract.CONNECTION_ON_CONNECTED) {
                // Read before posting, since the posted code runs after handleCall has returned.
                int connectionType = data.readInt();
                handler.post(() -> listener.onConnected(connectionType));
                return true;
            } else if (code == CarServiceContract.CONNECTION_ON_DISCONNECTED) {
                handler.post(listener::onDisconnected);
                return true;
            }
            // Any other code is left unhandled.
            return false;
        }
    }
}
