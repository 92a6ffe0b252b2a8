package com.dalnoto.u2c9u2be.u2c9u2be.particle;

import com.elbelix.engine.host.AnimationHost;
import com.themes.engine.widget.particle.system.emitter.ParticleEmitter;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * The base of the particle views: keeps the host and the particle item, and answers the commands
 * "onInit" and "onDraw", which every particle view has.
 */
public class ParticleBaseView implements ScriptFunctionProvider {
    public static final String keyOnInit = "onInit";
    public static final String keyOnDraw = "onDraw";

    protected final AnimationHost host;
    protected final ParticleEmitter particleItem;

    public ParticleBaseView(AnimationHost host, ParticleEmitter particleItem) {
        this.host = host;
        this.particleItem = particleItem;
    }

    /**
     * Applies the keys all particle views share. This project has one particle view, so no key is
     * shared yet: the view comes back as it is.
     */
    public static ParticleBaseView applyParameters(Map<String, String> paras, ParticleBaseView view) {
        return view;
    }

    /**
     * Sets the view up before its first frame; the base has nothing of its own to set up.
     */
    public void onInit() {
    }

    /**
     * Draws one frame; the base draws nothing of its own.
     */
    public void onDraw() {
    }

    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... paras) {
        if (keyOnInit.equals(commandName)) {
            onInit();
        } else if (keyOnDraw.equals(commandName)) {
            onDraw();
        }
        return null;
    }
}
