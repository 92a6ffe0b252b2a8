/*
 * Answers date and time queries. It takes the string that ThemeCommonUtils gives for the named
 * field and wraps it in a ParameterObject built with the type tag "float" and that text. An
 * unknown name returns null before any value is read.
 */
package com.elbelix.host.engine.functions;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "TimeDate": the current getHour (0-23), getMinute, getSecond, getDay, getMonth (0 for January)
 * and getYear, as numbers that keep their text.
 */
public class TimeDateFunctions implements ScriptFunctionProvider {

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params) {
        // Every branch that goes on to the return assigns this, so the constructor always gets a
        // value.
        String value;
        if ("getHour".equals(commandName)) {
            value = ThemeCommonUtils.getHourString();
        } else if ("getMinute".equals(commandName)) {
            value = ThemeCommonUtils.getMinuteString();
        } else if ("getSecond".equals(commandName)) {
            value = ThemeCommonUtils.getSecondString();
        } else if ("getDay".equals(commandName)) {
            value = ThemeCommonUtils.getDayString();
        } else if ("getMonth".equals(commandName)) {
            value = ThemeCommonUtils.getMonthString();
        } else if ("getYear".equals(commandName)) {
            value = ThemeCommonUtils.getYearString();
        } else {
            return null;
        }
        // The constructor gets the type tag and the raw text; turning the text into a number is
        // left to ParameterObject.
        return new ParameterObject("float", value);
    }
}
