/*
 * Maps each command tag name of theme XML to the simple name of the class that parses it, filled
 * once when the class loads.
 */
package theme_engine.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import theme_engine.ThemeTags;

/**
 * The script command tags of theme XML and the classes, in theme_engine.script.CommandParser, that
 * read them.
 */
public class ThemeModelBase {
    /**
     * Values are class names without a package, e.g. the IF tag maps to IfCommand.
     */
    protected static final Map<String, String> commandClassNames = new HashMap<>();
    /**
     * A live key-set view of the map rather than a copy, so it holds exactly the tags put in the
     * static block.
     */
    protected static final Set<String> commandTagNames = commandClassNames.keySet();

    static {
        commandClassNames.put(ThemeTags.VAR, "VarCommand");
        commandClassNames.put(ThemeTags.COMMAND, "ProviderCommand");
        commandClassNames.put(ThemeTags.CALL_FUNC, "CallFuncCommand");
        commandClassNames.put(ThemeTags.IF, "IfCommand");
        commandClassNames.put(ThemeTags.ELSE_IF, "ElseIfCommand");
        commandClassNames.put(ThemeTags.ELSE, "ElseCommand");
        commandClassNames.put(ThemeTags.END_IF, "EndIfCommand");
        commandClassNames.put(ThemeTags.RETURN, "ReturnCommand");
    }
}
