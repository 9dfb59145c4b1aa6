// Stands in for the car's navigation-status service (NAVIGATION): keeps what
// CarNavigationStatusProxy sends, and tells registered listeners when the car starts or stops
// wanting turn-by-turn data.
package standin;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.a.BinderStub;
import com.google.android.gms.car.CarServiceContract;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInNavigation extends BinderStub {
    // The descriptor and codes that CarNavigationStatusProxy writes.
    static final String NAVIGATION = "com.google.android.gms.car.ICarNavigationStatus";
    static final int NAVIGATION_SET_STATE = 1;
    static final int NAVIGATION_SEND_TURN_EVENT = 2;
    static final int NAVIGATION_ADD_LISTENER = 6;
    static final int NAVIGATION_REMOVE_LISTENER = 7;
    static final int NAVIGATION_SEND_TURN_DISTANCE = 9;

    public int navigationState;
    /** distance, time, display distance, display unit. */
    public int[] turnDistance;
    /** event, name, side, angle, image, number. */
    public Object[] turnEvent;
    public final List<IBinder> listeners = new CopyOnWriteArrayList<>();

    StandInNavigation() {
        super(NAVIGATION);
    }

    /** The car wants turn-by-turn data. */
    public void start(int status, int distance, int turnEvent, int turnType, int turnAngle) {
        for (IBinder listener : listeners) {
            StandInCarService.call(listener, CarServiceContract.NAVIGATION_LISTENER,
                    CarServiceContract.NAVIGATION_LISTENER_ON_START, data -> {
                        data.writeInt(status);
                        data.writeInt(distance);
                        data.writeInt(turnEvent);
                        data.writeInt(turnType);
                        data.writeInt(turnAngle);
                    });
        }
    }

    /** The car no longer wants turn-by-turn data. */
    public void stop() {
        for (IBinder listener : listeners) {
            StandInCarService.call(listener, CarServiceContract.NAVIGATION_LISTENER,
                    CarServiceContract.NAVIGATION_LISTENER_ON_STOP, data -> { });
        }
    }

    @Override
    protected boolean handleCall(int code, Parcel data, Parcel reply) {
        switch (code) {
            case NAVIGATION_SET_STATE:
                navigationState = data.readInt();
                break;
            case NAVIGATION_SEND_TURN_DISTANCE:
                turnDistance = new int[] {data.readInt(), data.readInt(), data.readInt(), data.readInt()};
                break;
            case NAVIGATION_SEND_TURN_EVENT:
                turnEvent = new Object[] {data.readInt(), data.readString(), data.readInt(), data.readInt(),
                        data.createByteArray(), data.readInt()};
                break;
            case NAVIGATION_ADD_LISTENER:
                IBinder added = data.readStrongBinder();
                boolean isNew = !listeners.contains(added) && listeners.add(added);
                reply.writeNoException();
                reply.writeInt(isNew ? 1 : 0);
                return true;
            case NAVIGATION_REMOVE_LISTENER:
                boolean removed = listeners.remove(data.readStrongBinder());
                reply.writeNoException();
                reply.writeInt(removed ? 1 : 0);
                return true;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
