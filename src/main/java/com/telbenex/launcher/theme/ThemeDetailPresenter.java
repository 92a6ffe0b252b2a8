package com.telbenex.launcher.theme;

import android.text.TextUtils;

import com.telbenex.launcher.theme.consent.ThemeConsentManager;

/**
 * Runs the privacy protocol for one theme: makes its protocol view and hands the consent answer on.
 */
class ThemeDetailPresenter {
    private final ThemePreviewActivity host;
    private final String subtitle;
    private String themeKey;
    private ProtocolView protocolView;

    ThemeDetailPresenter(ThemePreviewActivity host, String themeKey, String subtitle) {
        this.host = host;
        this.themeKey = themeKey;
        this.subtitle = subtitle;
    }

    /**
     * The one protocol view, made on the first call.
     */
    ProtocolView createView() {
        if (protocolView == null) {
            protocolView = new ProtocolView(host, subtitle);
        }
        return protocolView;
    }

    void setConsentCallback(ThemeConsentManager.ConsentCallback callback) {
        ThemeConsentManager.INSTANCE.register(host, callback);
    }

    void setThemeKey(String key) {
        themeKey = key;
    }

    /**
     * Whether this theme runs the protocol: the presenter has its protocol view for the theme key
     * it was given.
     */
    boolean shouldShowProtocol() {
        return protocolView != null && isEnabled(host.getThemeKey());
    }

    /**
     * Whether this presenter runs the protocol for the theme with that id.
     */
    boolean isEnabled(String themeId) {
        return TextUtils.equals(themeKey, themeId);
    }
}
