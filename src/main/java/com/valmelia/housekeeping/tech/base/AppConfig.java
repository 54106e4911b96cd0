/*
 * Global flags: a mutable debug switch and the file-provider authority.
 */
package com.valmelia.housekeeping.tech.base;

public class AppConfig {
    //app debug标识
    public static boolean DEBUG = true;
    public static final String APP_FILE_PROVIDER = "com.valmelia.housekeeping.tech.fileprovider";
}
