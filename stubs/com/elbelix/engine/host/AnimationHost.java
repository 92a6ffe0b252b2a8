/*
 * Stand-in for the launcher's animation engine host: it hands the theme's objects the script
 * engine that they register with and call through.
 */
package com.elbelix.engine.host;

import theme_engine.script.ScriptEngine;

public class AnimationHost {
    private final ScriptEngine scriptContext;

    public AnimationHost(ScriptEngine scriptContext) {
        this.scriptContext = scriptContext;
    }

    public ScriptEngine getScriptContext() {
        return scriptContext;
    }
}
