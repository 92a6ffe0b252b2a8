/*
 * Keeps one process-wide listener in a static field that setListener replaces. Instances forward
 * onFinish to it, and getApplication returns it only when it is an Application, otherwise null.
 */
package com.telbenex.launcher.theme.base;

import android.app.Application;

/**
 * hold the listener, which may be the application.
 */
public class ThemeHolder implements OnFinishListener {

    private static OnFinishListener listener;

    public static Application getApplication() {
        if (listener instanceof Application) {
            return (Application)listener;
        }
        return null;
    }

    public static void setListener(OnFinishListener listener) {
        ThemeHolder.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

}
