/*
 * A single process-wide holder of three mutable settings shared through getInstance: two texts
 * that both start as "0" and a target value.
 */
package com.elbelix.host;

/**
 * The texts and target value that a NumberCounter shows.
 */
public class AnimationConfig {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AnimationConfig INSTANCE = new AnimationConfig();

    private String initialText = "0";
    private String resetText = "0";
    /**
     * Starts at 0 until setTargetValue is called.
     */
    private float targetValue;

    public static AnimationConfig getInstance() {
        return INSTANCE;
    }

    public String getInitialText() {
        return initialText;
    }

    public void setInitialText(String text) {
        initialText = text;
    }

    public String getResetText() {
        return resetText;
    }

    public void setResetText(String text) {
        resetText = text;
    }

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float value) {
        targetValue = value;
    }
}
