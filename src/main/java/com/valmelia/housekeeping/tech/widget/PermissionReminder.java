/*
 * Joins the short names of the denied permissions and shows them in one long toast.
 */
package com.valmelia.housekeeping.tech.widget;

import android.content.Context;
import android.widget.Toast;

import com.libs.permission.Reminder;

/**
 * Tells the user which refused permissions to allow in the system settings.
 */
public class PermissionReminder implements Reminder {

    @Override
    public void remind(Context context, String[] deniedPermissions) {
        StringBuilder names = new StringBuilder();
        for (String permission : deniedPermissions) {
            if (names.length() > 0) {
                names.append("、");
            }
            // Keeps only the part after the last dot, so android.permission.CAMERA becomes CAMERA;
            // a name without a dot is kept whole.
            names.append(permission.substring(permission.lastIndexOf('.') + 1));
        }
        Toast.makeText(context.getApplicationContext(), "请在系统设置中允许权限：" + names, Toast.LENGTH_LONG).show();
    }
}
