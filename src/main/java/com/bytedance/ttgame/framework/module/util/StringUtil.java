/*
 * Gives a single static string check that treats null the same as the empty string.
 */
package com.bytedance.ttgame.framework.module.util;

public class StringUtil {

    /**
     * True for null and for "".
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
