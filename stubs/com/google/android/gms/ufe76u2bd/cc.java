/*
 * Stand-in for the ad SDK's thread helpers: the handler of the main thread.
 */
package com.google.android.gms.ufe76u2bd;

import android.os.Handler;
import android.os.Looper;

public class cc {
    public static final Handler ˉʾ = new Handler(Looper.getMainLooper());
}
