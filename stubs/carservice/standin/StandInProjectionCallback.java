// Stand-in for the car's ICarProjectionCallback: the car-side binder a projected activity talks
// to. It reads what CarProjectionCallbackProxy writes and records it, answers the day/night and UI
// modes from fields whoever creates it sets, and keeps the InputMethodTarget from startInput so
// the car can type into the app.
package standin;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;

import com.google.android.a.BinderStub;
import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.KeyEventCompleteData;
import com.google.android.gms.car.ProjectionConfig;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInProjectionCallback extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.car.ICarProjectionCallback";
    public static final String INPUT_DESCRIPTOR = "com.google.android.gms.car.input.IProxyInputConnection";
    public static final String EDITABLE_LISTENER_DESCRIPTOR = "com.google.android.gms.car.input.ICarEditableListener";

    /** One call from the app: its transaction code and decoded arguments. */
    public static final class Call {
        public final int code;
        public final List<Object> args;

        Call(int code, Object... args) {
            this.code = code;
            this.args = Arrays.asList(args);
        }

        @Override
        public String toString() {
            return code + args.toString();
        }
    }

    /** Every call received, in order. */
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    /** The car's answers to getDayNightMode and getUiMode. */
    public volatile int dayNightMode;
    public volatile int uiMode;
    /** The app's InputMethodTarget from the last startInput; null before it and after stopInput. */
    public volatile IBinder inputTarget;

    /** The car's editable listener; hand it to the app with input(19, editableListener). */
    public final IBinder editableListener = new BinderStub(EDITABLE_LISTENER_DESCRIPTOR) {
        @Override
        protected boolean handleCall(int code, Parcel data, Parcel reply) {
            return false;
        }
    };

    public StandInProjectionCallback() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean handleCall(int code, Parcel data, Parcel reply) {
        Call call;
        switch (code) {
            case 16:
                IBinder target = data.readStrongBinder();
                call = new Call(code, target, ParcelCodec.readParcelable(data, EditorInfo.CREATOR));
                inputTarget = target;
                break;
            case 17:
                inputTarget = null;
                call = new Call(code);
                break;
            case 1: case 2: case 3: case 5: case 6: case 7: case 10: case 13: case 14: case 15: case 20:
            case 27: case 31:
                call = new Call(code);
                break;
            case 23:
                call = new Call(code, data.readInt());
                break;
            case 9:
                call = new Call(code, ParcelCodec.readBoolean(data));
                break;
            case 12: case 33: case 35:
                call = new Call(code, ParcelCodec.readParcelable(data, Bundle.CREATOR));
                break;
            case 21:
                call = new Call(code, ParcelCodec.readParcelable(data, Intent.CREATOR));
                break;
            case 30:
                call = new Call(code, ParcelCodec.readParcelable(data, Surface.CREATOR));
                break;
            case 32:
                call = new Call(code, ParcelCodec.readParcelable(data, ProjectionConfig.CREATOR));
                break;
            case 34:
                call = new Call(code, ParcelCodec.readParcelable(data, KeyEventCompleteData.CREATOR));
                break;
            case 24:
            case 25:
                ParcelCodec.enforceNoDataAvail(data);
                calls.add(new Call(code));
                reply.writeNoException();
                reply.writeInt(code == 24 ? dayNightMode : uiMode);
                return true;
            default:
                return false;
        }
        ParcelCodec.enforceNoDataAvail(data);
        calls.add(call);
        reply.writeNoException();
        return true;
    }

    /**
     * The car typing into the app: transacts one IProxyInputConnection code to the kept
     * InputMethodTarget with args written as a remote caller writes them (Integer and Boolean as
     * ints, IBinder as a binder, other Parcelables and CharSequences as nullable values, the
     * command of code 18 as a String), and returns the decoded answer: a CharSequence for codes
     * 1 to 3, an Integer for 4, a Boolean for 5 to 18, null for the rest.
     */
    public Object input(int code, Object... args) throws RemoteException {
        IBinder target = inputTarget;
        if (target == null) {
            throw new IllegalStateException("no input started");
        }
        return input(target, code, args);
    }

    /** The same call to the given InputMethodTarget, such as one from an earlier startInput. */
    public static Object input(IBinder target, int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INPUT_DESCRIPTOR);
            for (Object arg : args) {
                if (arg instanceof Integer) {
                    data.writeInt((Integer) arg);
                } else if (arg instanceof Boolean) {
                    data.writeInt((Boolean) arg ? 1 : 0);
                } else if (arg instanceof IBinder) {
                    data.writeStrongBinder((IBinder) arg);
                } else if (arg instanceof android.os.Parcelable) {
                    ParcelCodec.writeParcelable(data, (android.os.Parcelable) arg);
                } else if (code == 18 && arg instanceof String) {
                    data.writeString((String) arg);
                } else {
                    ParcelCodec.writeCharSequence(data, (CharSequence) arg);
                }
            }
            target.transact(code, data, reply, 0);
            reply.readException();
            if (code <= 3) {
                return ParcelCodec.readCharSequence(reply);
            }
            if (code == 4) {
                return reply.readInt();
            }
            return code <= 18 ? Boolean.valueOf(ParcelCodec.readBoolean(reply)) : null;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
