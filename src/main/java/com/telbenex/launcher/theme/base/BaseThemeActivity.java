/*
 * Builds the theme screen in onCreate from the abstract hooks subclasses supply. The package id is
 * read into themeId, the layout is inflated, and previews are added: every image from
 * getPreviewImages when the theme supports preview, otherwise the single getPreviewImage. Clicks
 * on Apply and Download go to onApplyClicked and onDownloadClicked. isPreviewReady looks at the
 * preview container's children to tell whether the previews are the topmost view.
 */
package com.telbenex.launcher.theme.base;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.view.ThemeDetail;

import java.util.List;
import java.util.Locale;

/**
 * The theme screen: the theme's icon, name, subtitle and previews, with Apply and Download
 * buttons. Subclasses give the theme's parts and handle the buttons.
 */
public abstract class BaseThemeActivity extends BaseActivity {

    protected ThemeDetail themeDetail;
    public String themeId;

    private FrameLayout previewContainer;
    private LinearLayout previewsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // themeId holds the id from the start of onCreate; getThemeKey calls getPackageId again
        // rather than reading this field.
        themeId = getPackageId();
        setContentView(R.layout.activity_theme_preview);
        themeDetail = (ThemeDetail) findViewById(R.id.theme_detail);
        previewContainer = (FrameLayout) findViewById(R.id.theme_preview_container);
        previewsView = (LinearLayout) findViewById(R.id.theme_previews);
        ((ImageView) findViewById(R.id.theme_icon)).setImageResource(getIconResId());
        ((TextView) findViewById(R.id.theme_name)).setText(getThemeName());
        ((TextView) findViewById(R.id.theme_subtitle)).setText(getSubtitle());
        // With preview support each image gets its own slot, e.g. three images each take a third
        // of the row; without it only one image is shown.
        if (supportsPreview()) {
            for (Drawable preview : getPreviewImages()) {
                addPreview(preview);
            }
        } else {
            addPreview(getPreviewImage());
        }
        findViewById(R.id.theme_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onApplyClicked();
            }
        });
        findViewById(R.id.theme_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDownloadClicked();
            }
        });
    }

    private void addPreview(Drawable preview) {
        ImageView image = new ImageView(this);
        image.setImageDrawable(preview);
        image.setAdjustViewBounds(true);
        // Width 0 with weight 1 shares the row equally among the preview images; adjustViewBounds
        // keeps each image's aspect ratio while its height wraps.
        previewsView.addView(image, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * A theme without a live preview shows the standard detail.
     */
    public boolean isStandardMode() {
        // The exact negation of supportsPreview, so the two can't disagree.
        return !supportsPreview();
    }

    public boolean isEinkTablet() {
        // Matches "eink" anywhere in the lowercased model and hardware names joined by a space,
        // e.g. model "X EINK" becomes "x eink ..." and matches.
        return (Build.MODEL + " " + Build.HARDWARE).toLowerCase(Locale.ROOT).contains("eink");
    }

    public FrameLayout getPreviewContainer() {
        return previewContainer;
    }

    public String getThemeKey() {
        return getPackageId();
    }

    /**
     * Whether the previews show, with nothing laid over them in the preview container.
     */
    public boolean isPreviewReady() {
        // Ready only when the container has children, its last added child is the previews row,
        // and that row holds at least one image; any view added to the container after the row
        // makes this false.
        int count = previewContainer.getChildCount();
        return count > 0 && previewContainer.getChildAt(count - 1) == previewsView
                && previewsView.getChildCount() > 0;
    }

    protected abstract String getPackageId();

    protected abstract String getThemeName();

    protected abstract String getSubtitle();

    protected abstract int getIconResId();

    protected abstract boolean supportsPreview();

    protected abstract Drawable getPreviewImage();

    protected abstract List<Drawable> getPreviewImages();

    protected abstract void onApplyClicked();

    protected abstract void onDownloadClicked();
}
