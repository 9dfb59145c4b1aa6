/*
 * Lets the choice of the next focused view be swapped out: an implementation gets the root to
 * search within and returns the view it picks.
 */
package com.google.android.gms.car;

import android.view.View;
import android.view.ViewGroup;

/**
 * Chooses the view that takes focus next inside root, starting from the focused view (null when
 * nothing has focus) and moving in direction (View.FOCUS_FORWARD or View.FOCUS_BACKWARD).
 */
public interface FocusSearchStrategy {
    View findNextFocus(ViewGroup root, View focused, int direction, boolean flag);
}
