/*
 * A thin wrapper that hands the emptiness check to Android's TextUtils.
 */
package com.libs.framework.utils;

import android.text.TextUtils;

public class AppTextHelper {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
