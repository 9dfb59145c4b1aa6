// Stands in for the car's sensor service (SENSOR): answers CarSensorProxy's
// calls from the sensors it is given, and pushes the events it is told of to registered listeners.
package standin;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.CarServiceContract;
import com.google.android.gms.car.ChunkData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers sensor-service binder calls from the public fields set on it and relays readings:
 * pushEvent keeps each reading as the latest of its sensor type and sends it to each listener
 * registered for that type, a registration is accepted only for a type listed in supportedSensors,
 * and a latest-event request writes back the reading kept for the asked type.
 */
public class StandInSensors extends BinderStub {
    // The descriptor and codes that CarSensorProxy writes.
    static final String SENSOR = "com.google.android.gms.car.ICarSensor";
    static final int SENSOR_GET_SUPPORTED_SENSORS = 1;
    static final int SENSOR_REGISTER = 2;
    static final int SENSOR_GET_LATEST_EVENT = 3;
    static final int SENSOR_UNREGISTER = 4;
    static final int SENSOR_GET_LOCATION_CHARACTERIZATION = 5;
    static final int SENSOR_GET_FUEL_TYPES = 6;
    static final int SENSOR_GET_EV_CONNECTOR_TYPES = 7;

    // What the car knows.
    public int[] supportedSensors = new int[0];
    public int[] fuelTypes;
    public int[] evConnectorTypes;
    public int locationCharacterization;

    // Sensor type -> listener -> the rate it asked for.
    public final Map<Integer, Map<IBinder, Integer>> listeners = new ConcurrentHashMap<>();
    private final Map<Integer, ChunkData> latest = new ConcurrentHashMap<>();

    StandInSensors() {
        super(SENSOR);
    }

    /** A sensor reading: kept as the latest of its type and sent to that type's listeners. */
    public void pushEvent(ChunkData event) {
        latest.put(event.sensorType, event);
        for (IBinder listener : listeners.getOrDefault(event.sensorType, Map.of()).keySet()) {
            StandInCarService.call(listener, CarServiceContract.SENSOR_LISTENER,
                    CarServiceContract.SENSOR_LISTENER_ON_EVENT, data -> ParcelCodec.writeParcelable(data, event));
        }
    }

    private boolean isSupported(int sensorType) {
        for (int supported : supportedSensors) {
            if (supported == sensorType) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean handleCall(int code, Parcel data, Parcel reply) {
        switch (code) {
            case SENSOR_GET_SUPPORTED_SENSORS:
                reply.writeNoException();
                reply.writeIntArray(supportedSensors);
                return true;
            case SENSOR_REGISTER:
                int sensorType = data.readInt();
                int rate = data.readInt();
                IBinder listener = data.readStrongBinder();
                boolean accepted = isSupported(sensorType);
                if (accepted) {
                    listeners.computeIfAbsent(sensorType, type -> new ConcurrentHashMap<>()).put(listener, rate);
                }
                reply.writeNoException();
                reply.writeInt(accepted ? 1 : 0);
                return true;
            case SENSOR_GET_LATEST_EVENT:
                ChunkData event = latest.get(data.readInt());
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, event);
                return true;
            case SENSOR_UNREGISTER:
                int type = data.readInt();
                listeners.getOrDefault(type, new ConcurrentHashMap<>()).remove(data.readStrongBinder());
                reply.writeNoException();
                return true;
            case SENSOR_GET_LOCATION_CHARACTERIZATION:
                reply.writeNoException();
                reply.writeInt(locationCharacterization);
                return true;
            case SENSOR_GET_FUEL_TYPES:
                reply.writeNoException();
                reply.writeIntArray(fuelTypes);
                return true;
            case SENSOR_GET_EV_CONNECTOR_TYPES:
                reply.writeNoException();
                reply.writeIntArray(evConnectorTypes);
                return true;
            default:
                return false;
        }
    }
}
