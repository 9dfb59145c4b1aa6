package com.google.android.gms.car.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.car.CarApi;
import com.google.android.gms.car.CarApiConnection;

/**
 * Implementation of {@link CarApiConnection}
 */
public class CarApiConnectionImpl implements CarApiConnection {
    private final ApiConnectionCallback connectionCallback;
    private final com.google.android.gms.car.CarClientToken carConnection;
    private final CarApi carApi;

    /**
     * Creates a connection with car service.
     *
     * @param context The context which the car service will be bound to
     * @param connectionCallback The {@link ApiConnectionCallback} to be notified about the
     * connection to the car service.
     * @param looper The looper which the connection should be created in
     */
    public CarApiConnectionImpl(Context context, Object connectionCallback,
            Looper looper) {
        // The callback is passed as Object and cast here, so anything other than an
        // ApiConnectionCallback fails at construction with ClassCastException.
        this.connectionCallback = (ApiConnectionCallback) connectionCallback;
        com.google.android.gms.car.CarClientTokenBuilder builder = new com.google.android.gms.car.CarClientTokenBuilder(context);

        builder.setConnectionCallbacks(new ConnectionCallbacksRelay(this));
        builder.setFailureListener(new ConnectionFailedRelay(this));
        builder.setLooper(looper);

        carConnection = builder.build();
        // One CarApi is built per connection, and getCarApi always returns this same instance.
        carApi = new CarApiImpl(carConnection);
    }

    /**
     * Reports failure to the callback given at construction; impl must not be null.
     */
    public static void notifyConnectionFailed(CarApiConnectionImpl impl) {
        impl.connectionCallback.onConnectionFailed();
    }

    @Override
    public final void connect() {
        com.google.android.gms.car.CarConnector.connect(carConnection);
    }

    @Override
    public final void disconnect() {
        com.google.android.gms.car.CarConnector.disconnect(carConnection);
    }

    static ApiConnectionCallback getCallback(CarApiConnectionImpl impl) {
        return impl.connectionCallback;
    }

    @Override
    public final CarApi getCarApi() {
        return carApi;
    }
}
