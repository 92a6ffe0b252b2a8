/*
 * Stand-in for the ad SDK's response parcel: an error code and the carried-over value ˊˑ.
 */
package com.google.android.gms.ads.internal.request;

public class AdResponseParcel {
    public final int errorCode;
    public final long ˊˑ;

    public AdResponseParcel(int errorCode) {
        this(errorCode, 0L);
    }

    public AdResponseParcel(int errorCode, long value) {
        this.errorCode = errorCode;
        this.ˊˑ = value;
    }
}
