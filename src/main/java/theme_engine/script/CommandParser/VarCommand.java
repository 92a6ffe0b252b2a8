package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * Var: declares a local variable. With a type its value is parsed as that type; without one it
 * is a variable's value or a literal.
 */
public class VarCommand extends Command {
    private final String name;
    private final String type;
    private final String value;

    private VarCommand(int index, String name, String type, String value) {
        super(index);
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public static VarCommand create(XmlPullParser parser, int index) {
        return new VarCommand(index, parser.getAttributeValue(null, ThemeTags.NAME_ATTR),
                parser.getAttributeValue(null, ThemeTags.TYPE_ATTR),
                parser.getAttributeValue(null, ThemeTags.VALUE));
    }

    @Override
    public int execute(ScriptEngine.Frame frame) {
        ParameterObject object = type == null ? (ParameterObject) frame.resolve(value).clone()
                : new ParameterObject(type, value);
        frame.declare(name, object);
        return index + 1;
    }
}
