/*
 * Bridges navigation status between a client and a CarNavigationStatus service. Outgoing calls
 * send navigation state, turn distance and turn details; each returns false only on
 * RemoteException. Incoming events enter through the static dispatch methods: dispatchStart stores
 * five values in package fields and posts message 1, dispatchStop posts message 2, both to a
 * NavigationHandler running on the given looper. A single service stub is added on the first
 * registerListener and removed on unregisterListener.
 */
package com.google.android.gms.car.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.car.CarNavigationStatusManager;
import com.google.android.gms.car.CarNavigationStatus;
import com.google.android.gms.car.b.a.CarServiceErrors;
import com.google.android.gms.car.logging.Logger;
import com.google.android.gms.common.internal.Preconditions;

public class CarNavigationStatusManagerImpl implements CarNavigationStatusManager
{
    private final CarNavigationStatus carService;
    /**
     * Package-visible and written without locking by registerListener and unregisterListener.
     */
    CarNavigationStatusListener navigationListener;
    NavigationListenerStub serviceCallback;
    private final Handler handler;
    /**
     * These five fields hold the values of the latest dispatchStart; each call overwrites all of
     * them, and the posted message carries no copy.
     */
    int status;
    int distance;
    int turnEvent;
    int turnType;
    int turnAngle;

    public CarNavigationStatusManagerImpl(CarNavigationStatus service, Looper looper)
    {
        // The handler is built before the null check, so a null service still throws from the
        // constructor.
        this.handler = new NavigationHandler(this, looper);
        Preconditions.checkNotNull(service);

        this.carService = service;
    }

    static void dispatchStart(CarNavigationStatusManagerImpl manager, int status, int distance, int turnEvent, int turnType, int turnAngle)
    {
        if (Log.isLoggable("CAR.SENSOR", Log.DEBUG)) {
            Logger.debugf("CAR.SENSOR", "onStart(%d, %d, %d, %d, %d)", status, distance, turnEvent, turnType, turnAngle);
        }
        // Fields are written before the message is posted, so they are already set when message 1
        // is sent.
        manager.status = status;
        manager.distance = distance;
        manager.turnEvent = turnEvent;
        manager.turnType = turnType;
        manager.turnAngle = turnAngle;
        Handler localHandler = manager.handler;
        // Messages 1 and 2 are what separate start from stop for the handler; neither carries an
        // argument.
        localHandler.sendMessage(localHandler.obtainMessage(1));
    }

    static void dispatchStop(CarNavigationStatusManagerImpl manager)
    {
        Handler localHandler = manager.handler;
        // Stop leaves the stored start fields unchanged.
        localHandler.sendMessage(localHandler.obtainMessage(2));
    }

    public void registerListener(CarNavigationStatusListener listener)
    {
        // The stub is created and added only once; it is kept even when addListener throws, so
        // later calls only swap the client listener and do not retry adding.
        if (this.serviceCallback == null)
        {
            this.serviceCallback = new NavigationListenerStub(this);
            try
            {
                // Lets the RemoteException handler below compile.
                if (false) {
                    throw (RemoteException) null;
                }
                this.carService.addListener(this.serviceCallback);
            }
            catch (IllegalStateException e)
            {
                CarServiceErrors.warnIllegalState(e);
            }
            catch (RemoteException e)
            {
                CarServiceErrors.warnRemoteException(e);
            }
        }
        this.navigationListener = listener;
    }

    public boolean sendNavigationStatus(int status)
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            this.carService.setNavigationState(status);
        }
        catch (IllegalStateException e)
        {
            // IllegalStateException is warned about but still yields true; only RemoteException
            // gives false.
            CarServiceErrors.warnIllegalState(e);
        }
        catch (RemoteException e)
        {
            CarServiceErrors.warnRemoteException(e);
            return false;
        }
        return true;
    }

    public boolean sendNavigationTurnDistanceEvent(int distance, int time, int displayDistance, int displayUnit)
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            // The four arguments are forwarded in the same order to setRoute.
            this.carService.setRoute(distance, time, displayDistance, displayUnit);
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
        }
        catch (RemoteException e)
        {
            CarServiceErrors.warnRemoteException(e);
            return false;
        }
        return true;
    }

    public boolean sendNavigationTurnEvent(int event, String name, int side, int angle, byte[] image, int number)
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            this.carService.sendNavigationData(event, name, side, angle, image, number);
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
            // Returning true here matches the IllegalStateException outcome of the other send
            // methods.
            return true;
        }
        catch (RemoteException e)
        {
            CarServiceErrors.warnRemoteException(e);
            return false;
        }
        return true;
    }

    public void unregisterListener()
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            // The null check lets unregister run safely when nothing was ever registered.
            if (this.serviceCallback != null) {
                this.carService.removeListener(this.serviceCallback);
            }
        }
        catch (IllegalStateException e) {}catch (RemoteException e)
        {
            // IllegalStateException is ignored silently, while RemoteException is only logged at
            // INFO under the CAR.SENSOR tag.
            if (Log.isLoggable("CAR.SENSOR", Log.INFO)) {
                Logger.infof("CAR.SENSOR", e, "RemoteException from car service: %s", e.getMessage());
            }
        }
        // Cleared whatever happened above, so the next registerListener builds a fresh stub and
        // adds it again.
        this.serviceCallback = null;
        this.navigationListener = null;
    }
}
