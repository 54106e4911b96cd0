package com.valmelia.housekeeping.tech.ui.user;

public class StrUtil {

    /**
     * @return true when str has exactly length characters
     */
    public static boolean checkLength(String str, int length) {
        return str != null && str.length() == length;
    }

    public static String nullToStr(String str) {
        return str == null ? "" : str;
    }
}
