/*
 * Holds the strings and ints that both ends of each binder link must agree on. A client binds with
 * ACTION_BIND to the named component and calls the CAR binder. From that binder it reaches the
 * per-feature binders below, while the listener descriptors cover calls that run from the car to
 * the client. A code only means something under its own descriptor.
 */
package com.google.android.gms.car;

/**
 * What the client and a car service must agree on: the Intent that binds the car service, the
 * descriptor and call codes of the car-service binder, and those of every interface reached
 * through it or called back by the car. The sensor, navigation and vendor interfaces themselves
 * are written by their proxies.
 */
public final class CarServiceContract {
    /**
     * Holds constants only; the private constructor keeps it from being instantiated.
     */
    private CarServiceContract() {
    }

    // Binding: an explicit Intent for this action and component.
    public static final String ACTION_BIND = "com.google.android.gms.car.action.BIND_CAR_SERVICE";
    /**
     * The package and class name the component for the explicit Intent, and both must match the
     * installed service.
     */
    public static final String SERVICE_PACKAGE = "com.google.android.gms.car";
    public static final String SERVICE_CLASS = "com.google.android.gms.car.CarService";

    // The car-service binder. GET_SERVICE takes a manager name ("sensor",
    // "car_navigation_service", "audio", "car_control_service") and answers that service's binder;
    // GET_VENDOR_EXTENSION takes a namespace and answers its binder, or null.
    public static final String CAR = "com.google.android.gms.car.ICarService";
    /**
     * Codes count from 1, which is Binder's FIRST_CALL_TRANSACTION. Each descriptor numbers its
     * own calls, so code 1 here and code 1 under AUDIO are different calls.
     */
    public static final int CAR_GET_CONNECTION_TYPE = 1;
    public static final int CAR_ADD_CONNECTION_LISTENER = 2;
    public static final int CAR_REMOVE_CONNECTION_LISTENER = 3;
    public static final int CAR_GET_CAR_INFO = 4;
    public static final int CAR_GET_CAR_UI_INFO = 5;
    public static final int CAR_GET_SERVICE = 6;
    public static final int CAR_GET_VENDOR_EXTENSION = 7;
    public static final int CAR_GET_BOOLEAN_SETTING = 8;
    public static final int CAR_GET_STRING_SETTING = 9;
    public static final int CAR_GET_STRING_SET_SETTING = 10;
    /**
     * The setters mirror getters 8 to 10, three codes later, for boolean, string and string-set
     * settings.
     */
    public static final int CAR_SET_BOOLEAN_SETTING = 11;
    public static final int CAR_SET_STRING_SETTING = 12;
    public static final int CAR_SET_STRING_SET_SETTING = 13;
    public static final int CAR_QUERY_PROJECTION_SERVICES = 14;
    public static final int CAR_START_ACTIVITY = 15;
    public static final int CAR_ADD_ACTIVITY_START_LISTENER = 16;
    public static final int CAR_REMOVE_ACTIVITY_START_LISTENER = 17;
    /**
     * Codes run without gaps from 1 to 18, so a new call takes the next free number on both ends.
     */
    public static final int CAR_CAPTURE_SCREENSHOT = 18;

    // Called by the car: connection listener (CarConnectionListener) and activity-start
    // listener (ActivityStartListener).
    public static final String CONNECTION_LISTENER = "com.google.android.gms.car.ICarConnectionListener";
    /**
     * Listener codes run the other way: the car calls them on the client's binder.
     */
    public static final int CONNECTION_ON_CONNECTED = 1;
    public static final int CONNECTION_ON_DISCONNECTED = 2;
    public static final String ACTIVITY_START_LISTENER = "com.google.android.gms.car.ICarActivityStartListener";
    public static final int ACTIVITY_STARTED = 1;

    // The SensorListener of CarSensor.
    public static final String SENSOR_LISTENER = "com.google.android.gms.car.ICarSensorEventListener";
    public static final int SENSOR_LISTENER_ON_EVENT = 1;

    // The NavigationStatusListener of CarNavigationStatus.
    public static final String NAVIGATION_LISTENER = "com.google.android.gms.car.ICarNavigationStatusListener";
    public static final int NAVIGATION_LISTENER_ON_START = 1;
    public static final int NAVIGATION_LISTENER_ON_STOP = 2;

    // Audio (CarAudioService), its record sessions (CarAudioRecordService), and the client
    // identities handed to them.
    public static final String AUDIO = "com.google.android.gms.car.ICarAudio";
    public static final int AUDIO_GET_RECORD_MIN_BUFFER_SIZE = 1;
    public static final int AUDIO_GET_MIXING_BUFFER_SIZE = 2;
    public static final int AUDIO_WAIT_FOR_PLAYBACK = 3;
    public static final int AUDIO_WAIT_FOR_SILENCE = 4;
    public static final int AUDIO_GET_RECORD_STREAMS = 5;
    public static final int AUDIO_GET_TRACK_STREAMS = 6;
    public static final int AUDIO_GET_RECORD_CONFIGS = 7;
    public static final int AUDIO_GET_TRACK_CONFIGS = 8;
    public static final int AUDIO_OPEN_RECORD = 9;
    /**
     * AUDIO_CLIENT and AUDIO_RECORD_CLIENT list descriptors only, with no codes.
     */
    public static final String AUDIO_CLIENT = "com.google.android.gms.car.ICarAudioClient";
    public static final String AUDIO_RECORD = "com.google.android.gms.car.ICarAudioRecord";
    /**
     * Record codes start again at 1, apart from the AUDIO codes, because they belong to the
     * AUDIO_RECORD descriptor.
     */
    public static final int RECORD_GET_DATA_PIPE = 1;
    public static final int RECORD_CONSUMED = 2;
    public static final int RECORD_REGISTER_CLIENT = 3;
    public static final int RECORD_UNREGISTER_CLIENT = 4;
    public static final int RECORD_START = 5;
    public static final int RECORD_STOP = 6;
    public static final int RECORD_WAIT_FOR_DATA = 7;
    public static final String AUDIO_RECORD_CLIENT = "com.google.android.gms.car.ICarAudioRecordClient";

    // Integer messages (CarMessageService) and the listener the car sends them to.
    public static final String MESSAGE = "com.google.android.gms.car.ICarMessage";
    /**
     * CarMessageServiceProxy sends these, and each code matches one of its methods by name.
     */
    public static final int MESSAGE_UNREGISTER_CALLBACK = 1;
    public static final int MESSAGE_RELEASE_ALL = 2;
    public static final int MESSAGE_RELEASE = 3;
    public static final int MESSAGE_SEND_INTEGER = 4;
    public static final int MESSAGE_RELEASE_CLIENT = 5;
    public static final int MESSAGE_ACQUIRE = 6;
    public static final int MESSAGE_GET_LAST_INTEGER = 7;
    public static final String MESSAGE_LISTENER = "com.google.android.gms.car.ICarMessageListener";
    /**
     * The single code the car calls on the listener each client passes to CarMessageService.
     */
    public static final int MESSAGE_LISTENER_ON_INTEGER = 1;

    // The VendorRequest identity handed with each CarVendorExtension call.
    public static final String VENDOR_REQUEST = "com.google.android.gms.car.IVendorRequest";
}
