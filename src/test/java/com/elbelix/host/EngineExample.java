package com.elbelix.host;

import com.elbelix.engine.host.AnimationHost;
import com.elbelix.engine.host.particle.animation.AnimatorGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import theme_engine.ModelConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

/**
 * The engine example: does the launcher's part (a script engine, an animation host, the factory
 * registered, a model config), loads the theme XML it ships and runs its functions. Not part of
 * the test run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {

    /** The example theme's model tags; each is a ThemeModel. */
    public static class Theme extends ThemeModel {
    }

    public static class Model extends ThemeModel {
    }

    /** The launcher's model config for the example theme's tags. */
    public static final ModelConfig MODEL_CONFIG = new ModelConfig() {
        @Override
        public String getPathSuffix() {
            return ".xml";
        }

        @Override
        public Set<String> getModelKeySet() {
            return new HashSet<>(Arrays.asList("Theme", "Model"));
        }

        @Override
        public String getEntityFullClassnamePrefix() {
            return EngineExample.class.getName() + "$";
        }
    };

    /**
     * Sets the engine up as the launcher does and loads the example theme.
     */
    static ScriptEngine start() {
        ScriptEngine engine = new ScriptEngine();
        AnimationHost host = new AnimationHost(engine);
        ThemeXMLParser parser = new ThemeXMLParser(engine, MODEL_CONFIG);
        engine.getFunctionRegistry().register("Factory", new AnimationFactory(host));
        String xml = new File(EngineExample.class.getResource("/engine-example/theme.xml").getPath()).getPath();
        parser.loadModel(xml.substring(0, xml.length() - ".xml".length()), null);
        return engine;
    }

    @Test
    public void run() {
        ScriptEngine engine = start();
        System.out.println("ease(300) after one step: " + engine.callFunction("demo", "ease", new ParameterObject(300f)));

        AnimatorGroup group = (AnimatorGroup) engine.callFunction("demo", "animation").mOValue;
        System.out.println("animation: repeat " + group.repeat + ", " + group.items.get(0).type + " " + group.items.get(0).args
                + ", " + group.items.get(1).type + " " + group.items.get(1).args);

        ParameterObject ref = engine.callFunction("demo", "particles", new ParameterObject(120f), new ParameterObject(340f));
        System.out.println("particles at (120, 340): " + ref.mSValue + " -> "
                + engine.getFunctionRegistry().get(ref.mSValue).getClass().getSimpleName());

        ParameterObject timer = engine.callFunction("demo", "startTimer");
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
        engine.getFunctionRegistry().get(timer.mSValue).executeCommand("stop");
        System.out.println("timer ticks in 350 ms at 100 ms: " + engine.getGlobalVar("ticks"));
    }
}
