// Stands in for one vendor extension of the car (VENDOR): answers
// CarVendorExtensionProxy's calls from the name, data and files it is given and the state the
// calls set.
package standin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.a.BinderStub;
import com.google.android.a.ParcelCodec;

import java.io.File;
import java.io.IOException;

public class StandInVendorExtension extends BinderStub {
    // The descriptor and codes that CarVendorExtensionProxy writes.
    static final String VENDOR = "com.google.android.gms.car.ICarVendorExtension";
    static final int VENDOR_IS_ACTIVE = 1;
    static final int VENDOR_CLOSE = 2;
    static final int VENDOR_GET_NAME = 3;
    static final int VENDOR_GET_DATA = 4;
    static final int VENDOR_OPEN_VIDEO_STREAM = 5;
    static final int VENDOR_SET_MODE = 6;
    static final int VENDOR_SET_STATE = 7;
    static final int VENDOR_OPEN_SENSOR_FILE = 8;
    static final int VENDOR_SET_OPTION = 9;

    // What the car knows.
    public String name;
    public byte[] data;
    public File sensorFile;
    public File videoFile;

    // What the calls set.
    public boolean active = true;
    public int state;
    public int option;
    public int mode;
    /** The VendorRequest of the last call. */
    public IBinder lastRequest;

    public StandInVendorExtension() {
        super(VENDOR);
    }

    /** Opens the file and writes it to the reply; the client then holds the only descriptor. */
    private static void writeOpened(Parcel reply, File file) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            reply.writeNoException();
            ParcelCodec.writeParcelable(reply, fd);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean handleCall(int code, Parcel in, Parcel reply) {
        lastRequest = in.readStrongBinder();
        switch (code) {
            case VENDOR_IS_ACTIVE:
                reply.writeNoException();
                reply.writeInt(active ? 1 : 0);
                return true;
            case VENDOR_CLOSE:
                active = false;
                break;
            case VENDOR_GET_NAME:
                reply.writeNoException();
                reply.writeString(name);
                return true;
            case VENDOR_GET_DATA:
                reply.writeNoException();
                reply.writeByteArray(data);
                return true;
            case VENDOR_OPEN_SENSOR_FILE:
            case VENDOR_OPEN_VIDEO_STREAM:
                writeOpened(reply, code == VENDOR_OPEN_SENSOR_FILE ? sensorFile : videoFile);
                return true;
            case VENDOR_SET_STATE:
                state = in.readInt();
                break;
            case VENDOR_SET_OPTION:
                option = in.readInt();
                break;
            case VENDOR_SET_MODE:
                mode = in.readInt();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
