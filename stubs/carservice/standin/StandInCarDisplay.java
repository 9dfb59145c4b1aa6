// Stands in for the car's display and the car side of a projected car activity (see below).
package standin;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.DisplaySpec;
import com.google.android.gms.car.InputFocusChangedEvent;
import com.google.android.gms.car.ProjectionConfig;
import com.google.android.gms.car.internal.CarActivityHostImpl;

import java.util.function.Consumer;

/**
 * Stands in for the car's display and the car side of a projected car activity. Set as
 * StandInCarService's activityLauncher, it takes the activity host's binder out of the intent the
 * app started on the car and makes the car's calls on it over Binder: create (handing over
 * callback, a StandInProjectionCallback, as the car's ICarProjectionCallback), setup with the
 * display's DisplaySpec, start and resume; a test makes the later calls. The DisplaySpec is the
 * car's display and is given by whoever creates this.
 */
public final class StandInCarDisplay implements Consumer<Intent> {
    public final StandInProjectionCallback callback = new StandInProjectionCallback();
    private final DisplaySpec display;
    private IBinder host;

    public StandInCarDisplay(DisplaySpec display) {
        this.display = display;
    }

    @Override
    public void accept(Intent intent) {
        this.host = intent.getExtras().getBinder(CarActivityHostImpl.EXTRA_HOST);
        create();
        setup(this.display);
        start();
        resume();
    }

    public void create() {
        call(CarActivityHostImpl.CREATE, data -> data.writeStrongBinder(this.callback));
    }

    public void setup(DisplaySpec spec) {
        call(CarActivityHostImpl.SETUP, data -> ParcelCodec.writeParcelable(data, spec));
    }

    public void start() {
        call(CarActivityHostImpl.START, data -> { });
    }

    public void resume() {
        call(CarActivityHostImpl.RESUME, data -> { });
    }

    public void pause() {
        call(CarActivityHostImpl.PAUSE, data -> { });
    }

    public void stop() {
        call(CarActivityHostImpl.STOP, data -> { });
    }

    public void destroy() {
        call(CarActivityHostImpl.DESTROY, data -> { });
    }

    public void inputFocus(InputFocusChangedEvent event) {
        call(CarActivityHostImpl.INPUT_FOCUS, data -> ParcelCodec.writeParcelable(data, event));
    }

    public void configuration(Configuration configuration) {
        call(CarActivityHostImpl.CONFIGURATION, data -> ParcelCodec.writeParcelable(data, configuration));
    }

    public void key(KeyEvent event) {
        call(CarActivityHostImpl.KEY_EVENT, data -> ParcelCodec.writeParcelable(data, event));
    }

    public void touch(MotionEvent event) {
        call(CarActivityHostImpl.TOUCH_EVENT, data -> ParcelCodec.writeParcelable(data, event));
    }

    public void detach() {
        call(CarActivityHostImpl.DETACH, data -> { });
    }

    public void presentationConfig(ProjectionConfig config) {
        call(CarActivityHostImpl.PRESENTATION_CONFIG, data -> ParcelCodec.writeParcelable(data, config));
    }

    /** code is one of CarActivityHostImpl's four insets codes. */
    public void insets(int code, Rect insets) {
        call(code, data -> ParcelCodec.writeParcelable(data, insets));
    }

    public void focusable(boolean focusable) {
        call(CarActivityHostImpl.FOCUSABLE, data -> data.writeInt(focusable ? 1 : 0));
    }

    public void cancelable(boolean cancelable) {
        call(CarActivityHostImpl.CANCELABLE, data -> data.writeInt(cancelable ? 1 : 0));
    }

    public void systemUiFlags(int flags) {
        call(CarActivityHostImpl.SYSTEM_UI_FLAGS, data -> data.writeInt(flags));
    }

    public void displayFlags(boolean reverseDrawOrder, int flags, int mask) {
        call(CarActivityHostImpl.DISPLAY_FLAGS, data -> {
            data.writeInt(reverseDrawOrder ? 1 : 0);
            data.writeInt(flags);
            data.writeInt(mask);
        });
    }

    private void call(int code, Consumer<Parcel> arguments) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarActivityHostImpl.DESCRIPTOR);
            arguments.accept(data);
            this.host.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
