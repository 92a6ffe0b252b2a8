/*
 * Gathers, from a context, the client facts a statistics report carries: the package name, the
 * version name from LauncherState ("" when there is none), the first configured locale as a
 * language tag, and the platform SDK level.
 */
package com.telbenex.launcher.common.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * What the statistics reports say about the client.
 */
public class ClientInfo {
    public final String packageName;
    public final String versionName;
    public final String language;
    public final int sdkVersion;

    private ClientInfo(String packageName, String versionName, String language, int sdkVersion) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.language = language;
        this.sdkVersion = sdkVersion;
    }

    public static ClientInfo fromContext(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // Only the first locale of the configuration's list is used, written as a tag such as
        // en-US.
        return new ClientInfo(context.getPackageName(), LauncherState.currentVersion(context), locale.toLanguageTag(), Build.VERSION.SDK_INT);
    }
}
