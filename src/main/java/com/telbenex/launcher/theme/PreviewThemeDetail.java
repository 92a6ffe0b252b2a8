/*
 * Concrete theme detail whose previews are the host package's drawables launcher_preview1 and
 * launcher_preview2, in that order. After the base binding, it refreshes the view and runs
 * showTheme.
 */
package com.telbenex.launcher.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Theme detail whose preview images are the launcher_preview drawables.
 */
class PreviewThemeDetail extends AbstractThemeDetail {

    private final Context context;

    PreviewThemeDetail(ThemePreviewActivity activity) {
        super(activity);
        this.context = activity;
    }

    @Override
    public void bindDetail() {
        // The base binds only on the first call, but refresh and showTheme run on every call once
        // detailView is set.
        super.bindDetail();
        if (detailView != null) {
            detailView.refresh();
            showTheme();
        }
    }

    @Override
    public List<Drawable> getPreviewDrawables() {
        List<Drawable> previews = new ArrayList<>();
        Resources resources = host.getResources();
        // A missing name yields 0 and getDrawable then throws, so both drawables must exist; the
        // list always holds exactly two items.
        int p1 = resources.getIdentifier("launcher_preview1", "drawable", host.getPackageName());
        int p2 = resources.getIdentifier("launcher_preview2", "drawable", host.getPackageName());
        previews.add(context.getResources().getDrawable(p1));
        previews.add(context.getResources().getDrawable(p2));
        return previews;
    }

}
