package theme_engine.script.CommandParser;

import theme_engine.script.ScriptEngine;

/**
 * One command of a function, at its index in the function's list.
 */
public abstract class Command {
    protected final int index;

    protected Command(int index) {
        this.index = index;
    }

    /**
     * Runs the command.
     *
     * @return the index of the command to run next; a negative one ends the function.
     */
    public abstract int execute(ScriptEngine.Frame frame);
}
