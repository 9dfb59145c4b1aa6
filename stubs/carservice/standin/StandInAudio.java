// Stands in for the car's audio service (CarServiceContract.AUDIO) and its microphone recording
// sessions (CarServiceContract.AUDIO_RECORD): answers from the streams, configurations and buffer
// sizes it is given, and writes the microphone audio it is handed into each capturing session's
// pipe.
package standin;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.a.BinderStub;
import com.google.android.a.ParcelCodec;
import com.google.android.gms.car.CarServiceContract;
import com.google.android.gms.car.TouchConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInAudio extends BinderStub {
    /** How long a session waits for microphone audio before it answers that none is there. */
    private static final long DATA_WAIT_MS = 1000;

    // What the car knows. Configurations travel as TouchConfig (sample rate, channel config,
    // audio format), per stream.
    public int[] recordStreams;
    public int[] trackStreams;
    public final Map<Integer, TouchConfig[]> configurations = new HashMap<>();
    public int recordMinBufferSize;
    public int mixingBufferSize;

    private boolean playing;
    public final List<Session> sessions = new CopyOnWriteArrayList<>();

    StandInAudio() {
        super(CarServiceContract.AUDIO);
    }

    /** Whether the car is playing audio; waitForPlayback and waitForSilence wait for it. */
    public synchronized void setPlaying(boolean playing) {
        this.playing = playing;
        notifyAll();
    }

    private synchronized boolean waitForPlaying(boolean wanted, long timeout) {
        long end = System.currentTimeMillis() + timeout;
        try {
            while (playing != wanted && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return playing == wanted;
    }

    /** Audio from the car's microphone, written to every session that is capturing. */
    public void writeMicrophone(byte[] audio) throws IOException {
        for (Session session : sessions) {
            session.write(audio);
        }
    }

    @Override
    protected boolean handleCall(int code, Parcel data, Parcel reply) {
        switch (code) {
            case CarServiceContract.AUDIO_GET_RECORD_MIN_BUFFER_SIZE:
            case CarServiceContract.AUDIO_GET_MIXING_BUFFER_SIZE:
                data.readInt(); // stream type
                data.readInt(); // configuration index
                reply.writeNoException();
                reply.writeInt(code == CarServiceContract.AUDIO_GET_MIXING_BUFFER_SIZE ? mixingBufferSize : recordMinBufferSize);
                return true;
            case CarServiceContract.AUDIO_WAIT_FOR_PLAYBACK:
            case CarServiceContract.AUDIO_WAIT_FOR_SILENCE:
                boolean reached = waitForPlaying(code == CarServiceContract.AUDIO_WAIT_FOR_PLAYBACK, data.readLong());
                reply.writeNoException();
                reply.writeInt(reached ? 1 : 0);
                return true;
            case CarServiceContract.AUDIO_GET_RECORD_STREAMS:
                reply.writeNoException();
                reply.writeIntArray(recordStreams);
                return true;
            case CarServiceContract.AUDIO_GET_TRACK_STREAMS:
                reply.writeNoException();
                reply.writeIntArray(trackStreams);
                return true;
            case CarServiceContract.AUDIO_GET_RECORD_CONFIGS:
            case CarServiceContract.AUDIO_GET_TRACK_CONFIGS:
                TouchConfig[] streamConfigs = configurations.get(data.readInt());
                reply.writeNoException();
                reply.writeTypedArray(streamConfigs, 0);
                return true;
            case CarServiceContract.AUDIO_OPEN_RECORD:
                Session session = new Session(data.readStrongBinder(), data.readInt(), data.readInt());
                sessions.add(session);
                reply.writeNoException();
                reply.writeStrongBinder(session);
                return true;
            default:
                return false;
        }
    }

    /** One recording session: a pipe the car writes microphone audio into while capturing. */
    public static final class Session extends BinderStub {
        public final IBinder client;
        public final int configIndex;
        public final int bufferSize;
        public final List<IBinder> recordClients = new CopyOnWriteArrayList<>();
        public boolean capturing;
        private OutputStream pipe;
        private int unread;
        private boolean ended;

        Session(IBinder client, int configIndex, int bufferSize) {
            super(CarServiceContract.AUDIO_RECORD);
            this.client = client;
            this.configIndex = configIndex;
            this.bufferSize = bufferSize;
        }

        synchronized void write(byte[] audio) throws IOException {
            if (capturing) {
                pipe.write(audio);
                pipe.flush();
                unread += audio.length;
                notifyAll();
            }
        }

        private synchronized boolean waitForData() {
            long end = System.currentTimeMillis() + DATA_WAIT_MS;
            try {
                while (unread == 0 && capturing && System.currentTimeMillis() < end) {
                    wait(Math.max(1, end - System.currentTimeMillis()));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return unread > 0;
        }

        /** The car ends the session: every later call on it fails as on a dead binder. */
        public void end() {
            ended = true;
        }

        @Override
        protected boolean handleCall(int code, Parcel data, Parcel reply) throws RemoteException {
            if (ended) {
                throw new DeadObjectException();
            }
            IBinder recordClient = data.readStrongBinder();
            try {
                switch (code) {
                    case CarServiceContract.RECORD_GET_DATA_PIPE:
                        ParcelFileDescriptor[] ends = ParcelFileDescriptor.createPipe();
                        synchronized (this) {
                            pipe = new ParcelFileDescriptor.AutoCloseOutputStream(ends[1]);
                            unread = 0;
                        }
                        reply.writeNoException();
                        ParcelCodec.writeParcelable(reply, ends[0]);
                        ends[0].close(); // the client holds the read end now
                        return true;
                    case CarServiceContract.RECORD_CONSUMED:
                        int read = data.readInt();
                        synchronized (this) {
                            unread -= read;
                        }
                        break;
                    case CarServiceContract.RECORD_REGISTER_CLIENT:
                        recordClients.add(recordClient);
                        break;
                    case CarServiceContract.RECORD_UNREGISTER_CLIENT:
                        recordClients.remove(recordClient);
                        break;
                    case CarServiceContract.RECORD_START:
                        capturing = true;
                        break;
                    case CarServiceContract.RECORD_STOP:
                        synchronized (this) {
                            capturing = false;
                            pipe.close();
                            notifyAll();
                        }
                        break;
                    case CarServiceContract.RECORD_WAIT_FOR_DATA:
                        data.readInt(); // bytes wanted; any audio at all lets the client read
                        boolean available = waitForData();
                        reply.writeNoException();
                        reply.writeInt(available ? 1 : 0);
                        return true;
                    default:
                        return false;
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            reply.writeNoException();
            return true;
        }
    }
}
