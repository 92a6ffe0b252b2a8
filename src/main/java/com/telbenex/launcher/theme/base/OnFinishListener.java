/*
 * Single-method callback interface; onFinish takes no arguments and returns nothing.
 */
package com.telbenex.launcher.theme.base;

public interface OnFinishListener {
    void onFinish();
}
