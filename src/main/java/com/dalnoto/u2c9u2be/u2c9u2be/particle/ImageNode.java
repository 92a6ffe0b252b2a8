/*
 * Holds a mutable point that scripts drive through executeCommand: one command overwrites both
 * coordinates, and two others each return one coordinate wrapped in a ParameterObject.
 */
package com.dalnoto.u2c9u2be.u2c9u2be.particle;

import com.elbelix.engine.host.AnimationHost;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * An image at a point: setPosition x y moves it, getX and getY give where it is.
 */
public class ImageNode implements ScriptFunctionProvider {
    private final AnimationHost host;
    private float x;
    private float y;

    public ImageNode(AnimationHost host, float x, float y) {
        this.host = host;
        this.x = x;
        this.y = y;
    }

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params) {
        // With only one parameter, x is updated and then reading params[1] throws, so y is left as
        // it was.
        if ("setPosition".equals(commandName)) {
            x = params[0].mFValue;
            y = params[1].mFValue;
        } else if ("getX".equals(commandName)) {
            return new ParameterObject(x);
        } else if ("getY".equals(commandName)) {
            return new ParameterObject(y);
        }
        // setPosition and any unknown command fall through to null; only the two getters return a
        // value.
        return null;
    }
}
