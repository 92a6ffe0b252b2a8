/*
 * Keeps four attributes read from a CallFunc tag, each null when absent; when executed it asks the
 * engine to run the named action with the frame's resolved args and stores a non-null result.
 */
package theme_engine.script.CommandParser;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ThemeTags;
import theme_engine.script.ScriptEngine;

/**
 * CallFunc: calls another registered function (of this model unless model is given) with the
 * args and keeps what it returns in target.
 */
public class CallFuncCommand extends Command {
    private final String model;
    private final String action;
    private final String args;
    private final String target;

    private CallFuncCommand(int index, String model, String action, String args, String target) {
        super(index);
        this.model = model;
        this.action = action;
        this.args = args;
        this.target = target;
    }

    public static CallFuncCommand create(XmlPullParser parser, int index) {
        return new CallFuncCommand(index, parser.getAttributeValue(null, ThemeTags.MODEL_ATTR),
                parser.getAttributeValue(null, ThemeTags.ACTION_ATTR),
                parser.getAttributeValue(null, ThemeTags.ARGS_ATTR),
                parser.getAttributeValue(null, ThemeTags.TARGET));
    }

    @Override
    public int execute(ScriptEngine.Frame frame) {
        // A null model attribute means the frame's own model, e.g. a tag without model calls the
        // action on the model the current function belongs to.
        String modelName = model == null ? frame.getModelName() : model;
        ParameterObject result = frame.getEngine().callFunction(modelName, action, frame.resolveArgs(args));
        // With no target or no result the frame is left unchanged, so an earlier value of the
        // target survives.
        if (target != null && result != null) {
            frame.assign(target, result);
        }
        // Always continues with the next command; it never jumps or ends the function.
        return index + 1;
    }
}
