/*
 * Finds the next view to focus by collecting the focusables inside the nearest wrapping ancestor
 * of the focused view and stepping forward or backward through them. findScope picks that
 * ancestor, and wrapsAround decides whether stepping past either end wraps around or stops at the
 * end.
 */
package com.google.android.gms.car;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.car.view.focus.FocusAttributes;

import java.util.ArrayList;

final class FocusSearchHelper implements FocusSearchStrategy {
    @Override
    public final View findNextFocus(ViewGroup root, View focused, int direction, boolean flag) {
        ViewGroup scope = findScope(root, focused);
        scope.focusSearch(direction);
        ArrayList<View> focusables = new ArrayList<>();
        // The list keeps the order addFocusables yields for this direction, and the stepping below
        // moves through that order.
        scope.addFocusables(focusables, direction);
        if (focusables.isEmpty()) {
            return null;
        }
        int size = focusables.size();
        int index;
        if (focused != null) {
            // View.FOCUS_FORWARD moves to the next view, any other direction to the previous one.
            index = focusables.indexOf(focused) + (direction == View.FOCUS_FORWARD ? 1 : -1);
            // Example with 4 focusables. Forward from index 3 gives 4, which wraps to (4 + 4) % 4
            // = 0 or clamps to 3. Backward from 0 gives -1, which wraps to 3 or clamps to 0.
            if (index < 0 || index >= size) {
                if (FocusSearchHelper.wrapsAround(scope)) {
                    index = (index + size) % size;
                } else {
                    index = Math.max(Math.min(index, size - 1), 0);
                }
            }
        } else {
            // With nothing focused, the first focusable is chosen whatever the direction.
            index = 0;
        }
        return focusables.get(index);
    }

    // Climbs from the view towards the root and returns the first ancestor that wraps focus around.
    private static ViewGroup findScope(ViewGroup viewGroup, View view) {
        if (view != null && view != viewGroup) {
            ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
            if (parent != null) {
                if (FocusSearchHelper.wrapsAround(parent)) {
                    viewGroup = parent;
                } else {
                    viewGroup = FocusSearchHelper.findScope(viewGroup, parent);
                }
            }
        }
        // Returns the root itself when the view is null, is the root, or has no wrapping ancestor
        // between it and the root.
        return viewGroup;
    }

    private static boolean wrapsAround(ViewGroup viewGroup) {
        return FocusAttributes.hasWrapMode(viewGroup) && FocusAttributes.getWrapMode(viewGroup) == 1;
    }

    public FocusSearchHelper() {
    }
}
