package com.libs.framework.utils;

public class AppNumberHelper {

    /**
     * True for a plain decimal number: digits, optionally followed by a point and more digits.
     */
    public static boolean isNumberDecimal(String str) {
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }
}
