/*
 * Binder interface for pushing navigation state, route figures and navigation data to a remote
 * service, and for adding or removing status listeners.
 */
package com.google.android.gms.car;

import android.os.IBinder;
import android.os.IInterface;

public interface CarNavigationStatus extends IInterface {
    /**
     * Always wraps the binder in a new proxy, with no lookup of a local implementation.
     */
    static CarNavigationStatus asInterface(IBinder binder) {
        return new CarNavigationStatusProxy(binder);
    }

    void setNavigationState(int state);

    void setRoute(int distance, int time, int displayDistance, int displayUnit);

    void sendNavigationData(int kind, String text, int firstValue, int secondValue, byte[] data, int lastValue);

    void addListener(NavigationStatusListener navigationStatusListener);

    void removeListener(NavigationStatusListener navigationStatusListener);
}
