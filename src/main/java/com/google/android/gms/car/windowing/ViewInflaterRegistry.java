/*
 * Keeps a listener list and a map of CarWindowAdapter entries; clear() empties the listeners under
 * a private lock and then hands a follow-up task to CarExecutors, while removeInflaters() drains
 * the map.
 */
package com.google.android.gms.car.windowing;

import android.os.Looper;

import com.google.android.gms.car.DispatchRunnable;
import com.google.android.gms.car.util.CarExecutors;
import com.google.android.gms.car.logging.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewInflaterRegistry {
    private final Object lock;
    private final CopyOnWriteArrayList listeners;
    private final Map inflaters;

    public ViewInflaterRegistry(Looper looper) {
        this.lock = new Object();
        this.listeners = new CopyOnWriteArrayList();
        this.inflaters = new HashMap();
        new android.os.Handler(looper);
    }

    public static void removeInflaters(ViewInflaterRegistry viewInflaterRegistry) {
        Map map = viewInflaterRegistry.inflaters;
        // Iterates over a copy of the keys so entries can be removed from the HashMap during the
        // loop without ConcurrentModificationException; a key with no entry is logged as a
        // warning.
        for (Object obj : new HashSet(map.keySet())) {
            if (((CarWindowAdapter) map.remove(obj)) != null) {
                Logger.verbosef("CAR.WM", null, "removeView inflater %s", obj);
                throw null;
            }
            Logger.warnf("CAR.WM", null, "removeView inflater not found! : %s", obj);
        }
    }

    public final void clear() {
        synchronized (this.lock) {
            this.listeners.clear();
        }
        CarExecutors.execute(new DispatchRunnable(this, 6));
    }
}
