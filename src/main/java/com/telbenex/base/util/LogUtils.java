/*
 * Passes an error message and throwable to android.util.Log at error level.
 */
package com.telbenex.base.util;

import android.util.Log;

/**
 * Log helpers.
 */
public class LogUtils {

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
