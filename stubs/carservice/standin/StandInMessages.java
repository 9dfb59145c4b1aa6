// Stands in for the car's integer-message service (CarServiceContract.MESSAGE): grants each
// category to one client at a time, keeps the messages the app sends, and delivers the car's
// messages to the client holding their category.
package standin;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.gms.car.CarServiceContract;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInMessages extends BinderStub {
    /** Category -> the client holding it. */
    public final Map<Integer, IBinder> owners = new ConcurrentHashMap<>();
    /** Messages from the app: type, property, value. */
    public final List<int[]> received = new CopyOnWriteArrayList<>();
    /** The car's last value per (category, key). */
    private final Map<List<Integer>, Integer> lastValues = new ConcurrentHashMap<>();

    StandInMessages() {
        super(CarServiceContract.MESSAGE);
    }

    /** The car sends a message: kept as the last of its key, and delivered to the category's holder. */
    public void send(int category, int key, int value) {
        lastValues.put(List.of(category, key), value);
        IBinder owner = owners.get(category);
        if (owner != null) {
            StandInCarService.call(owner, CarServiceContract.MESSAGE_LISTENER,
                    CarServiceContract.MESSAGE_LISTENER_ON_INTEGER, data -> {
                        data.writeInt(category);
                        data.writeInt(key);
                        data.writeInt(value);
                    });
        }
    }

    @Override
    protected boolean handleCall(int code, Parcel data, Parcel reply) {
        IBinder client = data.readStrongBinder();
        switch (code) {
            case CarServiceContract.MESSAGE_UNREGISTER_CALLBACK:
            case CarServiceContract.MESSAGE_RELEASE_ALL:
            case CarServiceContract.MESSAGE_RELEASE_CLIENT:
                owners.values().removeIf(client::equals);
                break;
            case CarServiceContract.MESSAGE_RELEASE:
                owners.remove(data.readInt(), client);
                break;
            case CarServiceContract.MESSAGE_SEND_INTEGER:
                received.add(new int[] {data.readInt(), data.readInt(), data.readInt()});
                break;
            case CarServiceContract.MESSAGE_ACQUIRE:
                IBinder holder = owners.putIfAbsent(data.readInt(), client);
                reply.writeNoException();
                reply.writeInt(holder == null || holder == client ? 1 : 0);
                return true;
            case CarServiceContract.MESSAGE_GET_LAST_INTEGER:
                Integer value = lastValues.get(List.of(data.readInt(), data.readInt()));
                reply.writeNoException();
                reply.writeIntArray(value == null ? null : new int[] {value});
                return true;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
