/*
 * Builds ThemePreviewActivity through Robolectric's full create, start and resume setup. It then
 * reports the screen in two forms: text on the console and a PNG of the decor view. Native
 * graphics mode makes drawing on a Canvas render through real graphics code, so the saved image
 * shows actual pixels.
 */
package com.telbenex.launcher.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here: creates ThemeApplication, launches
 * ThemePreviewActivity, prints the texts on the screen and saves target/app-start.png. Not part of
 * the test run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Walks the view tree depth-first and prints each non-empty TextView text. A view that is not
     * visible ends the walk for its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        ThemePreviewActivity activity = Robolectric.buildActivity(ThemePreviewActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println(activity.getApplication().getClass().getSimpleName() + " started; "
                + activity.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which exists only once setup has run
        // layout; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        // PNG is lossless, so the quality of 100 has no effect. The relative path resolves against
        // the working directory, whose target folder must already exist.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
