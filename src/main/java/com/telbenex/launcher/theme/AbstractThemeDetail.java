/*
 * Binds theme metadata and preview images into a detail view, and decides whether to cover the
 * preview with a consent overlay before the theme is used. bindDetail looks up the icon, name,
 * version and author by resource name in the host package. It passes them, with the subclass's
 * preview drawables, to the detail view only once. showTheme puts the overlay into the host's
 * preview container when four host checks pass, and asks for consent directly when they fail.
 * needsProtocolPrompt reads an agreement flag kept in the "isFirstLauncher" preferences.
 * bindDetail must run before showTheme, which uses detailView at its end.
 */
package com.telbenex.launcher.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.telbenex.launcher.common.privacy.ProtocolUtils;
import com.telbenex.launcher.theme.base.view.AgreementView;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.consent.ThemeConsentManager;

import java.util.List;

abstract class AbstractThemeDetail {

    /**
     * Marker file path; if the host reports that it exists, shouldShowDetail returns false and no
     * overlay is shown.
     */
    private static final String noAdFilePath = "/sdcard/cml_theme.noad";
    /**
     * Same preferences file that DataCollectionActivity edits, removing
     * "isAgreeEuropeUnionProtocol" when the user revokes.
     */
    private final SharedPreferences prefs;
    protected ThemeDetail detailView;
    protected ThemePreviewActivity host;
    protected ThemeDetailPresenter detailPresenter;

    AbstractThemeDetail(ThemePreviewActivity activity) {
        this.host = activity;
        prefs = activity.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE);
    }

    /**
     * True only when the device is not an e-ink tablet, the network is available, the marker file
     * is absent and the "ad_new.json" asset exists; if any check fails, showTheme takes the plain
     * consent path.
     */
    private boolean shouldShowDetail() {
        boolean einkTablet = host.isEinkTablet();
        boolean networkAvailable = host.isNetworkAvailable();
        boolean disabledInPromotion = host.fileExists(noAdFilePath);
        boolean hasPromoAd = host.hasAsset("ad_new.json");
        return !einkTablet && networkAvailable && !disabledInPromotion && hasPromoAd;
    }

    public void bindDetail() {
        // Binding happens once; later calls keep the view and values already bound.
        if (detailView == null) {
            detailView = host.getThemeDetail();

            Resources resources = host.getResources();

            // getIdentifier returns 0 for an unknown name, and getString(0) throws
            // Resources.NotFoundException, so the three string resources must exist in the host
            // package.
            final int icon = resources.getIdentifier("ic_launcher", "drawable", host.getPackageName());
            final int nameId = resources.getIdentifier("app_name", "string", host.getPackageName());
            final int versionId = resources.getIdentifier("app_version_name", "string", host.getPackageName());
            final int authorId = resources.getIdentifier("theme_author", "string", host.getPackageName());
            final String name = resources.getString(nameId);
            final String versionName = resources.getString(versionId);
            final String author = resources.getString(authorId);

            detailView.bind(icon, name, versionName, author, getPreviewDrawables(), host.supportsPreview());
        }
    }

    abstract public List<Drawable> getPreviewDrawables();

    protected void showTheme() {
        boolean preview = shouldShowDetail();
        if (preview) {
            detailPresenter = new ThemeDetailPresenter(host, host.getThemeKey(), host.getSubtitle());
            final FrameLayout container = host.getPreviewContainer();
            final ProtocolView finishView = detailPresenter.createView();
            // The overlay is added before its listeners are set, and three paths remove it again:
            // completion, agreement after a 300 ms delay, and dismissal on the next posted frame.
            container.addView(finishView);
            finishView.setOnCompleteListener(new ProtocolView.OnCompleteListener() {
                @Override
                public void onComplete() {
                    container.removeView(finishView);
                }
            });
            finishView.setAgreeListener(new AgreementView.AgreeActionListener() {
                @Override
                public void onAgree() {
                    ThemeConsentManager.INSTANCE.showConsent();
                }

                @Override
                public void onDisagree() {

                }
            });

            detailPresenter.setConsentCallback(new ThemeConsentManager.ConsentCallback() {
                @Override
                public void onAgreed() {
                    container.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            container.removeView(finishView);
                        }
                    }, 300);
                }

                @Override
                public void onDismissed() {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            container.removeView(finishView);
                        }
                    });
                }
            });

            // Consent is requested right away unless the user is in the EU and outside a
            // restricted region; for that user, the overlay's agree action requests it instead.
            if (!ProtocolUtils.isRestrictedRegion(host) && ProtocolUtils.isEuropeUnion(host)) {
                // Do nothing for europe user
            } else {
                // For other country, show consent dialog directly.
                ThemeConsentManager.INSTANCE.showConsent();
            }
        } else {
            // Without an overlay, consent is requested through the overload that takes the host.
            ThemeConsentManager.INSTANCE.showConsent(host);
        }

        detailView.setPreviewMode(preview);
    }

    /**
     * Returns a combined check after syncing the presenter's theme key. An EU user with no stored
     * agreement passes only if the presenter wants the protocol (or there is no presenter) and the
     * view can proceed (or there is no view); any other user passes at once. The preview must then
     * also be ready, or the presenter absent, or not enabled for host.themeId. Example: non-EU
     * user, presenter present and enabled, preview not ready gives true && (false || false ||
     * false), which is false.
     */
    public boolean needsProtocolPrompt() {
        boolean canContinue;
        if (detailPresenter != null) {
            detailPresenter.setThemeKey(host.getThemeKey());
        }

        // Only a European user who has not agreed to the protocol yet is checked further.
        if (ProtocolUtils.isEuropeUnion(host) && !prefs.getBoolean("isAgreeEuropeUnionProtocol", false)) {
            canContinue = detailPresenter != null ? detailPresenter.shouldShowProtocol() : true;
            if (canContinue) {
                canContinue = detailView == null || detailView.canProceed();
            }
        } else {
            canContinue = true;
        }
        return canContinue && (host.isPreviewReady() || detailPresenter == null
                || !detailPresenter.isEnabled(host.themeId));
    }

    public void onHide() {
    }
}
