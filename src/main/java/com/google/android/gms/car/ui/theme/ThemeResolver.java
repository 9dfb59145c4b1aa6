/*
 * Resolves a fallback theme from the application's manifest.
 */
package com.google.android.gms.car.ui.theme;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Picks the theme a projected window is wrapped with when its host names none.
 */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    /**
     * The theme the application declares, or 0 when it declares none.
     */
    public static int resolveThemeResId(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Null application info gives 0, the same as no theme, and CarActivityHostImpl then wraps
        // no ContextThemeWrapper.
        return info != null ? info.theme : 0;
    }
}
