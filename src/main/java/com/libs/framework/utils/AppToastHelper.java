package com.libs.framework.utils;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts with the application context. An empty or null message shows nothing; a call off
 * the main thread is handed to it.
 */
public class AppToastHelper {

    public static void show(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppExecutor.getInstance().runUI(() -> show(message));
            return;
        }
        Toast.makeText(AppHelper.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(AppHelper.getApp().getString(resId));
    }

    public static void error(String message) {
        show(message);
    }
}
