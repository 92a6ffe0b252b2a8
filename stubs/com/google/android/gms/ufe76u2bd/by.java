/*
 * Stand-in for the ad SDK's log: info, warning and debug lines go to the Android log.
 */
package com.google.android.gms.ufe76u2bd;

import android.util.Log;

public class by {
    private static final String TAG = "Ads";

    public static void ˉʾ(String message) {
        Log.i(TAG, message);
    }

    public static void ᐧᵔ(String message) {
        Log.w(TAG, message);
    }

    public static void ᵢʼ(String message) {
        Log.d(TAG, message);
    }
}
