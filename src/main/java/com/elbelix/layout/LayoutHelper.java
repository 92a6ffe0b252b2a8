/*
 * Keeps the layout and touch state of one item in a single static LayoutConfig that every caller
 * shares. dockItem, moveItem and undockItem turn a cell point into left and top using the static
 * item size and the padding. dockItem also stores the baseline that moveItem measures drag
 * distance from, so it has to run first for that distance to count from the docked point. A move
 * past dragThreshold raises animating and pendingSave, and undockItem later clears both.
 */
package com.elbelix.layout;

import com.elbelix.host.LauncherThemeHost;

public class LayoutHelper {
    /**
     * The comparison is strict greater-than, so a move of exactly 32 units on both axes does not
     * start animating.
     */
    public static int dragThreshold = 32;
    private static LayoutConfig state = new LayoutConfig();
    private static LayoutConfig fallbackState = new LayoutConfig();

    public static float getCellY() {
        return state.cellY;
    }

    public static float getTop() {
        return state.top;
    }

    public static void setScrollOffset(float value) {
        state.scrollOffset = value;
    }

    public static void setTouchPoint(float x, float y) {
        state.touch.visible = true;
        state.touch.values[0] = x;
        state.touch.values[1] = y;
    }

    public static void setIndex(int index) {
        state.index = index;
    }

    /**
     * Example with itemWidth 100, itemHeight 80 and padding 10: dockItem(200, 300) gives left 150
     * and top -(300 + 10 - 40) = -270, and both become the baseline for later moves. The halves
     * use integer division, so a width of 101 also subtracts 50.
     */
    public static void dockItem(int x, int y) {
        state.docked = true;
        state.cellX = x;
        state.cellY = y;
        // Centre on the item and flip the vertical axis, including the padding.
        state.left = x - (LayoutConfig.itemWidth / 2);
        state.top = -(state.cellY + state.padding - (LayoutConfig.itemHeight / 2));
        state.lastLeft = state.left;
        state.lastTop = state.top;
    }

    public static void setEditing(boolean editing) {
        state.editing = editing;
    }

    public static boolean isVisible() {
        return state.touch.visible;
    }

    public static float getIconWidth() {
        return state.iconWidth;
    }

    public static int getIndex() {
        return state.index;
    }

    public static float getScrollOffset() {
        return state.scrollOffset;
    }

    public static float getIconHeight() {
        return state.iconHeight;
    }

    /**
     * Updates the position the same way as moveItem but leaves the drag baseline untouched.
     * animating is reset only when the host check passes and a move had set pendingSave, so
     * animating set directly through setAnimating survives.
     */
    public static void undockItem(float x, float y) {
        state.docked = false;
        state.cellX = x;
        state.cellY = y;
        state.left = x - (LayoutConfig.itemWidth / 2);
        state.top = -(state.cellY + state.padding - (LayoutConfig.itemHeight / 2));
        if (LauncherThemeHost.isEnabled() && state.pendingSave) {
            setAnimating(false);
            state.pendingSave = false;
        }
    }

    public static boolean isAnimating() {
        return state.animating;
    }

    public static boolean isEditing() {
        return state.editing;
    }

    public static void moveItem(float x, float y) {
        state.cellX = x;
        state.cellY = y;
        state.left = x - (LayoutConfig.itemWidth / 2);
        state.top = -(state.cellY + state.padding - (LayoutConfig.itemHeight / 2));
        // Starts animating once the item has moved past the threshold since it was docked.
        if (LauncherThemeHost.isEnabled() && !isAnimating()) {
            // Continuing the dockItem example, moveItem(240, 300) gives left 190, which is 40 from
            // the baseline 150, so animating starts; a move to x 230 (distance 30) would not.
            boolean horizontalDrag = Math.abs(state.lastLeft - state.left) > dragThreshold;
            boolean verticalDrag = Math.abs(state.lastTop - state.top) > dragThreshold;
            if (horizontalDrag || verticalDrag) {
                state.pendingSave = true;
                setAnimating(true);
            }
        }
    }

    public static boolean isDocked() {
        return state.docked;
    }

    /**
     * Only clears visibility; the last x and y stay in the array.
     */
    public static void hideTouch() {
        state.touch.visible = false;
    }

    public static void setPosition(float x, float y) {
        state.posX = x;
        state.posY = y;
    }

    public static float getPosY() {
        return state.posY;
    }

    public static float getPosX() {
        return state.posX;
    }

    public static void setPadding(float padding) {
        state.padding = padding;
    }

    public static void setIconSize(float width, float height) {
        state.iconWidth = width;
        state.iconHeight = height;
    }

    public static void setAnimating(boolean animating) {
        state.animating = animating;
    }

    /**
     * Returns the live array held by the state, so writes by the caller change the stored touch
     * point.
     */
    public static float[] getTouchValues() {
        return state.touch.values;
    }

    public static float getLeft() {
        return state.left;
    }

    public static float getCellX() {
        return state.cellX;
    }

    public static class LayoutConfig {
        public static final int MODE_THREE = 3;
        public static final int MODE_TWO = 2;
        public static final int MODE_ONE = 1;
        public static final int MODE_ZERO = 0;
        /**
         * Static, so one size is shared by every LayoutConfig. Both are 0 until assigned, and in
         * that case left equals the cell x and top is -(cellY + padding).
         */
        public static int itemHeight;
        public static int itemWidth;
        public int index = MODE_ZERO;

        public boolean docked = false;
        public float cellX;
        public float cellY;

        public float left;
        public float top;

        public float iconWidth;
        public float iconHeight;

        public float posX;
        public float posY;

        public boolean animating;
        public boolean pendingSave = false;
        public boolean editing;

        public float padding;
        public float scrollOffset;
        public TouchState touch = new TouchState();

        /**
         * Drag baseline, written only by dockItem. It is private, but LayoutHelper can still reach
         * it because a nested class's members are visible to the enclosing class.
         */
        private float lastLeft;
        private float lastTop;
    }

    public static class TouchState {
        public float[] values = new float[2];

        public boolean visible = false;
    }
}
