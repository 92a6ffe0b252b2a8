package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.script.ScriptEngine;

/**
 * ELSE: taken when the branches before it failed; reached from a branch that ran, it goes past the
 * ENDIF.
 */
public class ElseCommand extends Command {

    private ElseCommand(int index) {
        super(index);
    }

    public static ElseCommand create(XmlPullParser parser, int index) {
        return new ElseCommand(index);
    }

    @Override
    public int execute(ScriptEngine.Frame frame) {
        return IfCommand.nextBranch(frame, index, false);
    }
}
