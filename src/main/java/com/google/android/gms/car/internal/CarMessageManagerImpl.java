/*
 * Lets a client exchange integer messages with the car, grouped by category, through a
 * CarMessageService. One stub instance, serviceListener, identifies this client on every service
 * call, so acquire, send, read and release are all matched to it. Service IllegalStateException
 * and RemoteException are caught, so calls return false, null or nothing instead of throwing,
 * except unregisterCallback. The client listener lives in a volatile field read through the static
 * accessors, alongside a Handler bound to the given looper.
 */
package com.google.android.gms.car.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.car.CarMessageManager;
import com.google.android.gms.car.CarMessageService;
import com.google.android.gms.car.b.a.CarServiceErrors;
import com.google.android.gms.car.logging.Logger;

public class CarMessageManagerImpl
        implements CarMessageManager
{
    private final CarMessageService carService;
    /**
     * Volatile so a listener set or cleared on one thread is seen by readers on another without
     * locking.
     */
    private volatile CarMessageListener messageListener;
    private final MessageListenerStub serviceListener;
    private final Handler handler;
    private final Handler.Callback callbackMethod;

    public CarMessageManagerImpl(CarMessageService service, Looper looper)
    {
        // Must exist before the Handler, which takes it as its callback.
        this.callbackMethod = new MessageCallback(this);

        this.handler = new Handler(looper, this.callbackMethod);
        this.carService = service;
        // Reused for every service call; a new stub would look like a different client to the
        // service.
        this.serviceListener = new MessageListenerStub(this);
    }

    public boolean acquireCategory(int category)
    {
        try
        {
            // Lets the RemoteException handler below compile.
            if (false) {
                throw (RemoteException) null;
            }
            return this.carService.acquire(this.serviceListener, category);
        }
        catch (IllegalStateException e)
        {
            // Both failure kinds fall through to return false, the same result as the service
            // refusing the category.
            CarServiceErrors.warnIllegalState(e);
        }
        catch (RemoteException e)
        {
            CarServiceErrors.warnRemoteException(e);
        }
        return false;
    }

    public void handleCarDisconnection()
    {
        if (Log.isLoggable("CAR.MSG", Log.DEBUG)) {
            Logger.debug("CAR.MSG", null, "handleCarDisconnection");
        }
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            // Errors here are ignored, and the listener is cleared below whether or not the
            // release succeeded.
            this.carService.releaseClient(this.serviceListener);
        }
        catch (IllegalStateException|RemoteException e)
        {
        }
        this.messageListener = null;
    }

    public void unregisterCallback()
    {
        // Not wrapped in a try, so service exceptions reach the caller, unlike the other calls
        // here.
        this.carService.unregisterCallback(this.serviceListener);
    }

    public Integer getLastIntegerMessage(int category, int key)
    {
        Integer result = null;
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            int[] values = this.carService.getLastIntegerMessage(this.serviceListener, category, key);
            if (values != null)
            {
                // Only the first element is used; an empty non-null array makes values[0] throw
                // ArrayIndexOutOfBoundsException, which neither handler catches.
                result = Integer.valueOf(values[0]);
            }
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
        }
        catch (RemoteException e)
        {
            CarServiceErrors.warnRemoteException(e);
        }
        // Null when the service returned null or either exception was caught.
        return result;
    }

    public void registerMessageListener(CarMessageManager.CarMessageListener listener)
    {
        this.messageListener = listener;
    }

    public void releaseAllCategories()
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            // Failures are swallowed without logging, so callers get no sign that release failed.
            this.carService.releaseAll(this.serviceListener);
        }
        catch (IllegalStateException|RemoteException e)
        {
        }
    }

    public void releaseCategory(int category)
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            this.carService.release(this.serviceListener, category);
        }
        catch (IllegalStateException|RemoteException e)
        {
        }
    }

    public void sendIntegerMessage(int messageType, int property, int value)
    {
        try
        {
            if (false) {
                throw (RemoteException) null;
            }
            this.carService.sendIntegerMessage(this.serviceListener, messageType, property, value);
        }
        catch (IllegalStateException e)
        {
            CarServiceErrors.warnIllegalState(e);
            // This return and falling off the end after the remote warning have the same effect.
            return;
        }
        catch (RemoteException e)
        {
            CarServiceErrors.warnRemoteException(e);
        }
    }

    public void unregisterMessageListener()
    {
        this.messageListener = null;
    }

    /**
     * Gives other classes in this package access to the handler bound to the constructor's looper.
     */
    static Handler getCallbackMethod(CarMessageManagerImpl manager)
    {
        return manager.handler;
    }

    /**
     * May return null after disconnection or unregisterMessageListener, so callers must check
     * before use.
     */
    static CarMessageListener getCarService(CarMessageManagerImpl manager)
    {
        return manager.messageListener;
    }
}
