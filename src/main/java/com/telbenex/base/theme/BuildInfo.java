/*
 * Build-time constants: a build number kept as a string, and a debug switch that is off.
 */
package com.telbenex.base.theme;

public class BuildInfo {
    public static final String BUILD_NUMBER = "0024025";
    public static final boolean DEBUG = false;
}
