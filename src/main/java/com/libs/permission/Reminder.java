package com.libs.permission;

import android.content.Context;

/**
 * Tells the user about permissions they refused, just before Action.onCancel runs.
 */
public interface Reminder {
    void remind(Context context, String[] deniedPermissions);
}
