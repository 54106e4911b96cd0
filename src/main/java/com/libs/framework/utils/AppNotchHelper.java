package com.libs.framework.utils;

import android.app.Activity;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Height of the display cutout at the top of the screen, 0 when there is none or the window has
 * no insets yet.
 */
public class AppNotchHelper {

    public static int getNotchSize(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        DisplayCutoutCompat cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
