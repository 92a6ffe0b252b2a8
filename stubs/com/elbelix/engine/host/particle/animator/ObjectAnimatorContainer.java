/*
 * Stand-in for the launcher's animation engine animator container: keeps its host and the
 * commands a script sends it; animating is the launcher's.
 */
package com.elbelix.engine.host.particle.animator;

import com.elbelix.engine.host.AnimationHost;

import java.util.ArrayList;
import java.util.List;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class ObjectAnimatorContainer implements ScriptFunctionProvider {
    public final AnimationHost host;
    public final List<String> commands = new ArrayList<>();

    public ObjectAnimatorContainer(AnimationHost host) {
        this.host = host;
    }

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params) {
        commands.add(commandName);
        return null;
    }
}
