package com.elbelix.host;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "Product": whether the launcher's theme features are on. A theme turns them on with setEnabled
 * and reads them with isEnabled.
 */
public class LauncherThemeHost implements ScriptFunctionProvider {
    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params) {
        if ("setEnabled".equals(commandName)) {
            setEnabled(params[0].mBValue);
        } else if ("isEnabled".equals(commandName)) {
            return new ParameterObject(isEnabled());
        }
        return null;
    }
}
