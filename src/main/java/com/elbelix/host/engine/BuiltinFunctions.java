/*
 * Groups the script engine's built-in providers. MathFunctions maps a command name to a
 * java.lang.Math call on float parameters, wraps the float result in a ParameterObject, and
 * returns null for names it does not know.
 */
package com.elbelix.host.engine;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The script engine's built-in function providers.
 */
public class BuiltinFunctions {

    /**
     * "Math": sin and cos (of radians), abs, sqrt, min and max of two numbers, and random, a number
     * from 0 up to 1.
     */
    public static class MathFunctions implements ScriptFunctionProvider {

        @Override
        public ParameterObject executeCommand(String commandName, ParameterObject... params) {
            // random is answered before params[0] is read, so it works with no parameters. Every
            // other name, even an unknown one, reads params[0] first.
            if ("random".equals(commandName)) {
                return new ParameterObject((float) Math.random());
            }
            float a = params[0].mFValue;
            // sin, cos and sqrt compute in double and narrow to float; sqrt of a negative number
            // gives NaN.
            if ("sin".equals(commandName)) {
                return new ParameterObject((float) Math.sin(a));
            } else if ("cos".equals(commandName)) {
                return new ParameterObject((float) Math.cos(a));
            } else if ("abs".equals(commandName)) {
                return new ParameterObject(Math.abs(a));
            } else if ("sqrt".equals(commandName)) {
                return new ParameterObject((float) Math.sqrt(a));
            } else if ("min".equals(commandName)) {
                // min and max also read params[1], so they need two parameters.
                return new ParameterObject(Math.min(a, params[1].mFValue));
            } else if ("max".equals(commandName)) {
                return new ParameterObject(Math.max(a, params[1].mFValue));
            }
            return null;
        }
    }
}
