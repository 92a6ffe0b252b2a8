package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Something a theme script can call: "name.command" in a Command's action reaches the provider
 * registered under name.
 */
public interface ScriptFunctionProvider {

    /**
     * @param params the arguments, or null when the script gives none.
     * @return the result, or null when the command gives none.
     */
    ParameterObject executeCommand(String commandName, ParameterObject... params);
}
