/*
 * Inflates the agreement layout into itself as a vertical column and routes its two buttons: Agree
 * goes to the listener, and Disagree goes to the listener and then to the onDisagreed hook that
 * subclasses override.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.telbenex.launcher.theme.base.R;

/**
 * The agreement text with Agree and Disagree buttons.
 */
public class AgreementView extends LinearLayout {
    /**
     * Optional; with no listener Agree does nothing, while Disagree still reaches onDisagreed.
     */
    private AgreeActionListener agreeListener;

    public interface AgreeActionListener {
        void onAgree();

        void onDisagree();
    }

    public AgreementView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.agreement_view, this);
        findViewById(R.id.agreement_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
            }
        });
        findViewById(R.id.agreement_disagree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agreeListener != null) {
                    agreeListener.onDisagree();
                }
                // Runs even when no listener is set, and after onDisagree, so subclass handling
                // sees whatever the listener already did.
                onDisagreed();
            }
        });
    }

    public void setAgreeListener(AgreeActionListener listener) {
        agreeListener = listener;
    }

    /**
     * Called after the listener when the user disagrees.
     */
    protected void onDisagreed() {
    }
}
