/*
 * Integer messaging scoped by category, with one listener at a time, since
 * unregisterMessageListener takes no argument.
 */
package com.google.android.gms.car;

/**
 * Integer messages between the app and the car, by category. A category must be acquired before
 * the car's messages in it reach the listener.
 */
public interface CarMessageManager {
    boolean acquireCategory(int category);

    void releaseCategory(int category);

    /**
     * Releases every acquired category in one call, without naming them.
     */
    void releaseAllCategories();

    void sendIntegerMessage(int messageType, int property, int value);

    Integer getLastIntegerMessage(int category, int key);

    void registerMessageListener(CarMessageListener listener);

    void unregisterMessageListener();

    /**
     * Called on the manager's looper.
     */
    interface CarMessageListener {
        void onIntegerMessage(int category, int key, int value);
    }
}
