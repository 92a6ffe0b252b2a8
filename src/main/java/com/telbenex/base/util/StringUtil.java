package com.telbenex.base.util;

/**
 * Resolves the app's hidden strings. Nothing is decoded here: a string comes back as it is.
 */
public class StringUtil {

    public static String resolve(String text) {
        return text == null ? "" : text;
    }
}
