package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.List;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * IF: runs on when its judge holds, else goes to the first later ELSEIF whose judge holds, the
 * ELSE, or past the ENDIF. The markers stand flat in the function's list; IFs may nest.
 */
public class IfCommand extends Command {
    protected final String judge;

    protected IfCommand(int index, String judge) {
        super(index);
        this.judge = judge;
    }

    public static IfCommand create(XmlPullParser parser, int index) {
        return new IfCommand(index, parser.getAttributeValue(null, ThemeTags.JUDGE));
    }

    @Override
    public int execute(ScriptEngine.Frame frame) {
        if (frame.judge(judge)) {
            return index + 1;
        }
        return nextBranch(frame, index, true);
    }

    /**
     * Scans the markers after from at its nesting level.
     *
     * @param test whether an ELSEIF's judge or an ELSE may take the run; if not, it goes past the
     *             ENDIF.
     */
    static int nextBranch(ScriptEngine.Frame frame, int from, boolean test) {
        List<Command> commands = frame.getCommands();
        int depth = 0;
        for (int i = from + 1; i < commands.size(); i++) {
            Command command = commands.get(i);
            if (command instanceof ElseIfCommand) {
                if (depth == 0 && test && frame.judge(((ElseIfCommand) command).judge)) {
                    return i + 1;
                }
            } else if (command instanceof IfCommand) {
                depth++;
            } else if (command instanceof ElseCommand) {
                if (depth == 0 && test) {
                    return i + 1;
                }
            } else if (command instanceof EndIfCommand) {
                if (depth == 0) {
                    return i + 1;
                }
                depth--;
            }
        }
        return commands.size();
    }
}
