/*
 * Stand-in for the ad SDK's render listener holder.
 */
package com.google.android.gms.ufe76u2bd;

public class aa {

    /** Handed each finished response. */
    public interface u2c9u2be {
        void ﹶʽ(bq response);
    }
}
