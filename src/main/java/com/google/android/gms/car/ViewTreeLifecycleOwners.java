/*
 * A static registry from views to lifecycle owners: set stores or clears an owner, and get looks
 * one up by walking up the parent chain.
 */
package com.google.android.gms.car;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records the LifecycleOwner of a view tree on its root view. Views are held weakly.
 */
public final class ViewTreeLifecycleOwners {
    /**
     * Keys are held weakly, so an entry disappears once its view is collected; every caller shares
     * this one map.
     */
    private static final Map<View, LifecycleOwner> owners = new WeakHashMap<>();

    private ViewTreeLifecycleOwners() {
    }

    /**
     * A null owner removes the view's entry.
     */
    public static void set(View view, LifecycleOwner owner) {
        if (owner == null) {
            owners.remove(view);
        } else {
            owners.put(view, owner);
        }
    }

    /**
     * The owner set on the view or on the nearest of its parents, or null.
     */
    public static LifecycleOwner get(View view) {
        View current = view;
        while (current != null) {
            LifecycleOwner owner = owners.get(current);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            // The walk stops at the first parent that is not a View and then returns null. For
            // example, with an owner set only on root R, get(child) checks child, then its group,
            // then R, and returns R's owner.
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
