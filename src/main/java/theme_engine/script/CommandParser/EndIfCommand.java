/*
 * Marks the end of an IF chain; when executed it does nothing and passes control to the following
 * command at index + 1.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.ScriptEngine;

/**
 * ENDIF: closes an IF.
 */
public class EndIfCommand extends Command {

    private EndIfCommand(int index) {
        super(index);
    }

    public static EndIfCommand create(XmlPullParser parser, int index) {
        return new EndIfCommand(index);
    }

    @Override
    public int execute(ScriptEngine.Frame frame) {
        return index + 1;
    }
}
