/*
 * Builds Options through OptionsBuilder and checks its rules: build() fails and names every
 * missing required supplier, equality compares each property, and some properties come with
 * defaults. It also checks what OptionSupplier yields for each id it is built with.
 */
package com.google.android.gms.car.windowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.a.a.g;

import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class OptionsTest {
    /**
     * Sets every required property to one shared supplier and leaves the others at the defaults
     * from builderWithDefaults.
     */
    private static OptionsBuilder filled(g shared) {
        OptionsBuilder builder = Options.builderWithDefaults();
        // Takes no argument; the built Options reports 11.
        builder.setClientVersion();
        builder.setIsIndependentNightModeEnabledSupplier(shared);
        builder.setIsConfigurationContextEnabledSupplier(shared);
        builder.setIsPersistProjectionConfigurationContextEnabledSupplier(shared);
        builder.setIsUseInternalContextEnabledSupplier(shared);
        builder.setIsOnlyProcessCarConfigurationChangeSupplier(shared);
        builder.setIsProcessFontWeightAdjustmentConfigurationChangeSupplier(shared);
        builder.setIsPredictiveBackKeyInjectionEnabledSupplier(shared);
        builder.setShouldCrashClientWhenUnableToConfigure(shared);
        builder.setDelayBetweenConfigChecksSupplier(shared);
        builder.setMaxConfigChecksSupplier(shared);
        builder.setIsCoolwalkEnabled(shared);
        builder.setIsLocalFocusModeEnabled(shared);
        return builder;
    }

    @Test
    public void buildsWithEveryPropertyOrNamesTheMissingOnes() {
        g shared = new OptionSupplier(0);
        Options options = filled(shared).build();
        assertEquals(11, options.getClientVersion());
        // Not set by filled, so this false comes from the default.
        assertEquals(false, options.getIsScvhRenderingEnabled().a());
        assertTrue(options.toString().startsWith("Options{isIndependentNightModeEnabledSupplier="));
        assertTrue(options.toString().endsWith(", isLocalFocusModeEnabled=" + shared + "}"));
        assertEquals(options, options);
        // The defaults are new suppliers each time, and OptionSupplier compares by identity.
        assertNotEquals(options, filled(shared).build());

        // Setting the four defaulted properties to the shared supplier as well leaves no default
        // behind, so two builds from this builder are equal with equal hash codes.
        OptionsBuilder same = filled(shared);
        same.setUpdatePresentationInputConfigurationAtEndOfAttachWindow(shared);
        same.setIsScvhRenderingEnabled(shared);
        same.setIsUseCaptureSecureVideoOutputEnabledSupplier(shared);
        same.setIsDetectSecureVideoEnabledSupplier(shared);
        Options a = same.build();
        Options b = same.build();
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        // A builder with defaults only lacks every required property, including clientVersion, so
        // build throws instead of returning a partial Options.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> Options.builderWithDefaults().build());
        assertTrue(e.getMessage().startsWith(
                "Missing required properties: isIndependentNightModeEnabledSupplier clientVersion"));
        assertTrue(e.getMessage().endsWith(" isCoolwalkEnabled isLocalFocusModeEnabled"));
    }

    @Test
    public void supplierValuesByCase() {
        // Ids 0, 2, 3 and 4 all yield false.
        for (int id : new int[] {0, 2, 3, 4}) {
            assertEquals(false, new OptionSupplier(id).a());
        }
        // Each new OptionSupplier(1) yields its own executor; both are shut down so their threads
        // do not outlive the test.
        ExecutorService first = (ExecutorService) new OptionSupplier(1).a();
        ExecutorService second = (ExecutorService) new OptionSupplier(1).a();
        assertNotSame(first, second);
        first.shutdown();
        second.shutdown();
        // Id 5 yields a Pattern whose two groups pick out 42 and x from "(eng-42-x)".
        Matcher m = ((Pattern) new OptionSupplier(5).a()).matcher("(eng-42-x)");
        assertTrue(m.find());
        assertEquals("42", m.group(1));
        assertEquals("x", m.group(2));
    }
}
