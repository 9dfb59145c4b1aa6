/*
 * Holds one set of windowing options with no setters: sixteen option objects of type g plus an int
 * client version. Instances normally come from OptionsBuilder.build(), which passes every value to
 * the package-private constructor only after checking that none is null, and builderWithDefaults()
 * gives a builder with four of them prefilled. equals, hashCode and toString all walk the
 * seventeen fields in the same fixed order, so adding a field means changing each of them, the
 * constructor, the getters and the builder together. None of the methods here call a() on the
 * stored objects, so whatever values they yield are produced only when a caller asks.
 */
package com.google.android.gms.car.windowing;

import com.google.a.a.g;

public final class Options {
    /**
     * Fields are not final but have no setters; after construction only the constructors ever
     * assign them.
     */
    private g isIndependentNightModeEnabledSupplier;
    /**
     * The only primitive field: it cannot be null, so OptionsBuilder tracks whether it was set
     * with a separate flag, and every built instance carries 11.
     */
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
     * Creates a builder through the byte[] constructor, whose argument is ignored, and prefills
     * four options with OptionSupplier cases 0, 2, 3 and 4, each of which yields false. The caller
     * must still set the other twelve options and call setClientVersion() before build(), or
     * build() throws IllegalStateException naming the missing ones. Each call makes fresh
     * OptionSupplier objects, and OptionSupplier keeps Object's identity equals, so two Options
     * built this way are not equal unless those four defaults are replaced with shared objects.
     */
    public static OptionsBuilder builderWithDefaults() {
        OptionsBuilder optionsBuilder = new OptionsBuilder(null);
        optionsBuilder.setUpdatePresentationInputConfigurationAtEndOfAttachWindow(new OptionSupplier(0));
        optionsBuilder.setIsScvhRenderingEnabled(new OptionSupplier(2));
        optionsBuilder.setIsUseCaptureSecureVideoOutputEnabledSupplier(new OptionSupplier(3));
        optionsBuilder.setIsDetectSecureVideoEnabledSupplier(new OptionSupplier(4));
        return optionsBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true and is cleared if any field differs, so the single return below covers both
        // outcomes.
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // The class is final, so this instanceof test accepts only another Options of exactly this
        // type.
        if (obj instanceof Options) {
            Options options = (Options) obj;
            // Compares each g field with its equals and clientVersion with !=, stopping at the
            // first mismatch; equals is called on this object's fields, so an instance made with
            // the no-argument constructor, whose fields are null, throws NullPointerException here
            // instead of returning false.
            if (!this.isIndependentNightModeEnabledSupplier.equals(options.getIsIndependentNightModeEnabledSupplier()) ||
                    this.clientVersion != options.getClientVersion() ||
                    !this.isConfigurationContextEnabledSupplier.equals(options.getIsConfigurationContextEnabledSupplier()) ||
                    !this.isPersistProjectionConfigurationContextEnabledSupplier.equals(options.getIsPersistProjectionConfigurationContextEnabledSupplier()) ||
                    !this.isUseInternalContextEnabledSupplier.equals(options.getIsUseInternalContextEnabledSupplier()) ||
                    !this.isOnlyProcessCarConfigurationChangeSupplier.equals(options.getIsOnlyProcessCarConfigurationChangeSupplier()) ||
                    !this.isProcessFontWeightAdjustmentConfigurationChangeSupplier.equals(options.getIsProcessFontWeightAdjustmentConfigurationChangeSupplier()) ||
                    !this.isPredictiveBackKeyInjectionEnabledSupplier.equals(options.getIsPredictiveBackKeyInjectionEnabledSupplier()) ||
                    !this.updatePresentationInputConfigurationAtEndOfAttachWindow.equals(options.getUpdatePresentationInputConfigurationAtEndOfAttachWindow()) ||
                    !this.shouldCrashClientWhenUnableToConfigure.equals(options.getShouldCrashClientWhenUnableToConfigure()) ||
                    !this.delayBetweenConfigChecksSupplier.equals(options.getDelayBetweenConfigChecksSupplier()) ||
                    !this.maxConfigChecksSupplier.equals(options.getMaxConfigChecksSupplier()) ||
                    !this.isCoolwalkEnabled.equals(options.getIsCoolwalkEnabled()) ||
                    !this.isScvhRenderingEnabled.equals(options.getIsScvhRenderingEnabled()) ||
                    !this.isUseCaptureSecureVideoOutputEnabledSupplier.equals(options.getIsUseCaptureSecureVideoOutputEnabledSupplier()) ||
                    !this.isDetectSecureVideoEnabledSupplier.equals(options.getIsDetectSecureVideoEnabledSupplier()) ||
                    !this.isLocalFocusModeEnabled.equals(options.getIsLocalFocusModeEnabled())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them: h starts as the first field's hash XOR
        // 1000003, then each later field does h = (h * 1000003) ^ next, with int overflow
        // wrapping. For example, if the first hash were 0, h would be 1000003, and with
        // clientVersion 11 the next step gives (1000003 * 1000003, wrapped to int) ^ 11. Like
        // equals, it needs every field non-null.
        return ((((((((((((((((((((((((((((((((this.isIndependentNightModeEnabledSupplier.hashCode() ^ 1000003) * 1000003) ^ this.clientVersion) * 1000003) ^ this.isConfigurationContextEnabledSupplier.hashCode()) * 1000003) ^ this.isPersistProjectionConfigurationContextEnabledSupplier.hashCode()) * 1000003) ^ this.isUseInternalContextEnabledSupplier.hashCode()) * 1000003) ^ this.isOnlyProcessCarConfigurationChangeSupplier.hashCode()) * 1000003) ^ this.isProcessFontWeightAdjustmentConfigurationChangeSupplier.hashCode()) * 1000003) ^ this.isPredictiveBackKeyInjectionEnabledSupplier.hashCode()) * 1000003) ^ this.updatePresentationInputConfigurationAtEndOfAttachWindow.hashCode()) * 1000003) ^ this.shouldCrashClientWhenUnableToConfigure.hashCode()) * 1000003) ^ this.delayBetweenConfigChecksSupplier.hashCode()) * 1000003) ^ this.maxConfigChecksSupplier.hashCode()) * 1000003) ^ this.isCoolwalkEnabled.hashCode()) * 1000003) ^ this.isScvhRenderingEnabled.hashCode()) * 1000003) ^ this.isUseCaptureSecureVideoOutputEnabledSupplier.hashCode()) * 1000003) ^ this.isDetectSecureVideoEnabledSupplier.hashCode()) * 1000003) ^ this.isLocalFocusModeEnabled.hashCode();
    }

    @Override
    public final String toString() {
        // Uses String.valueOf for each option object, so a null field prints as null instead of
        // throwing, unlike equals and hashCode; non-null options appear through their own
        // toString.
        return "Options{isIndependentNightModeEnabledSupplier=" + String.valueOf(this.isIndependentNightModeEnabledSupplier) + ", clientVersion=" + this.clientVersion + ", isConfigurationContextEnabledSupplier=" + String.valueOf(this.isConfigurationContextEnabledSupplier) + ", isPersistProjectionConfigurationContextEnabledSupplier=" + String.valueOf(this.isPersistProjectionConfigurationContextEnabledSupplier) + ", isUseInternalContextEnabledSupplier=" + String.valueOf(this.isUseInternalContextEnabledSupplier) + ", isOnlyProcessCarConfigurationChangeSupplier=" + String.valueOf(this.isOnlyProcessCarConfigurationChangeSupplier) + ", isProcessFontWeightAdjustmentConfigurationChangeSupplier=" + String.valueOf(this.isProcessFontWeightAdjustmentConfigurationChangeSupplier) + ", isPredictiveBackKeyInjectionEnabledSupplier=" + String.valueOf(this.isPredictiveBackKeyInjectionEnabledSupplier) + ", updatePresentationInputConfigurationAtEndOfAttachWindow=" + String.valueOf(this.updatePresentationInputConfigurationAtEndOfAttachWindow) + ", shouldCrashClientWhenUnableToConfigure=" + String.valueOf(this.shouldCrashClientWhenUnableToConfigure) + ", delayBetweenConfigChecksSupplier=" + String.valueOf(this.delayBetweenConfigChecksSupplier) + ", maxConfigChecksSupplier=" + String.valueOf(this.maxConfigChecksSupplier) + ", isCoolwalkEnabled=" + String.valueOf(this.isCoolwalkEnabled) + ", isScvhRenderingEnabled=" + String.valueOf(this.isScvhRenderingEnabled) + ", isUseCaptureSecureVideoOutputEnabledSupplier=" + String.valueOf(this.isUseCaptureSecureVideoOutputEnabledSupplier) + ", isDetectSecureVideoEnabledSupplier=" + String.valueOf(this.isDetectSecureVideoEnabledSupplier) + ", isLocalFocusModeEnabled=" + String.valueOf(this.isLocalFocusModeEnabled) + "}";
    }

    /**
     * Getters return the stored references directly; equals reads the other instance through them
     * rather than through its fields.
     */
    public final int getClientVersion() {
        return this.clientVersion;
    }

    public final g getDelayBetweenConfigChecksSupplier() {
        return this.delayBetweenConfigChecksSupplier;
    }

    public final g getIsConfigurationContextEnabledSupplier() {
        return this.isConfigurationContextEnabledSupplier;
    }

    public final g getIsCoolwalkEnabled() {
        return this.isCoolwalkEnabled;
    }

    public final g getIsDetectSecureVideoEnabledSupplier() {
        return this.isDetectSecureVideoEnabledSupplier;
    }

    public final g getIsIndependentNightModeEnabledSupplier() {
        return this.isIndependentNightModeEnabledSupplier;
    }

    public final g getIsLocalFocusModeEnabled() {
        return this.isLocalFocusModeEnabled;
    }

    public final g getIsOnlyProcessCarConfigurationChangeSupplier() {
        return this.isOnlyProcessCarConfigurationChangeSupplier;
    }

    public final g getIsPersistProjectionConfigurationContextEnabledSupplier() {
        return this.isPersistProjectionConfigurationContextEnabledSupplier;
    }

    public final g getIsPredictiveBackKeyInjectionEnabledSupplier() {
        return this.isPredictiveBackKeyInjectionEnabledSupplier;
    }

    public final g getIsProcessFontWeightAdjustmentConfigurationChangeSupplier() {
        return this.isProcessFontWeightAdjustmentConfigurationChangeSupplier;
    }

    public final g getIsScvhRenderingEnabled() {
        return this.isScvhRenderingEnabled;
    }

    public final g getIsUseCaptureSecureVideoOutputEnabledSupplier() {
        return this.isUseCaptureSecureVideoOutputEnabledSupplier;
    }

    public final g getIsUseInternalContextEnabledSupplier() {
        return this.isUseInternalContextEnabledSupplier;
    }

    public final g getMaxConfigChecksSupplier() {
        return this.maxConfigChecksSupplier;
    }

    public final g getShouldCrashClientWhenUnableToConfigure() {
        return this.shouldCrashClientWhenUnableToConfigure;
    }

    public final g getUpdatePresentationInputConfigurationAtEndOfAttachWindow() {
        return this.updatePresentationInputConfigurationAtEndOfAttachWindow;
    }

    /**
     * Leaves every option reference null and clientVersion 0; such an instance supports toString
     * and the getters, but equals and hashCode dereference the fields.
     */
    public Options() {
    }

    /**
     * Called by OptionsBuilder.build() after its null checks; this constructor checks nothing and
     * stores each argument as given, and because all sixteen option parameters share the type g, a
     * swapped argument would still compile.
     */
    Options(g isIndependentNightModeEnabledSupplier, int clientVersion, g isConfigurationContextEnabledSupplier, g isPersistProjectionConfigurationContextEnabledSupplier, g isUseInternalContextEnabledSupplier, g isOnlyProcessCarConfigurationChangeSupplier, g isProcessFontWeightAdjustmentConfigurationChangeSupplier, g isPredictiveBackKeyInjectionEnabledSupplier, g updatePresentationInputConfigurationAtEndOfAttachWindow, g shouldCrashClientWhenUnableToConfigure, g delayBetweenConfigChecksSupplier, g maxConfigChecksSupplier, g isCoolwalkEnabled, g isScvhRenderingEnabled, g isUseCaptureSecureVideoOutputEnabledSupplier, g isDetectSecureVideoEnabledSupplier, g isLocalFocusModeEnabled) {
        this.isIndependentNightModeEnabledSupplier = isIndependentNightModeEnabledSupplier;
        this.clientVersion = clientVersion;
        this.isConfigurationContextEnabledSupplier = isConfigurationContextEnabledSupplier;
        this.isPersistProjectionConfigurationContextEnabledSupplier = isPersistProjectionConfigurationContextEnabledSupplier;
        this.isUseInternalContextEnabledSupplier = isUseInternalContextEnabledSupplier;
        this.isOnlyProcessCarConfigurationChangeSupplier = isOnlyProcessCarConfigurationChangeSupplier;
        this.isProcessFontWeightAdjustmentConfigurationChangeSupplier = isProcessFontWeightAdjustmentConfigurationChangeSupplier;
        this.isPredictiveBackKeyInjectionEnabledSupplier = isPredictiveBackKeyInjectionEnabledSupplier;
        this.updatePresentationInputConfigurationAtEndOfAttachWindow = updatePresentationInputConfigurationAtEndOfAttachWindow;
        this.shouldCrashClientWhenUnableToConfigure = shouldCrashClientWhenUnableToConfigure;
        this.delayBetweenConfigChecksSupplier = delayBetweenConfigChecksSupplier;
        this.maxConfigChecksSupplier = maxConfigChecksSupplier;
        this.isCoolwalkEnabled = isCoolwalkEnabled;
        this.isScvhRenderingEnabled = isScvhRenderingEnabled;
        this.isUseCaptureSecureVideoOutputEnabledSupplier = isUseCaptureSecureVideoOutputEnabledSupplier;
        this.isDetectSecureVideoEnabledSupplier = isDetectSecureVideoEnabledSupplier;
        this.isLocalFocusModeEnabled = isLocalFocusModeEnabled;
    }
}
