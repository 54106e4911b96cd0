/*
 * Shows short toasts and cancels the previous one first, so a new message replaces the old one
 * instead of queuing behind it; null or empty messages are skipped.
 */
package com.valmelia.housekeeping.tech.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context mContext, String message) {
        if (!TextUtils.isEmpty(message)) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
