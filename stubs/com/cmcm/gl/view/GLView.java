/*
 * Stand-in for the launcher's GL renderer view (the renderer is the launcher's, not this
 * project's): only the tree observer that the theme helpers reach.
 */
package com.cmcm.gl.view;

public class GLView {
    private final GLViewTreeObserver viewTreeObserver = new GLViewTreeObserver();

    public GLViewTreeObserver getViewTreeObserver() {
        return viewTreeObserver;
    }
}
