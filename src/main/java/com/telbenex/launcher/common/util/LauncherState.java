package com.telbenex.launcher.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The app's stored state: the version it last ran as.
 */
public class LauncherState {
    private static final String PREFS_NAME = "launcher_state";
    private static final String KEY_VERSION = "version";

    private static String state = "";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The app's version name, or "" when there is none.
     */
    static String currentVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean hasState(Context context) {
        return prefs(context).contains(KEY_VERSION);
    }

    /**
     * Stores the current version.
     *
     * @return whether it differs from the stored one.
     */
    public static boolean refreshState(Context context) {
        String current = currentVersion(context);
        boolean changed = !current.equals(prefs(context).getString(KEY_VERSION, null));
        prefs(context).edit().putString(KEY_VERSION, current).apply();
        return changed;
    }

    /**
     * Stores the current version when none is stored, and keeps the stored one for getSuffix.
     */
    public static void init(Context context) {
        if (!hasState(context)) {
            refreshState(context);
        }
        state = prefs(context).getString(KEY_VERSION, "");
    }

    /**
     * The stored version, or "" before init.
     */
    public static String getSuffix() {
        return state;
    }
}
