/*
 * Ends a function run by storing a copy of the resolved value as the frame's result and returning
 * -1, which stops callFunction's loop.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * Return: ends the function, giving its value (a variable or a literal), if any.
 */
public class ReturnCommand extends Command {
    private final String value;

    private ReturnCommand(int index, String value) {
        super(index);
        this.value = value;
    }

    public static ReturnCommand create(XmlPullParser parser, int index) {
        return new ReturnCommand(index, parser.getAttributeValue(null, ThemeTags.VALUE));
    }

    @Override
    public int execute(ScriptEngine.Frame frame) {
        // Cloning means that later reassigning the variable's fields does not change the value
        // that is returned.
        frame.setResult(value == null ? null : (ParameterObject) frame.resolve(value).clone());
        return -1;
    }
}
