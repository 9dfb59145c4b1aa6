/*
 * Wraps one audio recording stream opened by CarAudioManagerImpl, moving through the states kept
 * in state: 0 after construction, 1 after startRecording, 2 once released. The constructor
 * registers recordingCallback with the record service; startRecording opens the data pipe and
 * starts the service; read pulls bytes from that pipe in chunks, waiting on the service before
 * each chunk and reporting what it consumed after. stop returns the record to state 0, and release
 * unregisters it and ends it for good. A RemoteException in most of these paths closes the pipe,
 * removes the record from its manager and leaves it released.
 */
package com.google.android.gms.car.internal;

import android.media.AudioRecord;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.car.CarAudioRecord;
import com.google.android.gms.car.CarAudioRecordService;
import com.google.android.gms.car.b.a.CarServiceErrors;

import java.io.IOException;
import java.io.InputStream;

public class CarAudioRecordImpl implements CarAudioRecord {
    private final CarAudioManagerImpl audioManager;
    private final int bufferSize;
    private final int configurationIndex;
    // 0: not recording, 1: recording, 2: released
    private volatile int state = 0;
    private InputStream inputStream;
    /**
     * The identity the service uses for this record in every call, from registerClient through
     * unregisterClient; one instance for the record's lifetime.
     */
    private final AudioRecordClient recordingCallback = new AudioRecordClient();
    private final CarAudioRecordService recordService;

    public CarAudioRecordImpl(CarAudioManagerImpl audioManager, CarAudioRecordService recordService, int configurationIndex, int bufferSize) {
        this.audioManager = audioManager;
        this.recordService = recordService;
        this.configurationIndex = configurationIndex;
        this.bufferSize = bufferSize;
        try {
            this.recordService.registerClient(recordingCallback);
        } catch (IllegalStateException e) {
            CarServiceErrors.rethrowIllegalState(e);
        } catch (RemoteException e2) {
            // A RemoteException during registration leaves the record released, in state 2, before
            // the constructor returns.
            handleRemoteException(e2);
        }
    }

    private final void stopOnRemoteError(RemoteException remoteException) {
        if (Log.isLoggable("CAR.AUDIO.RECORD", Log.INFO)) {
            com.google.android.gms.car.logging.Logger.infof("CAR.AUDIO.RECORD", remoteException, "CarAudioRecord RemoteException from car service: %s", new Object[]{remoteException.getMessage()});
        }
        // Closes the stream once opened, even when stop or startRecording failed with it open.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        // The state check limits removal from the manager to once per record.
        if (state != 2) {
            audioManager.removeAudioRecord(this);
            state = 2;
        }
    }

    private final void handleRemoteException(RemoteException remoteException) {
        stopOnRemoteError(remoteException);
        CarServiceErrors.warnRemoteException(remoteException);
    }

    public final synchronized void releaseInternal(boolean removeFromManager) {
        // Release runs once: later calls see state 2 and do nothing; removeFromManager is false
        // when the manager is releasing all records itself and clears its list afterwards.
        if (state != 2) {
            stop();
            if (removeFromManager) {
                audioManager.removeAudioRecord(this);
            }
            try {
                // A RemoteException from unregistering is ignored; the record is marked released
                // either way.
                recordService.unregisterClient(recordingCallback);
            } catch (RemoteException e) {
            }
            state = 2;
            if (Log.isLoggable("CAR.AUDIO.RECORD", Log.DEBUG)) {
                com.google.android.gms.car.logging.Logger.debug("CAR.AUDIO.RECORD", null, "CarAudioRecord released");
            }
        }
    }

    public final int read(byte[] buffer, int offset, int size) {
        int totalRead = 0;
        // Reading is allowed only in state 1, between startRecording and stop or release.
        if (state != 1) {
            throw new IllegalStateException("startRecording not called");
        }
        while (size > 0) {
            try {
                // Each pass asks for at most 16384 bytes; for example size 40000 with full reads
                // takes 16384, 16384 and then 7232 bytes.
                int min = Math.min(size, 16384);
                if (!recordService.waitForData(recordingCallback, min)) {
                    com.google.android.gms.car.logging.Logger.infof("CAR.AUDIO.RECORD", null, "No data available to read %d bytes", new Object[]{Integer.valueOf(min)});
                    return -1;
                }
                int read = inputStream.read(buffer, offset + totalRead, min);
                if (read <= 0) {
                    com.google.android.gms.car.logging.Logger.warnf("CAR.AUDIO.RECORD", null, "CarAudioRecord read returned %d", new Object[]{Integer.valueOf(read)});
                    return -1;
                }
                // Reports the bytes actually read, which may be fewer than requested, before the
                // next waitForData.
                recordService.reportConsumed(recordingCallback, read);
                totalRead += read;
                size -= read;
            } catch (IOException e) {
                com.google.android.gms.car.logging.Logger.error("CAR.AUDIO.RECORD", null, "CarAudioRecord error reading microphone data");
                return -1;
            } catch (RemoteException e2) {
                handleRemoteException(e2);
                // A service error or IllegalStateException ends the loop and returns the bytes
                // read so far, possibly 0.
                break;
            } catch (IllegalStateException e3) {
                CarServiceErrors.warnIllegalState(e3);
                break;
            }
        }
        return totalRead;
    }

    public final synchronized void release() {
        releaseInternal(true);
    }

    public final synchronized void startRecording() {
        if (state == 1) {
            throw new IllegalStateException("already started");
        } else if (state == 2) {
            throw new IllegalStateException("already released");
        } else {
            try {
                // The pipe is opened before start, so data is readable as soon as the service
                // begins sending.
                inputStream = new ParcelFileDescriptor.AutoCloseInputStream(
                        recordService.getDataPipe(recordingCallback));
                recordService.start(recordingCallback);
            } catch (IllegalStateException e) {
                CarServiceErrors.warnIllegalState(e);
            } catch (RemoteException e2) {
                // The record is released (state 2) and stays so.
                handleRemoteException(e2);
                return;
            }
            state = 1;
            if (Log.isLoggable("CAR.AUDIO.RECORD", Log.DEBUG)) {
                com.google.android.gms.car.logging.Logger.debug("CAR.AUDIO.RECORD", null, "CarAudioRecord startRecording ok");
            }
        }
    }

    public final synchronized void stop() {
        if (state != 1) {
            if (Log.isLoggable("CAR.AUDIO.RECORD", Log.DEBUG)) {
                com.google.android.gms.car.logging.Logger.debug("CAR.AUDIO.RECORD", null, "CarAudioRecord stop while not started");
            }
        } else {
            // State moves to 0 before the service call, so reads that begin after this point fail
            // their state check.
            state = 0;
            try {
                recordService.stop(recordingCallback);
                inputStream.close();
            } catch (RemoteException e) {
                // A remote failure here also closes the pipe through stopOnRemoteError and leaves
                // the record released.
                stopOnRemoteError(e);
            } catch (IOException e2) {
            }
            if (Log.isLoggable("CAR.AUDIO.RECORD", Log.DEBUG)) {
                com.google.android.gms.car.logging.Logger.debug("CAR.AUDIO.RECORD", null, "CarAudioRecord stopped");
            }
        }
    }

    @Override
    public final int getBufferSize() {
        return bufferSize;
    }

    @Override
    public final int getConfigurationIndex() {
        return configurationIndex;
    }

    @Override
    public final int getRecordingState() {
        // Only state 1 reports recording; states 0 and 2 both report stopped.
        return state == 1 ? AudioRecord.RECORDSTATE_RECORDING : AudioRecord.RECORDSTATE_STOPPED;
    }

    @Override
    public final int getState() {
        return state == 2 ? AudioRecord.STATE_UNINITIALIZED : AudioRecord.STATE_INITIALIZED;
    }

    @Override
    public final int getStreamType() {
        return 0;
    }
}
