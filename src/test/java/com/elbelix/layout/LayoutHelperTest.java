/*
 * Checks the static drag state in LayoutHelper and the path mapping in ImageResource. The drag
 * state turns on only while LauncherThemeHost is enabled and a docked item has moved more than
 * dragThreshold. ImageResource maps an @drawable or @raw reference to a packaged file path.
 */
package com.elbelix.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elbelix.host.LauncherThemeHost;

import org.junit.After;
import org.junit.Test;

public class LayoutHelperTest {

    /**
     * Both flags are static and would carry into the next test, so they are switched off after
     * each one.
     */
    @After
    public void tearDown() {
        LauncherThemeHost.setEnabled(false);
        LayoutHelper.setAnimating(false);
    }

    @Test
    public void aMovePastTheThresholdFromTheDockStartsAnimatingAndUndockClearsIt() {
        LauncherThemeHost.setEnabled(true);
        LayoutHelper.dockItem(100, 200);
        LayoutHelper.moveItem(100, 200);
        // A move of exactly dragThreshold still counts as no drag; only one pixel more starts
        // animating.
        LayoutHelper.moveItem(100, 200 + LayoutHelper.dragThreshold);
        assertFalse(LayoutHelper.isAnimating());

        LayoutHelper.moveItem(100, 200 + LayoutHelper.dragThreshold + 1);
        assertTrue(LayoutHelper.isAnimating());

        LayoutHelper.undockItem(100, 233);
        assertFalse(LayoutHelper.isAnimating());
        assertFalse(LayoutHelper.isDocked());
    }

    @Test
    public void nothingAnimatesWhileTheHostIsOff() {
        LayoutHelper.dockItem(0, 0);
        LayoutHelper.moveItem(500, 500);
        assertFalse(LayoutHelper.isAnimating());
    }

    @Test
    public void imageResourceMapsDrawablesAndRawsToPaths() {
        assertEquals("res/drawable-xhdpi/sky.png", new ImageResource("a", "@drawable/sky").getDrawablePath());
        assertEquals("res/raw/wave.png", new ImageResource("b", "@raw/wave").getRawPath());
        // A value without the @ prefix gives null, and so does a drawable reference asked for its
        // raw path.
        assertNull(new ImageResource("c", "sky").getDrawablePath());
        assertNull(new ImageResource("d", "@drawable/sky").getRawPath());
    }
}
