/*
 * Holds one process-wide instance that keeps whichever Application was last passed to register;
 * getApplication returns null until register is called.
 */
package com.telbenex.launcher.theme;

import android.app.Application;

/**
 * Keeps the running application.
 */
public class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();

    private Application application;

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Application app) {
        application = app;
    }

    public Application getApplication() {
        return application;
    }
}
