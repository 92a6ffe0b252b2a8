/*
 * Stand-in for the ad SDK's background task base: keeps whether it may be cancelled; ˉʾ() runs
 * the task's work and ﹶʽ() is its stop hook.
 */
package com.google.android.gms.ufe76u2bd;

public abstract class bx {
    protected final boolean cancellable;

    protected bx(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public abstract void ˉʾ();

    public abstract void ﹶʽ();
}
