/*
 * Runs a subclass's work under a lock, turns a thrown TaskException into an error code and a new
 * ad response, then builds a response and posts its delivery to the listener. ˉʾ is the entry
 * point: it starts from the request's default code and calls runWork with the boot-relative time.
 * On failure it also posts a call to the empty ﹶʽ hook before buildResponse runs. The posted
 * delivery takes the same lock, so it can't overlap a run that still holds it.
 */
package com.google.android.gms.ufe76u2bd;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.request.AdResponseParcel;

/**
 * Base for a background task whose subclass runs its work, maps the outcome to an error code and
 * builds the response. Both the run and the delivery hold the lock.
 */
@al
public abstract class AdRendererBackgroundTask extends bx {
    protected final aa.u2c9u2be listener;
    protected final bq.u2c9u2be requestInfo;
    protected AdResponseParcel adResponse;
    protected final Context context;
    protected final Object lock = new Object();
    protected final Object ᐧᵔ = new Object();

    protected AdRendererBackgroundTask(Context context, bq.u2c9u2be requestInfo, aa.u2c9u2be listener) {
        super(true);
        this.context = context;
        this.requestInfo = requestInfo;
        // Starts from the request's own response, which the failure path reads when it makes a
        // replacement.
        this.adResponse = requestInfo.ﹶʽ;
        this.listener = listener;
    }

    /**
     * Receives the boot-relative start time. Throw TaskException to abort with an error code
     * instead of the request's default.
     */
    protected abstract void runWork(long elapsedRealtime) throws TaskException;

    protected abstract bq buildResponse(int errorCode);

    protected void deliverResponse(bq response) {
        this.listener.ﹶʽ(response);
    }

    @Override
    public void ﹶʽ() {
    }

    @Override
    public void ˉʾ() {
        synchronized(this.lock) {
            by.ˉʾ("AdRendererBackgroundTask started.");
            // Default code, kept when runWork returns normally.
            int errorCode = this.requestInfo.ـˆ;

            try {
                long elapsedSinceBoot = SystemClock.elapsedRealtime();
                this.runWork(elapsedSinceBoot);
            } catch (TaskException e) {
                errorCode = e.getErrorCode();
                // Codes 3 and -1 are logged through ᵢʼ, and every other code through ᐧᵔ.
                if (errorCode != 3 && errorCode != -1) {
                    by.ᐧᵔ(e.getMessage());
                } else {
                    by.ᵢʼ(e.getMessage());
                }

                // Keeps the earlier response's ˊˑ value when there was one; with no earlier
                // response, only the error code is carried.
                this.adResponse = this.adResponse == null ? new AdResponseParcel(errorCode) : new AdResponseParcel(errorCode, this.adResponse.ˊˑ);
                cc.ˉʾ.post(new Runnable() {
                    @Override
                    public void run() {
                        AdRendererBackgroundTask.this.ﹶʽ();
                    }
                });
            }

            // Built while the lock is held, with the exception's code or the default one.
            final bq response = this.buildResponse(errorCode);
            cc.ˉʾ.post(new Runnable() {
                @Override
                public void run() {
                    // Delivery runs later from the post, so it takes the lock again rather than
                    // relying on ˉʾ's hold.
                    synchronized(AdRendererBackgroundTask.this.lock) {
                        AdRendererBackgroundTask.this.deliverResponse(response);
                    }
                }
            });
        }
    }

    protected static final class TaskException extends Exception {
        private final int errorCode;

        public TaskException(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return this.errorCode;
        }
    }
}
