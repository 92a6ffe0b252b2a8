/*
 * Produces a sine wave value one step at a time for scripts and themes. Each step stores
 * sin(angle) times amplitude in value, then advances angle by the angleStep that setFrequency
 * derives. getValue returns the last stored value without advancing. With reverse false, the
 * negative half of the wave is folded upward. Theme attributes and script commands set the same
 * three parameters.
 */
package com.elbelix.host;

import android.text.TextUtils;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class SineInterpolator implements ScriptFunctionProvider
{
    private static final String GET_VALUE_COMMAND = "getValue";
    private static final String STEP_COMMAND = "step";
    private static final String SET_FREQUENCY_COMMAND= "setFrequency";
    private static final String SET_AMPLITUDE_COMMAND= "setAmplitude";
    private static final String SET_REVERSE_COMMAND= "setReverse";
    
    private float value;
    private float amplitude;    //振幅
    private double angle = 0;        //当前角度
    /**
     * Stays zero until setFrequency is called, so step keeps producing sin(0) = 0.
     */
    private double angleStep;
    private boolean reverse = true;
    private static double RADIANS_PER_FRAME_FACTOR  = 0.10471975511965977;
    
    private static final String FREQUENCY_KEY = "frequency";
    private static final String AMPLITUDE_KEY = "amplitude";
    private static final String REVERSE_KEY = "reverse";

    public static SineInterpolator applyAttrs(SineInterpolator interpolator,
            ThemeModel themeModel)
    {
        String freqAttr = themeModel.getAttrs().get(FREQUENCY_KEY);
        // Only attributes that are present and non-empty change the interpolator; the others keep
        // their current values.
        if (!TextUtils.isEmpty(freqAttr))
        {
            float frequency= Float.parseFloat(freqAttr);
            interpolator.setFrequency(frequency);
        }
        String amplitudeAttr = themeModel.getAttrs().get(AMPLITUDE_KEY);
        if (!TextUtils.isEmpty(amplitudeAttr))
        {
            float amplitude = Float.parseFloat(amplitudeAttr);
            interpolator.setAmplitude(amplitude);
        }
        String reverseAttr = themeModel.getAttrs().get(REVERSE_KEY);
        if (!TextUtils.isEmpty(reverseAttr))
        {
            boolean reverse = Boolean.parseBoolean(reverseAttr);
            interpolator.setReverse(reverse);
        }
        return interpolator;
    }

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params)
    {
        if (GET_VALUE_COMMAND.equals(commandName))
        {
            return new ParameterObject(getValue());
        } else if (SET_FREQUENCY_COMMAND.equals(commandName))
        {
            setFrequency(params[0].mFValue);
        } else if (STEP_COMMAND.equals(commandName))
        {
            step();
        } else if (SET_AMPLITUDE_COMMAND.equals(commandName))
        {
            setAmplitude(params[0].mFValue);
        } else if (SET_REVERSE_COMMAND.equals(commandName))
        {
            setReverse(params[0].mBValue);
        }
        return null;
    }

    public void step()
    {
        double angleSin = Math.sin(angle);
        // With reverse off, negative sine values are made positive: an amplitude of 10 gives
        // values in 0..10 instead of -10..10.
        if(!reverse)
        {
            if(angleSin < 0)
            {
                angleSin = Math.abs(angleSin);
            }
        }
        // The angle is advanced only after value is computed, so the first step after construction
        // yields 0.
        value = (float) (angleSin * amplitude);
        angle+=angleStep;
    }

    public void setFrequency(float frequency)
    {
        // The step is inversely proportional to frequency: 1000 gives about 0.1047 radians per
        // step and 500 about 0.2094. At 500 with amplitude 10, the second step yields about 10 *
        // sin(0.2094), roughly 2.08.
        angleStep = RADIANS_PER_FRAME_FACTOR*(1000f/frequency);
    }
    
    public void setReverse(boolean reverseValue)
    {
        reverse = reverseValue;
    }
    
    public float getValue()
    {
        return value;
    }
    
    public void setAmplitude(float amplitude)
    {
        this.amplitude = amplitude;
    }
}
