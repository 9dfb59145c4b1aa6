/*
 * Collects the parts of a CarClientToken before building it; the setters can be called in any
 * order and more than once, and the last value wins.
 */
package com.google.android.gms.car;

import android.content.Context;
import android.os.Looper;

/**
 * Builds a CarClientToken with its connection callbacks, its failure listener and the looper the
 * car's managers and listeners run on.
 */
public final class CarClientTokenBuilder {
    private final Context context;
    private CarClientToken.ConnectionCallbacks callbacks;
    private CarClientToken.ConnectionFailedListener failureListener;
    private Looper looper;

    public CarClientTokenBuilder(Context context) {
        this.context = context;
    }

    public final void setLooper(Looper looper) {
        this.looper = looper;
    }

    public final void setConnectionCallbacks(CarClientToken.ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void setFailureListener(CarClientToken.ConnectionFailedListener failureListener) {
        this.failureListener = failureListener;
    }

    /**
     * Parts that were never set are passed as null, and the connector calls the callbacks and the
     * failure listener without null checks, so both must be set before connecting.
     */
    public final CarClientToken build() {
        return new CarClientToken(context, callbacks, failureListener, looper);
    }
}
