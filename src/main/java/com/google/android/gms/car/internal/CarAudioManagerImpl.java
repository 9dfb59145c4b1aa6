/*
 * Gives clients car audio recording and playback, plus the configurations, stream lists and buffer
 * sizes behind them, all fetched from a CarAudioService binder. Open recordings are kept in
 * audioRecords, guarded by lock, and playback tracks in audioTracks, one per slot, guarded by the
 * array's own monitor. A RemoteException from a service call is treated as a lost car:
 * handleCarDisconnection clears connected and releases every tracked track and record, after which
 * the create methods throw IllegalCarClientStateException. Records and tracks call back into
 * removeAudioRecord and releaseAudioTrack when released on their own, keeping both collections in
 * step.
 */
package com.google.android.gms.car.internal;

import android.media.AudioTrack;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.car.CarAudioConfig;
import com.google.android.gms.car.CarAudioManager;
import com.google.android.gms.car.CarAudioRecord;
import com.google.android.gms.car.CarAudioTrack;
import com.google.android.gms.car.CarNotSupportedException;
import com.google.android.gms.car.CarVersionUtils;
import com.google.android.gms.car.CarAudioService;
import com.google.android.gms.car.CarAudioRecordService;
import com.google.android.gms.car.b.a.CarServiceErrors;
import com.google.android.gms.car.exception.IllegalCarClientStateException;
import com.google.android.gms.car.TouchConfig;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.LinkedList;

public class CarAudioManagerImpl implements CarAudioManager {
    /**
     * Client callback object passed to openRecord; one instance is shared by every recording
     * opened through this manager.
     */
    private final AudioClient audioCallbacks;
    private final CarAudioService carAudioService;
    private final CarAudioTrack[] audioTracks;
    private final Object lock = new Object();
    private final LinkedList audioRecords = new LinkedList();
    /**
     * Volatile so a disconnection recorded on one thread is seen by creation calls on others; it
     * is set true only in the constructor, so once false it stays false for this instance.
     */
    private volatile boolean connected;

    public CarAudioManagerImpl(CarAudioService carAudioService) {
        this.carAudioService = carAudioService;
        audioCallbacks = new AudioClient();
        connected = true;
        // audioTracks exists only when CarVersionUtils.isAtLeastLollipop() is true, and
        // handleCarDisconnection checks the same condition before touching it. Its four slots match
        // the results 0 to 3 of toCarStreamType.
        if (CarVersionUtils.isAtLeastLollipop()) {
            audioTracks = new CarAudioTrack[4];
        } else {
            audioTracks = null;
        }
    }

    /**
     * Tears down tracks and records before logging, so every caller's fallback return happens with
     * the connection already marked lost.
     */
    private final void handleRemoteException(RemoteException remoteException) {
        handleCarDisconnection();
        CarServiceErrors.warnRemoteException(remoteException);
    }

    /**
     * Converts index for index, so a configIndex valid for the service's TouchConfig array is
     * valid for the returned array; null passes through as null.
     */
    private static final CarAudioConfig[] toAudioConfigs(TouchConfig[] serviceConfigs) {
        if (serviceConfigs == null) {
            return null;
        } else {
            CarAudioConfig[] audioConfigList = new CarAudioConfig[serviceConfigs.length];
            for (int i = 0; i < serviceConfigs.length; i++) {
                TouchConfig ci = serviceConfigs[i];
                audioConfigList[i] = new CarAudioConfig(ci.sampleRate, ci.channelConfig, ci.audioFormat);
            }
            return audioConfigList;
        }
    }

    // Maps a stream type to its slot in audioTracks.
    private static final int toCarStreamType(int type) {
        // Example: stream type 5, the only type getCarAudioTrack accepts, lands in slot 1; types
        // 0, 1 and 3 go to slots 3, 2 and 0, and any other value throws IllegalArgumentException.
        switch (type) {
            case 0:
                type = 3;
                break;
            case 1:
                type = 2;
                break;
            case 3:
                type = 0;
                break;
            case 5:
                type = 1;
                break;
            default:
                throw new IllegalArgumentException("Unknown stream type " + type);
        }
        return type;
    }

    public final void handleCarDisconnection() {
        if (Log.isLoggable("CAR.AUDIO", Log.DEBUG)) {
            com.google.android.gms.car.logging.Logger.debug("CAR.AUDIO", null, "handleCarDisconnection");
        }
        // Cleared first so that create calls checking connected from now on are refused instead of
        // adding entries that the cleanup below would miss.
        connected = false;
        if (CarVersionUtils.isAtLeastLollipop()) {
            // A track's own release may call releaseAudioTrack, which locks this same array again;
            // Java monitors are reentrant, so this thread does not block there.
            synchronized (audioTracks) {
                for (int i = 0; i < audioTracks.length; i++) {
                    if (audioTracks[i] != null) {
                        audioTracks[i].release();
                        audioTracks[i] = null;
                    }
                }
            }
        }
        synchronized (lock) {
            Iterator it = audioRecords.iterator();
            while (it.hasNext()) {
                ((CarAudioRecordImpl) it.next()).releaseInternal(false);
            }
            audioRecords.clear();
        }
    }

    public final void removeAudioRecord(CarAudioRecord audioRecord) {
        // Only stream type 0 records exist, matching what createCarAudioRecord accepts; any other
        // type throws.
        if (audioRecord.getStreamType() == 0) {
            synchronized (lock) {
                audioRecords.remove(audioRecord);
            }
            return;
        } else {
            throw new RuntimeException("wrong stream type " + audioRecord.getStreamType());
        }
    }

    public final void releaseAudioTrack(int streamType) {
        // Called by a track from its own release to free its slot, for example stream 5 clears
        // slot 1; the track is not released again here.
        synchronized (audioTracks) {
            streamType = toCarStreamType(streamType);
            if (audioTracks[streamType] != null) {
                audioTracks[streamType] = null;
            }
        }
    }

    @Override
    public final CarAudioRecord createCarAudioRecord(int streamType, int configIndex,
            int bufferSize) {
        CarAudioRecord carAudioRecord;
        // The stream type is checked before connected, so a wrong type fails with
        // CarNotSupportedException even while disconnected.
        if (streamType != 0) {
            throw new CarNotSupportedException();
        } else if (connected) {
            try {
                CarAudioRecordService audioRecordService =
                        carAudioService.openRecord(
                        audioCallbacks, configIndex, bufferSize);
                // A null binder from the service is handled like a lost connection: everything is
                // torn down and the caller gets IllegalCarClientStateException.
                if (audioRecordService != null) {
                    carAudioRecord = new CarAudioRecordImpl(this, audioRecordService, configIndex, bufferSize);
                } else {
                    if (Log.isLoggable("CAR.AUDIO", Log.WARN)) {
                        com.google.android.gms.car.logging.Logger.warnf("CAR.AUDIO", null, "CarService error: %s", new Object[]{"cannot get audio record binder"});
                    }
                    handleCarDisconnection();
                    throw new IllegalCarClientStateException("cannot get audio record binder");
                }
            } catch (IllegalStateException e) {
                CarServiceErrors.rethrowIllegalState(e);
                carAudioRecord = null;
            } catch (RemoteException e2) {
                handleRemoteException(e2);
                carAudioRecord = null;
            }
            // Tracked so handleCarDisconnection can release every open record; a record released
            // by its owner removes itself through removeAudioRecord.
            synchronized (lock) {
                audioRecords.add((CarAudioRecordImpl) carAudioRecord);
            }
            return carAudioRecord;
        } else {
            throw new IllegalCarClientStateException();
        }
    }

    @Override
    public final CarAudioConfig[] getAudioRecordConfigurations(int streamType) {
        try {
            return toAudioConfigs(carAudioService.getRecordConfigs(streamType));
        } catch (IllegalStateException e) {
            CarServiceErrors.rethrowIllegalState(e);
            return null;
        } catch (RemoteException e2) {
            handleRemoteException(e2);
            return null;
        }
    }

    @Override
    public final int getAudioRecordMinBufferSize(int streamType, int configurationIndex) {
        try {
            return carAudioService.getRecordMinBufferSize(streamType, configurationIndex);
        } catch (IllegalStateException e) {
            CarServiceErrors.rethrowIllegalState(e);
            return 0;
        } catch (RemoteException e2) {
            handleRemoteException(e2);
            return 0;
        }
    }

    @Override
    public final int[] getAudioRecordStreams() {
        try {
            return carAudioService.getRecordStreams();
        } catch (IllegalStateException e) {
            // Unlike the configuration getters, the stream-list getters report an
            // IllegalStateException through warnIllegalState and return null.
            CarServiceErrors.warnIllegalState(e);
            return null;
        } catch (RemoteException e2) {
            handleRemoteException(e2);
            return null;
        }
    }

    @Override
    public final CarAudioConfig[] getAudioTrackConfigurations(int streamType) {
        try {
            return toAudioConfigs(carAudioService.getTrackConfigs(streamType));
        } catch (IllegalStateException e) {
            CarServiceErrors.rethrowIllegalState(e);
            return null;
        } catch (RemoteException e2) {
            handleRemoteException(e2);
            return null;
        }
    }

    @Override
    public final int getAudioTrackMinBufferSize(int streamType, int configIndex) {
        int mixingBufferSize = 0;
        CarAudioConfig[] audioConfigs = getAudioTrackConfigurations(streamType);
        // Throws NullPointerException when configurations were unavailable; configIndex must also
        // be a valid index into them.
        Preconditions.checkNotNull(audioConfigs);
        CarAudioConfig config = audioConfigs[configIndex];
        // The platform minimum for this sample rate, channel mask and encoding.
        int audioTrackMinBufferSize =
                AudioTrack.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        try {
            mixingBufferSize = carAudioService.getMixingBufferSize(streamType, configIndex);
        } catch (IllegalStateException e) {
            CarServiceErrors.rethrowIllegalState(e);
        } catch (RemoteException e2) {
            handleRemoteException(e2);
        }
        // Rounds the platform minimum up to a whole multiple of the service's mixing buffer; for
        // example a minimum of 3000 bytes with a mixing buffer of 1024 gives remainder 952, so 72
        // is added for 3072, and max(3072, 1024) returns 3072.
        int remainder = audioTrackMinBufferSize % mixingBufferSize;
        if (remainder != 0) {
            audioTrackMinBufferSize += mixingBufferSize - remainder;
        }
        return Math.max(audioTrackMinBufferSize, mixingBufferSize);
    }

    @Override
    public final int[] getAudioTrackStreams() {
        try {
            return carAudioService.getTrackStreams();
        } catch (IllegalStateException e) {
            CarServiceErrors.warnIllegalState(e);
            return null;
        } catch (RemoteException e2) {
            handleRemoteException(e2);
            return null;
        }
    }

    @Override
    public final CarAudioTrack getCarAudioTrack(int streamType, int configIndex, int bufferSize) {
        // Checks connected first, then requires stream type 5; any other type is an
        // IllegalArgumentException.
        if (connected) {
            if (streamType == 5) {
                int trackType = toCarStreamType(streamType);
                CarAudioTrack audioTrackCaptured;
                synchronized (audioTracks) {
                    audioTrackCaptured = audioTracks[trackType];
                    if (audioTrackCaptured != null) {
                        // The cached track is reused only when stream type, configuration index
                        // and buffer size all match; otherwise it is released and replaced, so a
                        // slot never holds two tracks.
                        if (audioTrackCaptured.getStreamType() == 5 && configIndex == audioTrackCaptured.getConfigurationIndex() && bufferSize == audioTrackCaptured.getBufferSize()) {
                            return audioTrackCaptured;
                        } else {
                            audioTrackCaptured.release();
                            audioTracks[trackType] = null;
                        }
                    }
                    // Built while the array lock is held; both the minimum buffer size and the
                    // track constructor call the service, so other track operations wait on those
                    // calls.
                    audioTrackCaptured = new CarAudioTrackCaptured(this, configIndex, bufferSize,
                            getAudioTrackMinBufferSize(5, configIndex));
                    audioTracks[trackType] = audioTrackCaptured;
                    return audioTrackCaptured;
                }
            }
            throw new IllegalArgumentException("Wrong stream type:" + streamType);
        }
        throw new IllegalCarClientStateException();
    }

    @Override
    public final boolean isAudioRecordStreamSupported(int streamType) {
        int[] streams = getAudioRecordStreams();
        // A null stream list, returned when the service call failed, makes this throw
        // NullPointerException instead of answering false.
        Preconditions.checkNotNull(streams);
        for (int stream : streams) {
            if (stream == streamType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isAudioTrackStreamSupported(int streamType) {
        int[] streams = getAudioTrackStreams();
        Preconditions.checkNotNull(streams);
        for (int stream : streams) {
            if (stream == streamType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean waitForPlayback(long timeout) {
        try {
            // False means either that the service answered false or that the call failed; callers
            // cannot tell the two apart.
            return carAudioService.waitForPlayback(timeout);
        } catch (IllegalStateException e) {
            CarServiceErrors.warnIllegalState(e);
            return false;
        } catch (RemoteException e2) {
            handleRemoteException(e2);
            return false;
        }
    }

    @Override
    public final boolean waitForSilence(long timeout) {
        try {
            return carAudioService.waitForSilence(timeout);
        } catch (IllegalStateException e) {
            CarServiceErrors.warnIllegalState(e);
            return false;
        } catch (RemoteException e2) {
            handleRemoteException(e2);
            return false;
        }
    }
}
