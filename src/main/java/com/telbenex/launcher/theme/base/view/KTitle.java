/*
 * Inflates the title layout into itself, shows a title given by resource id or by string, and
 * forwards back-button clicks to one listener.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;

/**
 * A title bar with a back button.
 */
public class KTitle extends LinearLayout {
    private final TextView titleView;
    /**
     * Null until setonBackListener is called; a click with no listener does nothing, so the bar
     * never closes the screen by itself.
     */
    private OnBackListener backListener;

    public interface OnBackListener {
        void onBackClick();
    }

    public KTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.k_title, this);
        // Looked up once after inflation; both setTitle overloads write into this view.
        titleView = (TextView) findViewById(R.id.k_title_text);
        findViewById(R.id.k_title_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backListener != null) {
                    backListener.onBackClick();
                }
            }
        });
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Replaces any earlier listener; passing null turns the back button off.
     */
    public void setonBackListener(OnBackListener listener) {
        backListener = listener;
    }
}
