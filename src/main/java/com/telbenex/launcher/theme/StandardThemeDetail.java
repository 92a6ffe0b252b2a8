package com.telbenex.launcher.theme;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Theme detail for a theme without a live preview: its one preview image.
 */
class StandardThemeDetail extends PreviewThemeDetail {

    StandardThemeDetail(ThemePreviewActivity activity) {
        super(activity);
    }

    @Override
    public List<Drawable> getPreviewDrawables() {
        List<Drawable> previews = new ArrayList<>();
        previews.add(host.getPreviewImage());
        return previews;
    }
}
