/*
 * Stand-in for the launcher's GL renderer text object: keeps its text; drawing is the renderer's.
 */
package com.cmcm.gl.engine.c3dengine.ufe76u2bf;

public class u2c8u1d62 {
    private String text = "";

    /** Sets the text. */
    public void ˉʾ(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Called by the renderer before each frame is drawn. */
    public void onDrawStart() {
    }
}
