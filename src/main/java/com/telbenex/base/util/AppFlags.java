/*
 * Keeps one boolean in a private SharedPreferences file and reads it back, with false when it was
 * never set.
 */
package com.telbenex.base.util;

import android.content.Context;

/**
 * The app's enabled flag: whether statistics may be reported.
 */
public class AppFlags {
    private static final String PREFS_NAME = "app_flags";
    private static final String KEY_ENABLED = "enabled";

    public static void setEnabled(Context context, boolean enabled) {
        // apply saves to disk in the background, but isEnabled sees the new value at once.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static boolean isEnabled(Context context) {
        // A null context reads as false instead of throwing.
        return context != null && context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_ENABLED, false);
    }
}
