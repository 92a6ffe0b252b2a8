/*
 * One enum instance keeps the current host activity, callback and dialog, shared by every caller.
 * register or showConsent(Activity) sets the host; showConsent then builds an alert dialog unless
 * there is no host, the host is finishing, or a dialog is already showing. Agreeing writes a
 * preference flag and calls onAgreed; any dismissal without agreeing, such as Disagree or back,
 * calls onDismissed.
 */
package com.telbenex.launcher.theme.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.launcher.theme3d.t600000930.R;

/**
 * Asks the user's consent in a dialog. Agreeing stores it where the theme detail reads it.
 */
public enum ThemeConsentManager {
    INSTANCE;

    public interface ConsentCallback {
        void onAgreed();

        void onDismissed();
    }

    /**
     * Held by the enum, so the last host activity stays referenced until another one replaces it.
     */
    private Activity host;
    private ConsentCallback callback;
    private Dialog dialog;

    /**
     * The activity the dialog shows in, and who hears the answer.
     */
    public void register(Activity activity, ConsentCallback consentCallback) {
        host = activity;
        callback = consentCallback;
    }

    public void showConsent(Activity activity) {
        host = activity;
        showConsent();
    }

    public void showConsent() {
        // The isShowing check keeps repeated calls from stacking dialogs.
        if (host == null || host.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        final Activity activity = host;
        // A one-element array lets the click listener set a flag the dismiss listener reads; the
        // dialog also dismisses after the Agree click, so onDismiss runs then too and must skip
        // onDismissed.
        final boolean[] agreed = {false};
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.consent_title)
                .setMessage(R.string.consent_message)
                .setPositiveButton(R.string.consent_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        agreed[0] = true;
                        // Stored before the callback, so code the callback runs already sees the
                        // agreement.
                        activity.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).edit()
                                .putBoolean("isAgreeEuropeUnionProtocol", true).apply();
                        if (callback != null) {
                            callback.onAgreed();
                        }
                    }
                })
                .setNegativeButton(R.string.consent_disagree, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (!agreed[0] && callback != null) {
                            callback.onDismissed();
                        }
                    }
                })
                .create();
        dialog.show();
    }
}
