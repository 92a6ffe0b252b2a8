package com.elbelix.host.engine.functions;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * "SensorConverter": getTilt turns an accelerometer reading x, y, z into the tilt angles, in
 * degrees, about the y axis (x tilt) and the x axis (y tilt); flat on a table both are 0.
 */
public class SensorConverter implements ScriptFunctionProvider {

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... params) {
        if ("getTilt".equals(commandName)) {
            float x = params[0].mFValue;
            float y = params[1].mFValue;
            float z = params[2].mFValue;
            float tiltX = (float) Math.toDegrees(Math.atan2(x, Math.sqrt(y * y + z * z)));
            float tiltY = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
            return new ParameterObject(new float[] {tiltX, tiltY});
        }
        return null;
    }
}
