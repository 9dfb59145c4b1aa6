/*
 * Builds a root that holds a group of a and b followed by c, and checks FocusSearchHelper's
 * forward and backward search with and without wrap modes set on the group through
 * FocusAttributes.
 */
package com.google.android.gms.car;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.car.view.focus.FocusAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FocusSearchHelperTest {
    /**
     * setFocusableInTouchMode(true) also makes the view focusable, so every added view is a
     * candidate.
     */
    private static View focusable(Context context, LinearLayout parent) {
        View view = new View(context);
        view.setFocusableInTouchMode(true);
        parent.addView(view);
        return view;
    }

    @Test
    public void movesForwardAndBackWrappingOnlyInsideGroupsOfWrapModeOne() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        LinearLayout group = new LinearLayout(context);
        root.addView(group);
        View a = focusable(context, group);
        View b = focusable(context, group);
        View c = focusable(context, root);
        FocusSearchHelper helper = new FocusSearchHelper();

        // No wrapping group: the root's focusables in order, stopping at both ends.
        assertSame(a, helper.findNextFocus(root, null, View.FOCUS_FORWARD, false));
        // From b, the group's last view, the next view in tree order is c, outside the group.
        assertSame(c, helper.findNextFocus(root, b, View.FOCUS_FORWARD, false));
        // At the last candidate, forward search stays on c, and backward search from a stays on a,
        // with no wrap.
        assertSame(c, helper.findNextFocus(root, c, View.FOCUS_FORWARD, false));
        assertSame(a, helper.findNextFocus(root, a, View.FOCUS_BACKWARD, false));

        // Wrap mode 1 keeps focus inside the group, wrapping at its ends.
        FocusAttributes.setWrapMode(group, 1);
        // Within the group, forward search from b wraps to a, and backward search from a wraps to
        // b.
        assertSame(a, helper.findNextFocus(root, b, View.FOCUS_FORWARD, false));
        assertSame(b, helper.findNextFocus(root, a, View.FOCUS_BACKWARD, false));

        FocusAttributes.setWrapMode(group, 2);
        // With mode 2 the group no longer holds focus, so forward search from b reaches c.
        assertSame(c, helper.findNextFocus(root, b, View.FOCUS_FORWARD, false));
    }
}
