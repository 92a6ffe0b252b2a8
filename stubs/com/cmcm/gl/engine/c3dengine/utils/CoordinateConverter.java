/*
 * Stand-in for the launcher's GL renderer coordinate helper: converts a screen point to the
 * renderer's coordinates, whose origin is the screen centre with y pointing up.
 */
package com.cmcm.gl.engine.c3dengine.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class CoordinateConverter {

    public static float[] convertCoordinatesSG(float x, float y) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new float[] {x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y};
    }
}
