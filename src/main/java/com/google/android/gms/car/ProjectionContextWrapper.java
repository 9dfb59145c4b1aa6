/*
 * getResources returns a Resources object built once over the wrapped context's assets. getTheme
 * and the layout inflater service are made from that object on first request and then cached.
 * createDisplayContext and createWindowContext wrap the context the base creates in a new wrapper
 * of this class, and carryConfiguration copies over the part of this wrapper's configuration that
 * it keeps.
 */
package com.google.android.gms.car;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;

/**
 * A ContextWrapper with Resources of its own, so the projected display's size, density and
 * configuration never change the resources of the wrapped context. Its theme and layout inflater
 * are built on those Resources. The display and window contexts it creates carry its night mode
 * and font weight, the part of its configuration that a display does not decide.
 */
public class ProjectionContextWrapper extends ContextWrapper {
    private final Resources resources;
    private Resources.Theme theme;
    private LayoutInflater inflater;

    public ProjectionContextWrapper(Context base) {
        super(base);
        Resources baseResources = base.getResources();
        // Starts from the base's display metrics and configuration as they are now; later changes
        // to the base are not followed.
        this.resources = new Resources(baseResources.getAssets(), baseResources.getDisplayMetrics(), baseResources.getConfiguration());
    }

    @Override
    public Resources getResources() {
        return this.resources;
    }

    @Override
    public Resources.Theme getTheme() {
        // Created on first use, from the wrapped context's theme.
        if (this.theme == null) {
            this.theme = this.resources.newTheme();
            // setTo copies the styles applied to the base theme, so attributes resolve the same
            // way but against this wrapper's resources.
            this.theme.setTo(getBaseContext().getTheme());
        }
        return this.theme;
    }

    @Override
    public Object getSystemService(String name) {
        // Views inflated through this context take its size and density.
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (this.inflater == null) {
                // cloneInContext(this) binds the inflater to this wrapper; caching it means every
                // request returns the same inflater.
                this.inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return this.inflater;
        }
        return super.getSystemService(name);
    }

    @Override
    public Context createDisplayContext(Display display) {
        return carryConfiguration(super.createDisplayContext(display));
    }

    // A Presentation builds its window from the display context through this.
    @Override
    public Context createWindowContext(int type, Bundle options) {
        return carryConfiguration(super.createWindowContext(type, options));
    }

    private Context carryConfiguration(Context context) {
        ProjectionContextWrapper wrapper = new ProjectionContextWrapper(context);
        Configuration own = this.resources.getConfiguration();
        // A copy, so the new wrapper's configuration is edited without touching the object its
        // Resources returned.
        Configuration config = new Configuration(wrapper.resources.getConfiguration());
        // Only the night bits come from this wrapper. With this wrapper's uiMode at night-yes
        // (0x20) and the new context's at car type plus night-no (0x13), (0x13 & ~0x30) | 0x20
        // gives 0x23: the car type is kept and night-yes is set.
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | (own.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        config.fontWeightAdjustment = own.fontWeightAdjustment;
        // The new wrapper's own display metrics are passed, so its size and density stay those of
        // the display or window.
        wrapper.updateConfiguration(config, wrapper.resources.getDisplayMetrics());
        return wrapper;
    }

    /**
     * Only the fields config defines change; the others keep their values.
     */
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        this.resources.updateConfiguration(config, metrics);
    }
}
