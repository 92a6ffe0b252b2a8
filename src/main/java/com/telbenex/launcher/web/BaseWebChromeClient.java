package com.telbenex.launcher.web;

import android.webkit.WebChromeClient;

/**
 * The chrome client the app's web views start from.
 */
public class BaseWebChromeClient extends WebChromeClient {
}
