package com.google.android.gms.car;

import android.content.Context;
import android.os.Looper;

/**
 * Builds a CarClientToken: c sets the connection callbacks, d the failure listener and b the
 * looper the car's managers and listeners run on.
 */
public final class ac {
    private final Context context;
    private CarClientToken.ConnectionCallbacks callbacks;
    private CarClientToken.ConnectionFailedListener failureListener;
    private Looper looper;

    public ac(Context context) {
        this.context = context;
    }

    public final void b(Looper looper) {
        this.looper = looper;
    }

    public final void c(CarClientToken.ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void d(CarClientToken.ConnectionFailedListener failureListener) {
        this.failureListener = failureListener;
    }

    public final CarClientToken a() {
        return new CarClientToken(context, callbacks, failureListener, looper);
    }
}
