/*
 * Stores per-group focus settings in one static weak map, so an entry disappears once its
 * ViewGroup is collected.
 */
package com.google.android.gms.car.view.focus;

import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Focus attributes an app sets on its view groups. Wrap mode 1 makes forward and backward focus
 * moves wrap around inside the group instead of stopping at its ends. Groups are held weakly.
 */
public final class FocusAttributes {
    private static final Map<ViewGroup, Integer> wrapModes = new WeakHashMap<>();

    private FocusAttributes() {
    }

    public static void setWrapMode(ViewGroup viewGroup, int wrapMode) {
        // A later call replaces the earlier mode for the same group.
        wrapModes.put(viewGroup, wrapMode);
    }

    public static boolean hasWrapMode(ViewGroup viewGroup) {
        return wrapModes.containsKey(viewGroup);
    }

    /**
     * Only meaningful when hasWrapMode is true; 0 otherwise.
     */
    public static int getWrapMode(ViewGroup viewGroup) {
        Integer wrapMode = wrapModes.get(viewGroup);
        // Gives 0 both when no mode was set and when the entry is gone, so hasWrapMode tells these
        // cases apart from an explicit 0.
        return wrapMode != null ? wrapMode : 0;
    }
}
