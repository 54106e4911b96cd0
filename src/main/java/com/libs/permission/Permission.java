/*
 * Groups of manifest permission names, one array per feature, in the String[] shape that the
 * varargs of PermissionHelper.permission takes.
 */
package com.libs.permission;

import android.Manifest;

public class Permission {

    public static class GROUP {
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
        public static final String[] LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
