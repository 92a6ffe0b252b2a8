package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * ELSEIF: its judge is tested when the branches before it failed; reached from a branch that ran,
 * it goes past the ENDIF.
 */
public class ElseIfCommand extends IfCommand {

    private ElseIfCommand(int index, String judge) {
        super(index, judge);
    }

    public static ElseIfCommand create(XmlPullParser parser, int index) {
        return new ElseIfCommand(index, parser.getAttributeValue(null, ThemeTags.JUDGE));
    }

    @Override
    public int execute(ScriptEngine.Frame frame) {
        return nextBranch(frame, index, false);
    }
}
