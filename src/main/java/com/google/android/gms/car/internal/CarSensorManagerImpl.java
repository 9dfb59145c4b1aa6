/*
 * Multiplexes client sensor listeners onto a CarSensor service through one SensorListenerStub.
 * Listeners are grouped per sensor type in a SparseArray of SensorListeners entries, guarded by
 * synchronizing on that array. The service registers a type when its entry is new or when
 * entry.add reports a change, and unregisters it once the entry becomes empty. Incoming ChunkData
 * events are posted as message 0 to a SensorHandler on the given looper, and query methods turn
 * service exceptions into null, 0 or an empty array.
 */
package com.google.android.gms.car.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.car.CarSensorManager;
import com.google.android.gms.car.CarSensor;
import com.google.android.gms.car.ChunkData;
import com.google.android.gms.car.b.a.CarServiceErrors;
import com.google.android.gms.car.logging.Logger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class CarSensorManagerImpl
        implements CarSensorManager
{
    /**
     * Equals the value checkSensorType rejects, so it never names a registrable sensor.
     */
    public static final int NO_SENSOR = 0;
    private final CarSensor carService;
    private final Handler handler;
    /**
     * Maps sensor type to its SensorListeners entry; raw types force the casts below, and every
     * change here happens while holding this array's lock.
     */
    private final SparseArray listeners = new SparseArray();
    /**
     * Created lazily by registerListener and set to null on disconnection, so the next
     * registration builds a new stub.
     */
    private SensorListenerStub serviceListener;

    public CarSensorManagerImpl(CarSensor service, Looper looper)
    {
        Preconditions.checkNotNull(service);
        this.carService = service;
        this.handler = new SensorHandler(this, looper);
    }

    static void dispatchSensorEvent(CarSensorManagerImpl manager, ChunkData event)
    {
        Handler localHandler = manager.handler;
        // The event rides as the message object with what 0, moving handling onto the looper's
        // thread.
        localHandler.sendMessage(localHandler.obtainMessage(0, event));
    }

    /**
     * Callers hold the listeners lock, and this does not remove the map entry itself, because
     * unregisterListener walks the map by index and removing during that walk would shift later
     * keys.
     */
    private final boolean removeListenerForSensor(CarSensorEventListener listener, int sensorType)
    {
        boolean bool = false;
        SensorListeners entry = (SensorListeners)this.listeners.get(sensorType);
        if (entry != null)
        {
            if (entry.contains(listener)) {
                entry.remove(listener);
            }
            // Returns true once the entry reports isEmpty(), telling the caller to drop that sensor
            // type from the map.
            if (entry.isEmpty())
            {
                bool = true;
                try
                {
                    // Lets the RemoteException handler below compile.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Only an emptied entry reaches this call; an IllegalStateException from it is
                    // not caught here and propagates out of the caller's synchronized block.
                    this.carService.unregisterSensorListener(sensorType, this.serviceListener);
                }
                catch (RemoteException e)
                {
                    // The result stays true on RemoteException, so the emptied entry is still
                    // dropped from the map.
                    bool = true;
                }
            }
        }
        return bool;
    }

    private static final void checkSensorType(int sensorType)
    {
        // Accepts 1 through 25 and also any negative value; for example 26 throws, while -1
        // passes.
        if ((sensorType == 0) || (sensorType > 25)) {
            throw new IllegalArgumentException("invalid sensor type " + sensorType);
        }
    }

    public void handleCarDisconnection()
    {
        if (Log.isLoggable("CAR.SENSOR", Log.DEBUG)) {
            Logger.debug("CAR.SENSOR", null, "handleCarDisconnection");
        }
        synchronized (this.listeners)
        {
            // Drops every entry without telling the service, and the old stub is forgotten along
            // with them.
            this.listeners.clear();
            this.serviceListener = null;
            return;
        }
    }

    public int[] getEvConnectorTypes()
    {
        int[] types = null;
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            types = this.carService.getEvConnectorTypes();
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
            types = null;
        }
        catch (RemoteException e)
        {
        }
        // A leading 0 makes the whole array count as no data: {0, 3} gives null, while {3, 0} is
        // returned unchanged.
        if ((types != null) && (types.length > 0) && (types[0] == 0)) {
            types = null;
        }
        return types;
    }

    public int[] getFuelTypes()
    {
        int[] types = null;
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            types = this.carService.getFuelTypes();
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
            types = null;
        }
        catch (RemoteException e)
        {
        }
        // Same leading-zero rule as getEvConnectorTypes.
        if ((types != null) && (types.length > 0) && (types[0] == 0)) {
            types = null;
        }
        return types;
    }

    public CarSensorManager.RawEventData getLatestSensorEvent(int sensorType)
    {
        checkSensorType(sensorType);
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            ChunkData event = this.carService.getSensorData(sensorType);
            // A null reading from the service is passed on as null rather than as an empty
            // RawEventData.
            if (event == null) {
                return null;
            }
            return new CarSensorManager.RawEventData(event.sensorType, event.timestamp, event.floatValues, event.byteValues);
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
        }
        catch (RemoteException e)
        {
            CarServiceErrors.warnRemoteException(e);
        }
        return null;
    }

    public int getLocationCharacterization()
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            return this.carService.getLocationCharacterization();
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
        }
        catch (RemoteException e)
        {
        }
        // 0 is returned after either exception, the same value a service might report.
        return 0;
    }

    public int[] getSupportedSensors()
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            return this.carService.getSupportedSensors();
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
        }
        catch (RemoteException e)
        {
        }
        // An empty array on failure lets isSensorSupported loop over nothing and report false.
        return new int[0];
    }

    public boolean isSensorSupported(int sensorType)
    {
        boolean bool = false;
        // Queries the service again on every call; the list of supported sensors is not cached.
        int[] supportedSensors = getSupportedSensors();
        for (int supported : supportedSensors)
        {
            if (sensorType == supported)
            {
                bool = true;
                break;
            }
        }
        return bool;
    }

    public boolean registerListener(CarSensorManager.CarSensorEventListener listener, int sensorType, int rate)
    {

        checkSensorType(sensorType);
        // Only rates 0, 1 and 3 are accepted, and this is checked before the lock is taken.
        if ((rate != 0) && (rate != 3) && (rate != 1))
        {
            throw new IllegalArgumentException("Illegal sensor rate " + rate);

        }
        synchronized (this.listeners)
        {
            boolean bool = false;
            if (this.serviceListener == null) {
                this.serviceListener = new SensorListenerStub(this);
            }
            SensorListeners entry = (SensorListeners)this.listeners.get(sensorType);
            if (entry == null)
            {
                // A new entry is seeded with the requested rate, then add is still called below
                // with the same rate.
                entry = new SensorListeners(rate);
                this.listeners.put(sensorType, entry);
                bool = true;
            }
            // The service is called only for a new entry or when entry.add reports true; otherwise
            // the existing registration stands and true is returned.
            if ((entry.add(listener, rate)) || (bool)) {
                try
                {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // False comes back when the service refuses or throws RemoteException, and the
                    // entry stays in the map either way; IllegalStateException returns true
                    // instead.
                    if (this.carService.registerSensorListener(sensorType, rate, this.serviceListener)) {
                        return true;
                    }
                }
                catch (IllegalStateException e)
                {
                    CarServiceErrors.warnIllegalState(e);
                    return true;
                }
                catch (RemoteException e)
                {
                }
                return false;
            }
            return true;
        }
    }

    public void unregisterListener(CarSensorEventListener listener)
    {
        synchronized (this.listeners)
        {
            List<Integer> removed = new ArrayList<>();
            // Keys to drop are only collected during this loop so that keyAt indices stay valid
            // while it runs.
            for (int i = 0; i < this.listeners.size(); i++)
            {
                int sensorType = this.listeners.keyAt(i);
                if (removeListenerForSensor(listener, sensorType)) {
                    removed.add(Integer.valueOf(sensorType));
                }
            }
            for (Integer sensorType : removed)
            {
                // The Integer unboxes to the int key that SparseArray.remove takes.
                this.listeners.remove(sensorType);
            }
        }
    }

    public void unregisterListener(CarSensorEventListener listener, int sensorType)
    {
        synchronized (this.listeners)
        {
            if (removeListenerForSensor(listener, sensorType)) {
                // The single-type variant can remove the entry at once, since no index walk is in
                // progress.
                this.listeners.remove(sensorType);
            }
            return;
        }
    }

    /**
     * Returns the live array rather than a copy; other code touching it should hold the same lock
     * that guards it here.
     */
    static SparseArray getListeners(CarSensorManagerImpl manager)
    {
        return manager.listeners;
    }
}
