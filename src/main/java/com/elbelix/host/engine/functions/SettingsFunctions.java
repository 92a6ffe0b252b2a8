/*
 * A process-wide key-value store for script values, keyed by the first parameter's string. set
 * stores a clone of the second parameter, and get hands back a clone of what is stored.
 */
package com.elbelix.host.engine.functions;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "Settings": set name value keeps a value, get name gives it back (null when none is set).
 */
public class SettingsFunctions implements ScriptFunctionProvider {
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    private final Map<String, ParameterObject> values = new HashMap<>();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronizing on the instance puts every set and get behind one lock, since the HashMap is
     * shared through getInstance.
     */
    @Override
    public synchronized ParameterObject executeCommand(String commandName, ParameterObject... params) {
        if ("set".equals(commandName)) {
            // Setting a name that already exists replaces its value. A null name is also accepted
            // as a key.
            values.put(params[0].mSValue, (ParameterObject) params[1].clone());
        } else if ("get".equals(commandName)) {
            ParameterObject value = values.get(params[0].mSValue);
            return value == null ? null : (ParameterObject) value.clone();
        }
        return null;
    }
}
