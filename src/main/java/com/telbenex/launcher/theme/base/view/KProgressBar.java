/*
 * A progress bar whose methods take the same arguments as web view callbacks, so a caller can
 * forward page events to it; it runs from 0 to 100 and hides itself on completion or on an error.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A horizontal bar that shows a page's load progress and hides when the page is done or failed.
 */
public class KProgressBar extends ProgressBar {
    private static final int DONE = 100;

    public KProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style attribute is the default style, so the bar shows determinate
        // progress.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(DONE);
    }

    /**
     * Resets the bar to 0 and shows it before a load begins.
     */
    public void showLoading(String url) {
        setProgress(0);
        setVisibility(VISIBLE);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        setVisibility(VISIBLE);
    }

    public void onProgressChanged(WebView view, int newProgress) {
        setProgress(newProgress);
        // Reaching 100 hides the bar, e.g. 60 keeps it visible while 100 sets it GONE.
        setVisibility(newProgress >= DONE ? GONE : VISIBLE);
    }

    public void onPageFinished(WebView view, String url) {
        setProgress(DONE);
        setVisibility(GONE);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        setVisibility(GONE);
    }
}
