package com.telbenex.base.util;

import android.view.View;

/**
 * View helpers.
 */
public class ViewUtils {

    /**
     * Marks the view as the suggested one; its background shows the selected state.
     */
    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
    }
}
