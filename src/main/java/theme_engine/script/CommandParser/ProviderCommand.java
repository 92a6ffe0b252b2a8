/*
 * Calls a provider's command from a script. The action is split into provider and command names
 * once, at construction; at run time the frame finds the provider, resolves the argument text and
 * keeps any result in target.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptFunctionProvider;

/**
 * Command: action="provider.command" calls a provider with the args (variables or literals) and
 * keeps a result in target.
 */
public class ProviderCommand extends Command {
    private final String providerName;
    private final String commandName;
    private final String args;
    private final String target;

    private ProviderCommand(int index, String action, String args, String target) {
        super(index);
        // Splits at the first dot, e.g. "Factory.Timer" gives provider "Factory" and command
        // "Timer"; an action without a dot makes substring throw.
        int dot = action.indexOf('.');
        this.providerName = action.substring(0, dot);
        this.commandName = action.substring(dot + 1);
        this.args = args;
        this.target = target;
    }

    public static ProviderCommand create(XmlPullParser parser, int index) {
        return new ProviderCommand(index, parser.getAttributeValue(null, ThemeTags.ACTION_ATTR),
                parser.getAttributeValue(null, ThemeTags.ARGS_ATTR),
                parser.getAttributeValue(null, ThemeTags.TARGET));
    }

    @Override
    public int execute(ScriptEngine.Frame frame) {
        ScriptFunctionProvider provider = frame.findProvider(providerName);
        // An unknown provider is skipped with no error, and the run still goes on to the next
        // command.
        if (provider != null) {
            ParameterObject result = provider.executeCommand(commandName, frame.resolveArgs(args));
            if (target != null && result != null) {
                frame.assign(target, result);
            }
        }
        return index + 1;
    }
}
