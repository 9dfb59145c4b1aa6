/*
 * Describes the navigation-status link to the car. The app registers a CarNavigationStatusListener
 * to learn when the car starts or stops asking for status, and pushes status, turn and distance
 * updates through the send methods, each of which answers a boolean.
 */
package com.google.android.gms.car;

/**
 * Sends turn-by-turn status to the car, and tells a listener when the car starts or stops wanting it.
 */
public interface CarNavigationStatusManager {
    void registerListener(CarNavigationStatusListener listener);

    void unregisterListener();

    boolean sendNavigationStatus(int status);

    boolean sendNavigationTurnEvent(int event, String name, int side, int angle, byte[] image, int number);

    boolean sendNavigationTurnDistanceEvent(int distance, int time, int displayDistance, int displayUnit);

    /**
     * Called on the manager's looper.
     */
    interface CarNavigationStatusListener {
        void onStart(int status, int distance, int turnEvent, int turnType, int turnAngle);

        void onStop();
    }
}
