// Stands in for the car's projection service, the remote program the library binds to reach a car
// (CarServiceContract). It answers the car-service binder and hands out the sensor, navigation,
// audio, message and vendor-extension services of this package, all from its own state.
package standin;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.a.BinderStub;
import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.CarServiceContract;
import com.google.android.gms.car.CarInfoData;
import com.google.android.gms.car.CarUiInfoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Whoever creates the stand-in gives it what a car knows (the public fields below and those of
 * its services) before the library binds it, and drives it through the public methods. Tests
 * register onBind's binder with ShadowApplication.setComponentNameAndServiceForBindService.
 */
public class StandInCarService extends Service {
    // What the car knows.
    public int connectionType;
    public CarInfoData carInfo;
    public CarUiInfoData carUiInfo;
    /** What the car display shows; screenshots are taken of it. */
    public Bitmap display;
    /** Packages whose projection services the car allows. */
    public final Set<String> allowedProjectionPackages = new HashSet<>();
    public final StandInSensors sensors = new StandInSensors();
    public final StandInNavigation navigation = new StandInNavigation();
    public final StandInAudio audio = new StandInAudio();
    public final StandInMessages messages = new StandInMessages();
    public final Map<String, StandInVendorExtension> vendorExtensions = new HashMap<>();
    /** Called with each activity the app starts on the car, after the activity-start listeners. */
    public Consumer<Intent> activityLauncher;

    // What the car keeps.
    public final Map<String, Object> settings = new HashMap<>();
    final List<IBinder> connectionListeners = new CopyOnWriteArrayList<>();
    final List<IBinder> activityStartListeners = new CopyOnWriteArrayList<>();

    private final CarBinder binder = new CarBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The car (dis)connects: every connection listener is told. */
    public void setCarConnected(boolean connected) {
        for (IBinder listener : connectionListeners) {
            if (connected) {
                call(listener, CarServiceContract.CONNECTION_LISTENER, CarServiceContract.CONNECTION_ON_CONNECTED,
                        data -> data.writeInt(connectionType));
            } else {
                call(listener, CarServiceContract.CONNECTION_LISTENER, CarServiceContract.CONNECTION_ON_DISCONNECTED,
                        data -> { });
            }
        }
    }

    /** A one-way call from the car to a client's listener binder. */
    static void call(IBinder listener, String descriptor, int code, Consumer<Parcel> arguments) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            arguments.accept(data);
            listener.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The client is gone; the car does not retry.
        } finally {
            data.recycle();
        }
    }

    private Object setting(String key, Object defaultValue) {
        synchronized (settings) {
            return settings.containsKey(key) ? settings.get(key) : defaultValue;
        }
    }

    private void store(String key, Object value) {
        synchronized (settings) {
            settings.put(key, value);
        }
    }

    private List<ResolveInfo> allowedProjectionServices(Intent intent) {
        List<ResolveInfo> allowed = new ArrayList<>();
        for (ResolveInfo service : getPackageManager().queryIntentServices(intent, 0)) {
            if (allowedProjectionPackages.contains(service.serviceInfo.packageName)) {
                allowed.add(service);
            }
        }
        return allowed;
    }

    private void startCarActivity(Intent intent) {
        for (IBinder listener : activityStartListeners) {
            call(listener, CarServiceContract.ACTIVITY_START_LISTENER, CarServiceContract.ACTIVITY_STARTED,
                    data -> ParcelCodec.writeParcelable(data, intent));
        }
        if (activityLauncher != null) {
            activityLauncher.accept(intent);
        }
    }

    private IBinder service(String name) {
        switch (name) {
            case "sensor":
                return sensors;
            case "car_navigation_service":
                return navigation;
            case "audio":
                return audio;
            case "car_control_service":
                return messages;
            default:
                return null;
        }
    }

    private final class CarBinder extends BinderStub {
        CarBinder() {
            super(CarServiceContract.CAR);
        }

        @Override
        protected boolean handleCall(int code, Parcel data, Parcel reply) {
            switch (code) {
                case CarServiceContract.CAR_GET_CONNECTION_TYPE:
                    reply.writeNoException();
                    reply.writeInt(connectionType);
                    return true;
                case CarServiceContract.CAR_ADD_CONNECTION_LISTENER:
                    connectionListeners.add(data.readStrongBinder());
                    break;
                case CarServiceContract.CAR_REMOVE_CONNECTION_LISTENER:
                    connectionListeners.remove(data.readStrongBinder());
                    break;
                case CarServiceContract.CAR_GET_CAR_INFO:
                    reply.writeNoException();
                    ParcelCodec.writeParcelable(reply, carInfo);
                    return true;
                case CarServiceContract.CAR_GET_CAR_UI_INFO:
                    reply.writeNoException();
                    ParcelCodec.writeParcelable(reply, carUiInfo);
                    return true;
                case CarServiceContract.CAR_GET_SERVICE:
                    IBinder service = service(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(service);
                    return true;
                case CarServiceContract.CAR_GET_VENDOR_EXTENSION:
                    StandInVendorExtension extension = vendorExtensions.get(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(extension);
                    return true;
                case CarServiceContract.CAR_GET_BOOLEAN_SETTING:
                    boolean flag = (Boolean) setting(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(flag ? 1 : 0);
                    return true;
                case CarServiceContract.CAR_GET_STRING_SETTING:
                    String text = (String) setting(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(text);
                    return true;
                case CarServiceContract.CAR_GET_STRING_SET_SETTING:
                    String key = data.readString();
                    @SuppressWarnings("unchecked")
                    List<String> strings = (List<String>) setting(key, data.createStringArrayList());
                    reply.writeNoException();
                    reply.writeStringList(strings);
                    return true;
                case CarServiceContract.CAR_SET_BOOLEAN_SETTING:
                    store(data.readString(), data.readInt() != 0);
                    break;
                case CarServiceContract.CAR_SET_STRING_SETTING:
                    store(data.readString(), data.readString());
                    break;
                case CarServiceContract.CAR_SET_STRING_SET_SETTING:
                    store(data.readString(), data.createStringArrayList());
                    break;
                case CarServiceContract.CAR_QUERY_PROJECTION_SERVICES:
                    Intent query = (Intent) ParcelCodec.readParcelable(data, Intent.CREATOR);
                    data.readInt(); // the client's query flags
                    reply.writeNoException();
                    reply.writeTypedList(allowedProjectionServices(query));
                    return true;
                case CarServiceContract.CAR_START_ACTIVITY:
                    Intent activity = (Intent) ParcelCodec.readParcelable(data, Intent.CREATOR);
                    data.readInt(); // the client's start option
                    startCarActivity(activity);
                    break;
                case CarServiceContract.CAR_ADD_ACTIVITY_START_LISTENER:
                    activityStartListeners.add(data.readStrongBinder());
                    break;
                case CarServiceContract.CAR_REMOVE_ACTIVITY_START_LISTENER:
                    activityStartListeners.remove(data.readStrongBinder());
                    break;
                case CarServiceContract.CAR_CAPTURE_SCREENSHOT:
                    reply.writeNoException();
                    ParcelCodec.writeParcelable(reply, display);
                    return true;
                default:
                    return false;
            }
            reply.writeNoException();
            return true;
        }
    }
}
