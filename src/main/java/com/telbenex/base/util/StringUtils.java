/*
 * Turns a null string into the empty string and returns any other string unchanged.
 */
package com.telbenex.base.util;

/**
 * String helpers.
 */
public class StringUtils {

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
