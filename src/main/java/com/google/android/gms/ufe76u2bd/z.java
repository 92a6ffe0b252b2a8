package com.google.android.gms.ufe76u2bd;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.request.AdResponseParcel;

/**
 * Base for a background task whose subclass runs its work, maps the outcome to an error code and
 * builds the response. Both the run and the delivery hold lock ᵢʼ.
 */
@al
public abstract class z extends bx {
    protected final aa.u2c9u2be ˉʾ;
    protected final bq.u2c9u2be ـˆ;
    protected AdResponseParcel ᐧᵢ;
    protected final Context ﹶʽ;
    protected final Object ᵢʼ = new Object();
    protected final Object ᐧᵔ = new Object();

    protected z(Context context, bq.u2c9u2be requestInfo, aa.u2c9u2be listener) {
        super(true);
        this.ﹶʽ = context;
        this.ـˆ = requestInfo;
        this.ᐧᵢ = requestInfo.ﹶʽ;
        this.ˉʾ = listener;
    }

    /**
     * Receives the boot-relative start time. Throw u2c9u2be to abort with an error code instead of
     * the request's default.
     */
    protected abstract void ˉʾ(long elapsedRealtime) throws u2c9u2be;

    protected abstract bq ˉʾ(int errorCode);

    protected void ˉʾ(bq response) {
        this.ˉʾ.ﹶʽ(response);
    }

    @Override
    public void ﹶʽ() {
    }

    @Override
    public void ˉʾ() {
        // Delivery below takes the same lock, so the response is never handed out while this run
        // is still in progress.
        synchronized(this.ᵢʼ) {
            by.ˉʾ("AdRendererBackgroundTask started.");
            // Without an exception, the request's own code is the final one.
            int errorCode = this.ـˆ.ـˆ;

            try {
                long elapsedSinceBoot = SystemClock.elapsedRealtime();
                this.ˉʾ(elapsedSinceBoot);
            } catch (u2c9u2be e) {
                errorCode = e.ˉʾ();
                // Codes 3 and -1 are logged at a different level from all other codes.
                if (errorCode != 3 && errorCode != -1) {
                    by.ᐧᵔ(e.getMessage());
                } else {
                    by.ᵢʼ(e.getMessage());
                }

                // The response is replaced with the error code. Field ˊˑ of the earlier response
                // is carried over when one exists.
                this.ᐧᵢ = this.ᐧᵢ == null ? new AdResponseParcel(errorCode) : new AdResponseParcel(errorCode, this.ᐧᵢ.ˊˑ);
                cc.ˉʾ.post(new Runnable() {
                    @Override
                    public void run() {
                        z.this.ﹶʽ();
                    }
                });
            }

            // Runs on both paths, so a response is delivered whether or not the work threw.
            final bq response = this.ˉʾ(errorCode);
            cc.ˉʾ.post(new Runnable() {
                @Override
                public void run() {
                    synchronized(z.this.ᵢʼ) {
                        z.this.ˉʾ(response);
                    }
                }
            });
        }
    }

    protected static final class u2c9u2be extends Exception {
        private final int ˉʾ;

        public u2c9u2be(String message, int errorCode) {
            super(message);
            this.ˉʾ = errorCode;
        }

        public int ˉʾ() {
            return this.ˉʾ;
        }
    }
}
