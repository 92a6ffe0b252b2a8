package com.elbelix.host;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Moves a value toward its target in even steps, one a frame, so that it arrives in frequency
 * milliseconds at 60 frames a second, the time base SineInterpolator uses. A frequency under one
 * frame jumps at the next step.
 */
public class ValueInterpolator implements ScriptFunctionProvider {
    private static final String GET_VALUE_COMMAND = "getValue";
    private static final String STEP_COMMAND = "step";
    private static final String SET_FREQUENCY_COMMAND = "setFrequency";
    private static final String SET_TARGET_VALUE_COMMAND = "setTargetValue";
    private static final float FRAMES_PER_MILLISECOND = 60f / 1000f;

    private float value;
    private float targetValue;
    private float frequency;
    private float stepSize;

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params) {
        if (GET_VALUE_COMMAND.equals(commandName)) {
            return new ParameterObject(getValue());
        } else if (STEP_COMMAND.equals(commandName)) {
            step();
        } else if (SET_FREQUENCY_COMMAND.equals(commandName)) {
            setFrequency(params[0].mFValue);
        } else if (SET_TARGET_VALUE_COMMAND.equals(commandName)) {
            setTargetValue(params[0].mFValue);
        }
        return null;
    }

    /**
     * The time, in milliseconds, that the value takes to reach a new target.
     */
    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    public void setTargetValue(float target) {
        targetValue = target;
        float frames = frequency * FRAMES_PER_MILLISECOND;
        stepSize = frames >= 1 ? (target - value) / frames : target - value;
    }

    public void step() {
        value += stepSize;
        if (stepSize > 0 ? value > targetValue : value < targetValue) {
            value = targetValue;
        }
    }

    public float getValue() {
        return value;
    }
}
