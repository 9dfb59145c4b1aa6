/*
 * Checks ProjectedDisplayContext, which derives its resources and window manager from a surface
 * size and density without changing the application's own configuration. Also checks ScvhWindow,
 * which holds one content view and saves and restores that view's state.
 */
package com.google.android.gms.car.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProjectedContextTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void givesTheSurfaceSizeInDpAndABoundedWindowManager() {
        Configuration appConfig = new Configuration(app.getResources().getConfiguration());
        View decor = new FrameLayout(app);
        // 800 by 480 pixels at 320 dpi gives a density of 320/160 = 2, so a width of 400 dp and a
        // smallest width of 480/2 = 240 dp; being wider than tall makes it landscape.
        ProjectedDisplayContext context = new ProjectedDisplayContext(app, 800, 480, 320, () -> decor);

        Configuration config = context.getResources().getConfiguration();
        assertEquals(400, config.screenWidthDp);
        assertEquals(240, config.smallestScreenWidthDp);
        assertEquals(320, config.densityDpi);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, config.orientation);
        assertEquals(2f, context.getResources().getDisplayMetrics().density, 0f);
        // Compared with a copy taken before, so the derived configuration must not be written into
        // the application's.
        assertEquals(appConfig, app.getResources().getConfiguration());

        // The window manager reports the surface as its bounds, not the device screen.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        assertEquals(new Rect(0, 0, 800, 480), wm.getCurrentWindowMetrics().getBounds());
        // After resizing to 480 by 960 the surface is taller than wide, so it turns portrait, and
        // the same window manager reports the new bounds.
        context.resize(480, 960);
        assertEquals(Configuration.ORIENTATION_PORTRAIT, context.getResources().getConfiguration().orientation);
        assertEquals(new Rect(0, 0, 480, 960), wm.getMaximumWindowMetrics().getBounds());
        // The decor view, attached to no window, is only laid out again.
        wm.updateViewLayout(decor, new ViewGroup.LayoutParams(1, 1));
        assertTrue(decor.isLayoutRequested());
    }

    @Test
    public void scvhWindowSavesAndRestoresItsOneContentView() {
        ScvhWindow first = new ScvhWindow(app);
        EditText text = new EditText(app);
        // Both text fields use id 7, because view state is saved and restored by id.
        text.setId(7);
        text.setText("car");
        first.setContentView(text);
        Bundle state = first.saveHierarchyState();

        ScvhWindow second = new ScvhWindow(app);
        EditText restored = new EditText(app);
        restored.setId(7);
        second.setContentView(restored);
        second.restoreHierarchyState(state);
        assertEquals("car", restored.getText().toString());

        // New content replaces the old, which leaves its wrapper too.
        second.setContentView(new View(app));
        assertNull(restored.getParent());
    }
}
