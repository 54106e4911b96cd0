/*
 * Shows or hides the soft keyboard for a given view through the activity's InputMethodManager.
 * When that service is unavailable, neither call does anything.
 */
package com.valmelia.housekeeping.tech.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

public class InPutUtil {

    /**
     * 显示键盘
     */
    public static void showInput(FragmentActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 marks an explicit request, which hideInput's HIDE_NOT_ALWAYS can still close.
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideInput(FragmentActivity activity, View view) {
        // The hide uses the view's window token, so the view must be attached to a window for it
        // to take effect.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A keyboard opened with SHOW_FORCED stays open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
