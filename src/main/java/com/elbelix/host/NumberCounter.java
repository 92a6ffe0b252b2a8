/*
 * Counts a number from startValue toward endValue over a given number of frames, one step per
 * onDrawStart, formatted with one decimal place. startCounting fixes the step size, so both values
 * must be set before it. reset stops counting and zeroes everything. The initial text, reset text
 * and target value come from the AnimationConfig singleton.
 */
package com.elbelix.host;

import java.text.DecimalFormat;

import com.cmcm.gl.engine.c3dengine.ufe76u2bf.u2c8u1d62;

public class NumberCounter extends  u2c8u1d62  
{
    private boolean counting = false;
    public float startValue = 0f;
    public float endValue = 0f;
    private float increment = 0;
    private float currentValue = 0;

    public NumberCounter()
    {
        super();
        ˉʾ(AnimationConfig.getInstance().getInitialText());
    }

    @Override
    public void onDrawStart()
    {
        super.onDrawStart();
        if (counting)
        {

            // Start 0, end 10 and 4 frames step through 2.5, 5.0, 7.5 and 10.0 and then stop
            // changing. The ".0" pattern has no integer digit, so 0.5 shows as ".5".
            if (currentValue >= endValue)
            {
                return;
            } else
            {
                currentValue += increment;
            }
            DecimalFormat df = new DecimalFormat(".0");
            String text = df.format(currentValue);
            ˉʾ(text);

        }
    }

    public void reset()
    {
        counting = false;
        endValue = 0f;
        ˉʾ(AnimationConfig.getInstance().getResetText());
        increment = 0;
        startValue = 0f;
        currentValue = 0f;
    }

    public void startCounting(int frames)
    {
        // Counting only starts for a positive endValue; otherwise it stays off.
        if (endValue > 0)
        {
            counting = true;
            ˉʾ("0");
            increment = (endValue - startValue) / frames;
            currentValue = startValue;
        } else
        {
            counting = false;
        }
    }

    public void setEndValue(float end)
    {
        endValue = end;
    }

    public void loadEndValue()
    {
        endValue = AnimationConfig.getInstance().getTargetValue();
    }
    
    public void setStartValue(float start)
    {
        startValue = start;
    }
}
