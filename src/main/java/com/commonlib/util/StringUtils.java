/*
 * Turns a null string into an empty one; others pass through.
 */
package com.commonlib.util;

public class StringUtils {

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
