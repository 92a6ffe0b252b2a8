package com.telbenex.launcher.theme.base;

/**
 * A theme item kept in its own folder.
 */
public class BaseThemeItem {
    /**
     * The name of the item's folder.
     */
    public String dirName;
}
