package com.libs.framework.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/**
 * Status bar styling on the activity's window. alpha (0..1) darkens the bar colour with black.
 */
public class AppSystemBarHelper {

    /**
     * The content is laid out behind the status bar, which shows only the black shade.
     */
    public static void immersiveStatusBar(Activity activity, float alpha) {
        Window window = prepare(activity);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(shade(Color.TRANSPARENT, alpha));
    }

    /**
     * The content stays below the status bar, which gets the colour.
     */
    public static void tintStatusBar(Activity activity, int color, float alpha) {
        Window window = prepare(activity);
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(shade(color, alpha));
    }

    /**
     * Dark icons and text on the status bar, for a light bar.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    private static Window prepare(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    private static int shade(int color, float alpha) {
        if (alpha <= 0) {
            return color;
        }
        float keep = 1 - alpha;
        int a = Math.round(Color.alpha(color) * keep + 255 * alpha);
        return Color.argb(a, Math.round(Color.red(color) * keep), Math.round(Color.green(color) * keep),
                Math.round(Color.blue(color) * keep));
    }
}
