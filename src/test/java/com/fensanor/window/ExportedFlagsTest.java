/*
 * Checks under Robolectric that ExportedFlags.isEnabled reports false, and that a repeat call
 * gives the same answer.
 */
package com.fensanor.window;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExportedFlagsTest {
    @Test
    public void disabledAtSdk35() {
        assertFalse(ExportedFlags.isEnabled());
        assertFalse(ExportedFlags.isEnabled());
    }
}
