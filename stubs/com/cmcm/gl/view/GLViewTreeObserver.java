/*
 * Stand-in for the launcher's GL renderer tree observer: keeps the global layout listeners.
 */
package com.cmcm.gl.view;

import java.util.ArrayList;
import java.util.List;

public class GLViewTreeObserver {
    private final List<OnGlobalLayoutListener> listeners = new ArrayList<>();

    public interface OnGlobalLayoutListener {
        void onGlobalLayout();
    }

    public void addOnGlobalLayoutListener(OnGlobalLayoutListener listener) {
        listeners.add(listener);
    }

    public void removeOnGlobalLayoutListener(OnGlobalLayoutListener listener) {
        listeners.remove(listener);
    }

    /** The older name of removeOnGlobalLayoutListener. */
    public void removeGlobalOnLayoutListener(OnGlobalLayoutListener listener) {
        removeOnGlobalLayoutListener(listener);
    }
}
