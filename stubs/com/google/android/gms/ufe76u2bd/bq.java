/*
 * Stand-in for the ad SDK's ad response and its request info: each keeps a response parcel and an
 * error code.
 */
package com.google.android.gms.ufe76u2bd;

import com.google.android.gms.ads.internal.request.AdResponseParcel;

public class bq {
    public final AdResponseParcel ﹶʽ;
    public final int ـˆ;

    public bq(AdResponseParcel response, int errorCode) {
        this.ﹶʽ = response;
        this.ـˆ = errorCode;
    }

    /** The request info. */
    public static class u2c9u2be {
        public final AdResponseParcel ﹶʽ;
        public final int ـˆ;

        public u2c9u2be(AdResponseParcel response, int errorCode) {
            this.ﹶʽ = response;
            this.ـˆ = errorCode;
        }
    }
}
