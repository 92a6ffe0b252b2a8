package com.telbenex.base.volley;

import android.content.Context;

/**
 * Keeps the application context that network requests are made with.
 */
public class VolleyManager {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
