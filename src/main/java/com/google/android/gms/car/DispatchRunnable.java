/*
 * One Runnable class runs one of several actions chosen by a kind number. This lets a single type
 * be posted for presentation updates, API handler and worker steps, task execution and inflater
 * removal.
 */
package com.google.android.gms.car;

import com.google.android.gms.car.api.CarApiTask;
import com.google.android.gms.car.api.impl.CarApiHandler;
import com.google.android.gms.car.api.impl.CarApiWorker;
import com.google.android.gms.car.windowing.ViewInflaterRegistry;

public final class DispatchRunnable implements Runnable {
    // Selects the action run on the target.
    private final int kind;
    /**
     * Its runtime type must match what the kind expects, or run() throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CarPresentation) this.target).ready = true;
                return;
            case 1:
                ((CarPresentation) this.target).refresh();
                return;
            case 2:
                CarApiHandler.runPosted((CarApiHandler) this.target);
                return;
            case 3:
                CarApiHandler.runDeferred((CarApiHandler) this.target);
                return;
            case 4:
                CarApiWorker.runPosted((CarApiWorker) this.target);
                return;
            case 5:
                ((CarApiTask) this.target).execute();
                return;
            default:
                // Every kind other than 0 to 5 ends up here.
                ViewInflaterRegistry.removeInflaters((ViewInflaterRegistry) this.target);
                return;
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
