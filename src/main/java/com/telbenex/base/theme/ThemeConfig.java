/*
 * Compile-time theme settings: six boolean flags, four on and two off, plus the name of the
 * default theme.
 */
package com.telbenex.base.theme;

public class ThemeConfig {
	public static final boolean FLAG_ONE = true;
	public static final boolean FLAG_TWO = false;
	public static final boolean FLAG_THREE = false;
	public static final boolean FLAG_FOUR = true;
	public static final boolean FLAG_FIVE = true;
	public static final boolean FLAG_SIX = true;
	
	public static final String DEFAULT_THEME = "themedefault";
}
