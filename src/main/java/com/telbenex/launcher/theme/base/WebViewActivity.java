/*
 * Hosts a web page in a WebView, taking the URL, title and flags from the launching intent. Page
 * start and finish callbacks track the current URL, a timing value and an error flag. A load error
 * swaps the web view for an error page whose retry button reloads. Back presses walk the web
 * history, then an optional fallback URL, then close the screen. onDestroy detaches and destroys
 * the web view.
 */
package com.telbenex.launcher.theme.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.telbenex.launcher.theme.base.view.KProgressBar;
import com.telbenex.launcher.theme.base.view.KTitle;
import com.telbenex.launcher.web.BaseWebChromeClient;

import java.io.File;

public class WebViewActivity extends Activity implements KTitle.OnBackListener {

    /**
     * Intent extra keys: EXTRA_URL and EXTRA_TITLE set the page and title, while EXTRA_CHECK_SSL
     * and EXTRA_FROM_NOTIFICATION are read into fields.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CHECK_SSL = "check_ssl";
    public static final String EXTRA_TAG_FROM = "tag_from";
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
    public static final String EXTRA_FROM_NEWS = "from_news";

    private static final String EXTRA_REASON = "reason";

    private static final String VALUE_HOMEKEY = "homekey";
    private KProgressBar progressBar;

    private WebView webView;
    private View errorPage;
    private FrameLayout container;
    private KTitle titleBar;
    private IntentFilter closeDialogFilter;
    private HomeKeyReceiver homeKeyReceiver;
    private boolean fromNotification = false;
    private boolean checkSsl = true;

    private String lastTitle;
    /**
     * URL of the most recently started page; it starts empty so that onBackPressed can call equals
     * on it before any page loads.
     */
    private String currentPageUrl = "";
    /**
     * Zero means no page is being timed; it is set when a page finishes and cleared by
     * reportStayTime.
     */
    private long   pageStartTime = 0;
    private boolean loadError = false;
    private boolean closing = false;

    // Page loaded on back press when the web view has no history left.
    private String fallbackUrl = "";
    /**
     * True after a back press has loaded the fallback URL; the next back press on that page closes
     * the screen.
     */
    private boolean fallbackLoading = false;

    /**
     * Static, so it is shared by all instances; releaseWebView clears it.
     */
    private static String currentUrl;

    /**
     * Hides the error page and shows the web view before reloading, so the reloaded content is
     * visible.
     */
    private void reloadPage() {
        errorPage.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        progressBar.showLoading(null);
        webView.reload();
    }

    private void releaseWebView() {
        if (webView != null) {
            // The view is detached from its parent before destroy is called.
            container.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        homeKeyReceiver = null;
        currentUrl = null;
    }

    private void initWebView() {
        container = (FrameLayout) findViewById(R.id.search_frame_layout);
        webView = (WebView) findViewById(R.id.search_webview);
        errorPage = findViewById(R.id.search_webview_error_page);
        Button retryButton = (Button) errorPage.findViewById(R.id.refresh_button);
        // The retry button may be absent from the error layout, so it is wired only when found.
        if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reloadPage();
                }
            });
        }

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                    String contentDisposition, String mimetype,
                    long contentLength) {

                // Downloads are handed to the system as a VIEW intent; any exception, such as no
                // app handling the URL, is swallowed.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                }
            }

        });

        configureWebSettings();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this web view.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageStartTime = System.currentTimeMillis();
                progressBar.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageUrl = url;
                progressBar.onPageStarted(view, url, favicon);
                loadError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                    String description, String failingUrl) {
                // Empties the page body and stops loading so partial content does not show, then
                // swaps in the error page.
                view.loadUrl("javascript:" + "document.body.innerHTML=\"\"");
                view.stopLoading();
                progressBar.onReceivedError(view, errorCode, description, failingUrl);
                errorPage.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                loadError = true;
            }

            @Override
            public void onReceivedSslError(WebView view,
                    SslErrorHandler handler, SslError error) {
            }

        });
        webView.setWebChromeClient(new ProgressWebChromeClient());
    }

    private void configureWebSettings() {
        webView.setHorizontalScrollbarOverlay(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webView.addJavascriptInterface(new Object(), "AndroidWebview");
        // A custom database path is set only below KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setDatabasePath(this.getCacheDir() + "/" + "databases");
        }

        // File-URL access limits are applied only above Jelly Bean.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        File file = getFilesDir();
        // The geolocation database goes into the app files directory only when that directory
        // exists.
        if (file != null && file.exists()) {
            String dir = file.getAbsolutePath();
            webSettings.setGeolocationDatabasePath(dir);
        }
    }

    /**
     * Computes whole seconds since pageStartTime and then zeroes it; e.g. 125,400 ms elapsed gives
     * 125.
     */
    private void reportStayTime() {
        if (pageStartTime != 0) {
            long stayTime = (System.currentTimeMillis() - pageStartTime) / 1000;
            pageStartTime = 0;
        }
    }

    private void initTitleBar() {
        titleBar = (KTitle) findViewById(R.id.k_title);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // The title bar and its back listener are set up only for a non-empty title; otherwise the
        // bar is hidden and onBackClick cannot fire.
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
            titleBar.setonBackListener(this);
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    public static String getCurrentUrl() {
        return currentUrl;
    }

    private void loadUrl(String url) {
        // A null URL loads nothing and leaves the progress bar untouched.
        if (url == null) {
            return;
        }
        progressBar.showLoading(url);
        webView.loadUrl(url);
    }

    private void exitPage() {
        // Marks the screen as closing and stops loading before finishing.
        closing = true;
        webView.stopLoading();
        finish();
    }

    private void initProgressBar() {
        progressBar = (KProgressBar) findViewById(R.id.search_browser_progress);
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void onBackPressed() {
        if(fallbackLoading && currentPageUrl.equals(fallbackUrl)) {
            fallbackLoading = false;
            fallbackUrl = null;
            exitPage();
        } else if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            // TextUtils.isEmpty also treats the null set after the fallback exit as no fallback.
            if (!TextUtils.isEmpty(fallbackUrl)) {
                webView.loadUrl(fallbackUrl);
                fallbackLoading = true;
            } else {
                exitPage();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview_activity);
        // Title bar, progress bar and web view are initialised before loadUrl, because loadUrl
        // uses both progressBar and webView.
        initTitleBar();
        initProgressBar();
        initWebView();

        homeKeyReceiver = new HomeKeyReceiver();
        closeDialogFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

        String url = getIntent().getStringExtra(EXTRA_URL);
        fromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
        // Defaults to true when the extra is absent.
        checkSsl = getIntent().getBooleanExtra(EXTRA_CHECK_SSL, true);
        loadUrl(url);
    }

    private class ProgressWebChromeClient extends BaseWebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Forwards progress to the bar, if present, before the base client handles it.
            if (progressBar != null) {
                progressBar.onProgressChanged(view, newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing after super.onDestroy also clears the static currentUrl.
        releaseWebView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        reportStayTime();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer restarts only when a value is still set; zero stays zero until the next page
        // finishes.
        if (pageStartTime != 0) {
            pageStartTime = System.currentTimeMillis();
        }

        webView.onResume();
    }

    /**
     * Handles close-system-dialogs broadcasts and compares their reason extra with "homekey".
     */
    class HomeKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(EXTRA_REASON);
                VALUE_HOMEKEY.equals(reason);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackClick() {
        exitPage();
    }

    /**
     * A null or empty value turns off the fallback step in onBackPressed.
     */
    public void setFallbackUrl(String url) {
        fallbackUrl = url;
    }
}
