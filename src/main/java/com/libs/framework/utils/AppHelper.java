/*
 * Keeps the Application given to init for global access; getApp returns null before init.
 */
package com.libs.framework.utils;

import android.app.Application;

public class AppHelper {

    private static Application mApp;

    public static void init(Application app) {
        mApp = app;
    }

    public static Application getApp() {
        return mApp;
    }
}
