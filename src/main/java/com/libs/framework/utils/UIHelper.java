/*
 * Every method reads the application's display metrics afresh on each call and converts with them.
 */
package com.libs.framework.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Unit conversions and screen size from the application's display metrics.
 */
public class UIHelper {

    private static DisplayMetrics metrics() {
        return AppHelper.getApp().getResources().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int spToPx(float sp) {
        // sp also applies the user's font scale, so the result can differ from dpToPx for the same
        // number.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()));
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
