package com.telbenex.launcher.theme.base;

/**
 * Theme information.
 */
public class ThemeInfo extends BaseThemeItem {

    public String themeName;
    public String basePath;

    /**
     * dirName is the inherited field from BaseThemeItem.
     */
    public ThemeInfo(String root, String folderName, String themePath) {
        this.basePath = root;
        dirName = folderName;
        themeName = themePath;
    }

    /**
     * Get the path containing theme resources, or null when there is no theme name.
     */
    public String getThemePath() {
        if (themeName != null) {
            return basePath + "/theme/" + themeName;
        } else {
            return null;
        }
    }
}
