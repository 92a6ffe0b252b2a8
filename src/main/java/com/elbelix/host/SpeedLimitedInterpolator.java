/*
 * Smooths a value toward a target one step at a time, with optional limits on how far the target
 * may sit from a baseline. setTargetValue turns raw input into a target relative to lastRawValue;
 * when a limit range is set, it clamps that target and shifts the baseline. step moves
 * currentValue a fraction speed of the way toward the target, and getValue reads the result.
 * setTargetValueRotation first picks the plus or minus 360 equivalent closest to the baseline.
 */
package com.elbelix.host;

import android.text.TextUtils;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class SpeedLimitedInterpolator implements ScriptFunctionProvider
{
    private static final String GET_VALUE_COMMAND = "getValue";
    private static final String STEP_COMMAND = "step";
    private static final String SET_SPEED_COMMAND= "setSpeed";
    private static final String SET_LIMIT_RANGE_COMMAND = "setLimitRange";
    private static final String SET_TARGET_VALUE_COMMAND = "setTargetValue";
    private static final String SET_TARGET_VALUE_ROTATION_COMMAND = "setTargetValueRotation";
    private float speed = 1f;
    /**
     * Stays true until the first target arrives; that first call only records the baseline and
     * leaves targetValue at 0.
     */
    private boolean firstCall = true;
    private boolean limitEnabled = false;
    private float targetValue;
    private float lastRawValue;
    private float currentValue;
    private float minLimit;
    private float maxLimit;

    private static final String LIMIT_RANGE_KEY = "limitRange";
    private static final String SPEED_KEY = "speed";

    public static SpeedLimitedInterpolator applyAttrs(SpeedLimitedInterpolator dValueInterpolator,
            ThemeModel themeModel)
    {
        final String speedAttr = themeModel.getAttrs().get(SPEED_KEY);
        if (!TextUtils.isEmpty(speedAttr))
        {
            float speed = Float.parseFloat(speedAttr);
            dValueInterpolator.setSpeed(speed);
        }
        final String limitAttr = themeModel.getAttrs().get(LIMIT_RANGE_KEY);
        if (!TextUtils.isEmpty(limitAttr))
        {
            // Expects "min,max", for example "-30,30"; the first two comma-separated parts are
            // parsed as floats.
            String[] splits = limitAttr.split(",");
            dValueInterpolator.setLimitRange(Float.parseFloat(splits[0]), Float.parseFloat(splits[1]));
        }
        return dValueInterpolator;
    }

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params)
    {
        if (GET_VALUE_COMMAND.equals(commandName))
        {
            return new ParameterObject(getValue());
        } else if (SET_TARGET_VALUE_COMMAND.equals(commandName))
        {
            setTargetValue(params[0].mFValue);
        } else if (STEP_COMMAND.equals(commandName))
        {
            step();
        } else if (SET_SPEED_COMMAND.equals(commandName))
        {
            setSpeed(params[0].mFValue);
        } else if (SET_LIMIT_RANGE_COMMAND.equals(commandName))
        {
            setLimitRange(params[0].mFValue, params[1].mFValue);
        } else if (SET_TARGET_VALUE_ROTATION_COMMAND.equals(commandName))
        {
            setTargetValueRotation(params[0].mFValue);
        }
        return null;
    }

    /**
     * Each step closes a fraction speed of the gap: speed 0.5, current 0 and target 4 give 2, 3,
     * 3.5. The default speed of 1 jumps straight to the target.
     */
    public void step()
    {
        //普通平滑步进
        currentValue += (targetValue - currentValue) * speed;
    }

    public void setSpeed(float speed)
    {
        this.speed = speed;
    }

    public void setLimitRange(float min, float max)
    {
        minLimit = min;
        maxLimit = max;
        // Once set, limits stay enabled; no call turns them off.
        limitEnabled = true;
    }

    public void setCurrentValue(float value){
        currentValue = value;
    }
    
    public void setTargetValueRotation(float value)
    {
        // The first call and an input of 0 skip the wrap check. Otherwise the 360-degree
        // equivalent closer to lastRawValue is used: with a baseline of -170, an input of 170
        // becomes -190.
        if(!firstCall && value != 0)
        {
            float reverseValue = value < 0? value+360:value-360;
            if(Math.abs(reverseValue - lastRawValue) < Math.abs(value - lastRawValue))
            {
                value = reverseValue;
            }
        }
        setTargetValue(value);
    }

    public float getValue()
    {
        return currentValue;
    }

    public void setTargetValue(float value)
    {
        // After the first call the target is the offset from the baseline and is not clamped when
        // limits are off. Example: range -10..10, baseline 0, input 25 gives target 10 and
        // baseline 15, so a next input of 20 gives target 5.
        if (!firstCall)
        {
            //下面逻辑做幅度限制
            targetValue = value - lastRawValue;
            if (!limitEnabled)
            {
                return;
            }
            if (targetValue < minLimit)
            {
                targetValue = minLimit;
            } else if (targetValue > maxLimit)
            {
                targetValue = maxLimit;
            } else
            {
                return;
            }
            //超出范围时才移动基准值
            value -= targetValue;
        } else
        {
            firstCall = false;
        }
        lastRawValue = value;
    }
}
