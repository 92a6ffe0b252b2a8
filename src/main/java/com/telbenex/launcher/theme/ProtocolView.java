/*
 * Extends the agreement view with an optional subtitle and one completion listener; the base
 * view's Disagree handling calls onDisagreed, which here fires that listener.
 */
package com.telbenex.launcher.theme;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.view.AgreementView;

/**
 * The privacy protocol laid over the theme preview. It is complete when the user disagrees.
 */
class ProtocolView extends AgreementView {
    private OnCompleteListener completeListener;

    interface OnCompleteListener {
        void onComplete();
    }

    ProtocolView(Context context, String subtitle) {
        super(context);
        // A null or empty subtitle adds no view; otherwise it goes in at index 0, above the
        // inflated agreement layout.
        if (!TextUtils.isEmpty(subtitle)) {
            TextView subtitleView = new TextView(context);
            subtitleView.setText(subtitle);
            addView(subtitleView, 0);
        }
    }

    void setOnCompleteListener(OnCompleteListener listener) {
        completeListener = listener;
    }

    @Override
    protected void onDisagreed() {
        // Without a listener, disagreeing completes nothing.
        if (completeListener != null) {
            completeListener.onComplete();
        }
    }
}
