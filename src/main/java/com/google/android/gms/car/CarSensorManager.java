/*
 * Lets a client list, query and subscribe to the car's sensors. Support is checked by type, and
 * the latest event can be pulled as RawEventData. registerListener adds a listener for one type at
 * a chosen rate, and the unregister overloads take the listener alone or with one type.
 */
package com.google.android.gms.car;

/**
 * The car's sensors, by sensor type 1 to 25. Rates are 0 (fastest), 1 and 3.
 */
public interface CarSensorManager {
    int[] getSupportedSensors();

    boolean isSensorSupported(int sensorType);

    RawEventData getLatestSensorEvent(int sensorType);

    int getLocationCharacterization();

    int[] getFuelTypes();

    int[] getEvConnectorTypes();

    boolean registerListener(CarSensorEventListener listener, int sensorType, int rate);

    void unregisterListener(CarSensorEventListener listener);

    void unregisterListener(CarSensorEventListener listener, int sensorType);

    /**
     * One sensor event; either value array may be null.
     */
    final class RawEventData {
        /**
         * The arrays are stored as given, so whoever passed them to the constructor shares them.
         * final does not stop their contents from changing.
         */
        public final int sensorType;
        public final long timestamp;
        public final float[] floatValues;
        public final byte[] byteValues;

        public RawEventData(int sensorType, long timestamp, float[] floatValues, byte[] byteValues) {
            this.sensorType = sensorType;
            this.timestamp = timestamp;
            this.floatValues = floatValues;
            this.byteValues = byteValues;
        }
    }

    /**
     * Called on the manager's looper for each event of a sensor type it is registered for.
     */
    interface CarSensorEventListener {
        void onSensorChanged(RawEventData event);
    }
}
