/*
 * Collects the values for an Options object and checks in build() that all were supplied. Each
 * setter just stores its argument, so passing null clears an option and build() later reports it
 * as missing; setters may be called in any order and repeated, the last call winning. The int
 * client version cannot signal absence by itself, so setClientVersion() also sets initState, which
 * build() reads. build() resets nothing, so one builder can produce several Options that share the
 * same option objects.
 */
package com.google.android.gms.car.windowing;

import com.google.a.a.g;

public final class OptionsBuilder {
    private g isIndependentNightModeEnabledSupplier;
    private int clientVersion;
    private g isConfigurationContextEnabledSupplier;
    private g isPersistProjectionConfigurationContextEnabledSupplier;
    private g isUseInternalContextEnabledSupplier;
    private g isOnlyProcessCarConfigurationChangeSupplier;
    private g isProcessFontWeightAdjustmentConfigurationChangeSupplier;
    private g isPredictiveBackKeyInjectionEnabledSupplier;
    private g updatePresentationInputConfigurationAtEndOfAttachWindow;
    private g shouldCrashClientWhenUnableToConfigure;
    private g delayBetweenConfigChecksSupplier;
    private g maxConfigChecksSupplier;
    private g isCoolwalkEnabled;
    private g isScvhRenderingEnabled;
    private g isUseCaptureSecureVideoOutputEnabledSupplier;
    private g isDetectSecureVideoEnabledSupplier;
    private g isLocalFocusModeEnabled;
    /**
     * Bit flags for primitive fields that have been set; only bit 0 is used, for clientVersion. It
     * stays 0 until setClientVersion() runs, and nothing clears it afterward.
     */
    private byte initState;

    /**
     * Takes no argument and always stores 11, so every Options this builder produces carries
     * client version 11; it assigns the whole initState byte, which is enough while clientVersion
     * owns the only flag bit.
     */
    public final void setClientVersion() {
        clientVersion = 11;
        initState = 1;
    }

    /**
     * Every setter assigns the given reference without any check; null is accepted here and only
     * caught by build().
     */
    public final void setDelayBetweenConfigChecksSupplier(g supplier) {
        delayBetweenConfigChecksSupplier = supplier;
    }

    public final void setIsConfigurationContextEnabledSupplier(g supplier) {
        isConfigurationContextEnabledSupplier = supplier;
    }

    public final void setIsCoolwalkEnabled(g supplier) {
        isCoolwalkEnabled = supplier;
    }

    public final void setIsDetectSecureVideoEnabledSupplier(g supplier) {
        isDetectSecureVideoEnabledSupplier = supplier;
    }

    public final void setIsIndependentNightModeEnabledSupplier(g supplier) {
        isIndependentNightModeEnabledSupplier = supplier;
    }

    public final void setIsLocalFocusModeEnabled(g supplier) {
        isLocalFocusModeEnabled = supplier;
    }

    public final void setIsOnlyProcessCarConfigurationChangeSupplier(g supplier) {
        isOnlyProcessCarConfigurationChangeSupplier = supplier;
    }

    public final void setIsPersistProjectionConfigurationContextEnabledSupplier(g supplier) {
        isPersistProjectionConfigurationContextEnabledSupplier = supplier;
    }

    public final void setIsPredictiveBackKeyInjectionEnabledSupplier(g supplier) {
        isPredictiveBackKeyInjectionEnabledSupplier = supplier;
    }

    public final void setIsProcessFontWeightAdjustmentConfigurationChangeSupplier(g supplier) {
        isProcessFontWeightAdjustmentConfigurationChangeSupplier = supplier;
    }

    public final void setIsScvhRenderingEnabled(g supplier) {
        isScvhRenderingEnabled = supplier;
    }

    public final void setIsUseCaptureSecureVideoOutputEnabledSupplier(g supplier) {
        isUseCaptureSecureVideoOutputEnabledSupplier = supplier;
    }

    public final void setIsUseInternalContextEnabledSupplier(g supplier) {
        isUseInternalContextEnabledSupplier = supplier;
    }

    public final void setMaxConfigChecksSupplier(g supplier) {
        maxConfigChecksSupplier = supplier;
    }

    public final void setShouldCrashClientWhenUnableToConfigure(g supplier) {
        shouldCrashClientWhenUnableToConfigure = supplier;
    }

    /**
     * One of the four options builderWithDefaults() fills; calling it again replaces that default.
     */
    public final void setUpdatePresentationInputConfigurationAtEndOfAttachWindow(g supplier) {
        updatePresentationInputConfigurationAtEndOfAttachWindow = supplier;
    }

    /**
     * Starts with every option null and initState 0, so build() fails until setClientVersion() and
     * all sixteen setters have been called with non-null values.
     */
    public OptionsBuilder() {
    }

    /**
     * The byte array is ignored; Options.builderWithDefaults passes null here, and the result
     * starts as empty as one from the public constructor.
     */
    OptionsBuilder(byte[] bArr) {
    }

    /**
     * Returns a new Options only when the client version flag is set and all sixteen option
     * references are non-null; otherwise it throws IllegalStateException. Each field is read into
     * a local once and those locals are passed to the constructor in the order the Options
     * constructor lists its parameters.
     */
    public final Options build() {
        // Equality with 1, not a bit test, works because initState only ever holds 0 or 1; the
        // error path below tests the same bit with a mask.
        if (initState == 1) {
            g supplier = isIndependentNightModeEnabledSupplier;
            if (supplier != null) {
                g supplier2 = isConfigurationContextEnabledSupplier;
                if (supplier2 != null) {
                    g supplier3 = isPersistProjectionConfigurationContextEnabledSupplier;
                    if (supplier3 != null) {
                        g supplier4 = isUseInternalContextEnabledSupplier;
                        if (supplier4 != null) {
                            g supplier5 = isOnlyProcessCarConfigurationChangeSupplier;
                            if (supplier5 != null) {
                                g supplier6 = isProcessFontWeightAdjustmentConfigurationChangeSupplier;
                                if (supplier6 != null) {
                                    g supplier7 = isPredictiveBackKeyInjectionEnabledSupplier;
                                    if (supplier7 != null) {
                                        g supplier8 = updatePresentationInputConfigurationAtEndOfAttachWindow;
                                        if (supplier8 != null) {
                                            g supplier9 = shouldCrashClientWhenUnableToConfigure;
                                            if (supplier9 != null) {
                                                g supplier10 = delayBetweenConfigChecksSupplier;
                                                if (supplier10 != null) {
                                                    g supplier11 = maxConfigChecksSupplier;
                                                    if (supplier11 != null) {
                                                        g supplier12 = isCoolwalkEnabled;
                                                        if (supplier12 != null) {
                                                            g supplier13 = isScvhRenderingEnabled;
                                                            if (supplier13 != null) {
                                                                g supplier14 = isUseCaptureSecureVideoOutputEnabledSupplier;
                                                                if (supplier14 != null) {
                                                                    g supplier15 = isDetectSecureVideoEnabledSupplier;
                                                                    if (supplier15 != null) {
                                                                        g supplier16 = isLocalFocusModeEnabled;
                                                                        if (supplier16 != null) {
                                                                            return new Options(supplier, clientVersion, supplier2, supplier3, supplier4, supplier5, supplier6, supplier7, supplier8, supplier9, supplier10, supplier11, supplier12, supplier13, supplier14, supplier15, supplier16);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check above fails: each missing item's name is appended with a leading
        // space, in field order, so every absent value is reported at once, not just the first one
        // found.
        StringBuilder sb = new StringBuilder();
        if (isIndependentNightModeEnabledSupplier == null) {
            sb.append(" isIndependentNightModeEnabledSupplier");
        }
        // clientVersion counts as missing when bit 0 of initState is clear, which happens exactly
        // when setClientVersion() was never called.
        if ((initState & 1) == 0) {
            sb.append(" clientVersion");
        }
        if (isConfigurationContextEnabledSupplier == null) {
            sb.append(" isConfigurationContextEnabledSupplier");
        }
        if (isPersistProjectionConfigurationContextEnabledSupplier == null) {
            sb.append(" isPersistProjectionConfigurationContextEnabledSupplier");
        }
        if (isUseInternalContextEnabledSupplier == null) {
            sb.append(" isUseInternalContextEnabledSupplier");
        }
        if (isOnlyProcessCarConfigurationChangeSupplier == null) {
            sb.append(" isOnlyProcessCarConfigurationChangeSupplier");
        }
        if (isProcessFontWeightAdjustmentConfigurationChangeSupplier == null) {
            sb.append(" isProcessFontWeightAdjustmentConfigurationChangeSupplier");
        }
        if (isPredictiveBackKeyInjectionEnabledSupplier == null) {
            sb.append(" isPredictiveBackKeyInjectionEnabledSupplier");
        }
        if (updatePresentationInputConfigurationAtEndOfAttachWindow == null) {
            sb.append(" updatePresentationInputConfigurationAtEndOfAttachWindow");
        }
        if (shouldCrashClientWhenUnableToConfigure == null) {
            sb.append(" shouldCrashClientWhenUnableToConfigure");
        }
        if (delayBetweenConfigChecksSupplier == null) {
            sb.append(" delayBetweenConfigChecksSupplier");
        }
        if (maxConfigChecksSupplier == null) {
            sb.append(" maxConfigChecksSupplier");
        }
        if (isCoolwalkEnabled == null) {
            sb.append(" isCoolwalkEnabled");
        }
        if (isScvhRenderingEnabled == null) {
            sb.append(" isScvhRenderingEnabled");
        }
        if (isUseCaptureSecureVideoOutputEnabledSupplier == null) {
            sb.append(" isUseCaptureSecureVideoOutputEnabledSupplier");
        }
        if (isDetectSecureVideoEnabledSupplier == null) {
            sb.append(" isDetectSecureVideoEnabledSupplier");
        }
        if (isLocalFocusModeEnabled == null) {
            sb.append(" isLocalFocusModeEnabled");
        }
        // For example, a builder from builderWithDefaults() with setClientVersion() called and
        // eleven more options set but isCoolwalkEnabled left unset fails with the message Missing
        // required properties: isCoolwalkEnabled.
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
