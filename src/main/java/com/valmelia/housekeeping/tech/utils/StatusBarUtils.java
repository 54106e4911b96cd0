package com.valmelia.housekeeping.tech.utils;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class StatusBarUtils {

    /**
     * Dark status bar icons and text (for a light status bar) when dark is true, light ones
     * otherwise.
     */
    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }
}
