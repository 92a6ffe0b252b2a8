/*
 * Tests WebViewActivity, which loads the URL and title passed as extras. The test calls the
 * WebViewClient and WebChromeClient it installs directly, through Robolectric's ShadowWebView.
 * Progress drives a KProgressBar that hides at 100. A load error swaps the WebView for an error
 * page with a retry button. Back first uses the WebView's history, then a fallback URL, then
 * closes the activity.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.view.KProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String URL = "http://localhost/privacy";

    private WebViewActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, URL)
                .putExtra(WebViewActivity.EXTRA_TITLE, title);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * Looks the WebView up on each call; the shadow records loaded URLs, reloads, goBack calls and
     * the installed clients.
     */
    private static ShadowWebView web(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.search_webview));
    }

    @Test
    public void loadsTheUrlUnderItsTitleAndMovesTheProgressBar() {
        WebViewActivity activity = open("Privacy");
        WebView webView = (WebView) activity.findViewById(R.id.search_webview);
        KProgressBar progress = (KProgressBar) activity.findViewById(R.id.search_browser_progress);
        assertEquals(URL, web(activity).getLastLoadedUrl());
        assertEquals("Privacy", ((TextView) activity.findViewById(R.id.k_title_text)).getText().toString());

        // Progress is reported after onPageStarted, in the order a real load uses.
        web(activity).getWebViewClient().onPageStarted(webView, URL, null);
        web(activity).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Full progress hides the bar, so it shows only while a page is loading.
        web(activity).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void withoutTitleTheBarHides() {
        assertEquals(View.GONE, open(null).findViewById(R.id.k_title).getVisibility());
    }

    @Test
    public void loadErrorShowsTheErrorPageAndRetryReloads() {
        WebViewActivity activity = open("Privacy");
        WebView webView = (WebView) activity.findViewById(R.id.search_webview);
        View errorPage = activity.findViewById(R.id.search_webview_error_page);
        web(activity).getWebViewClient().onReceivedError(webView, -2, "offline", URL);
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // Retry restores the WebView, hides the error page and reloads exactly once.
        activity.findViewById(R.id.refresh_button).performClick();
        assertEquals(View.GONE, errorPage.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(1, web(activity).getReloadInvocations());
    }

    @Test
    public void backGoesBackThenToTheFallbackThenCloses() {
        WebViewActivity activity = open("Privacy");
        WebView webView = (WebView) activity.findViewById(R.id.search_webview);
        web(activity).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web(activity).getGoBackInvocations());

        web(activity).setCanGoBack(false);
        // With no history left, the fallback URL is loaded instead of closing.
        activity.setFallbackUrl("http://localhost/home");
        activity.onBackPressed();
        assertEquals("http://localhost/home", web(activity).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        // Once the fallback page has started, back no longer reloads it and the activity finishes.
        web(activity).getWebViewClient().onPageStarted(webView, "http://localhost/home", null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNoHistoryNorFallbackCloses() {
        // Without history or a fallback URL, the first back finishes the activity.
        WebViewActivity activity = open("Privacy");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
