package com.telbenex.base.util;

import android.content.Context;

import java.io.File;

/**
 * Names and folders of the theme files, under the app's files folder.
 */
public class PathUtils {
    private static final String THEME_DIR_NAME = "theme";
    private static final String BUILD_DIR_NAME = "build";
    private static final String APK_FILE_NAME = "theme.apk";

    /**
     * The folder that getDir gave last; prepare() creates it.
     */
    private static File lastDir;

    public static File getDir(Context context, String name) {
        lastDir = new File(context.getFilesDir(), name);
        return lastDir;
    }

    /**
     * Makes sure the folder that getDir gave last exists.
     */
    public static void prepare() {
        if (lastDir != null && !lastDir.isDirectory()) {
            lastDir.mkdirs();
        }
    }

    public static String getThemeDirName() {
        return THEME_DIR_NAME;
    }

    public static String getBuildDirName() {
        return BUILD_DIR_NAME;
    }

    public static String getApkFileName() {
        return APK_FILE_NAME;
    }
}
