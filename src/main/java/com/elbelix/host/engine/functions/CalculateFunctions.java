/*
 * Applies one of four float operators to the first two parameters, chosen by command name, and
 * returns null for any other name.
 */
package com.elbelix.host.engine.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "Calculate": add, sub, mul and div of two numbers.
 */
public class CalculateFunctions implements ScriptFunctionProvider {

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params) {
        // Both operands are read before the name is checked, so every call, even an unknown one,
        // needs two parameters.
        float a = params[0].mFValue;
        float b = params[1].mFValue;
        if ("add".equals(commandName)) {
            return new ParameterObject(a + b);
        } else if ("sub".equals(commandName)) {
            return new ParameterObject(a - b);
        } else if ("mul".equals(commandName)) {
            return new ParameterObject(a * b);
        } else if ("div".equals(commandName)) {
            // This is float division, so it never throws: 1/0 gives Infinity and 0/0 gives NaN.
            return new ParameterObject(a / b);
        }
        return null;
    }
}
