/*
 * Tests, under Robolectric, how a particle view passes settings to the emitter it holds: by a map
 * of text parameters, by script commands, and by init and draw calls. Each test builds a fresh
 * view and reads the emitter's recorded values and call counters.
 */
package com.dalnoto.u2c9u2be.u2c9u2be.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.cmcm.gl.engine.u2cau2bc.ufe76u2bd;
import com.elbelix.engine.host.AnimationHost;
import com.themes.engine.widget.particle.system.emitter.ParticleEmitter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterViewTest {
    private ParticleEmitterView view;
    private ParticleEmitter emitter;

    @Before
    public void setUp() {
        // The host gets an empty ScriptEngine, so no theme functions are registered.
        view = new ParticleEmitterView(new AnimationHost(new ScriptEngine()), "snow", 2);
        emitter = view.particleItem;
    }

    /**
     * Colours are stored as objects with an argb int, so the tests compare packed ARGB values.
     */
    private int colour(String key) {
        return ((ufe76u2bd) emitter.values.get(key)).argb;
    }

    @Test
    public void applyParametersSetsEachKindOnceThenAppliesTheBatch() {
        Map<String, String> paras = new HashMap<>();
        paras.put("particlesMax", "50");
        paras.put("particleWidth", "2.5");
        paras.put("particleFloatingSpeedXVariance", "1.5");
        // The test expects "TRUE" to read as true, and the particlesMax key to be stored under
        // maxParticles.
        paras.put("isParticleSquareSize", "TRUE");
        // #80FF0000 keeps alpha 0x80; a six-digit colour gets full alpha, as #FF0000 becoming
        // 0xFFFF0000 shows in the command test.
        paras.put("particleEndColor", "#80FF0000");
        paras.put("particleType", "flake");

        assertSame(view, ParticleEmitterView.applyParameters(paras, view));
        assertEquals(50, emitter.values.get("maxParticles"));
        assertEquals(2.5f, emitter.values.get("particleWidth"));
        assertEquals(1.5f, emitter.values.get("particleFloatingSpeedXVariance"));
        assertEquals(true, emitter.values.get("isParticleSquareSize"));
        assertEquals(0x80FF0000, colour("particleEndColor"));
        assertEquals("flake", emitter.values.get("particleType"));
        // All six settings go out as one batch, so applyCount is 1, not 6.
        assertEquals(1, emitter.applyCount);
    }

    @Test
    public void aBadNumberThrowsBeforeApplyingAndNullsChangeNothing() {
        Map<String, String> paras = new HashMap<>();
        // 10.5 is not an integer count, so parsing throws, and the final assertion shows that
        // nothing was applied.
        paras.put("particlesMax", "10.5");
        assertThrows(NumberFormatException.class, () -> ParticleEmitterView.applyParameters(paras, view));
        // A null map gives back the view unchanged, and a null view gives null.
        assertSame(view, ParticleEmitterView.applyParameters(null, view));
        assertNull(ParticleEmitterView.applyParameters(paras, null));
        assertEquals(0, emitter.applyCount);
    }

    @Test
    public void commandsSetTheSameValuesAndDriveTheEmitter() {
        // The test expects 2.9 to give 2, so the count is truncated, not rounded.
        view.executeCommand("setMaxParticles", new ParameterObject(2.9f));
        view.executeCommand("setIsParticleCrossFlip", new ParameterObject(true));
        view.executeCommand("setParticleStartColor", new ParameterObject("#FF0000"));
        view.executeCommand("setParticleStartPositionXMin", new ParameterObject(-5f));
        // x = 100 and y = 200 set both the min and the max of each start position, replacing the
        // -5 set just before.
        view.executeCommand("startEmitter", new ParameterObject(100f), new ParameterObject(200f));
        view.executeCommand("startBoosting");
        view.executeCommand("killAllParticleItems", new ParameterObject(true));

        assertEquals(2, emitter.values.get("maxParticles"));
        assertEquals(true, emitter.values.get("isParticleCrossFlip"));
        assertEquals(0xFFFF0000, colour("particleStartColor"));
        assertEquals(100f, emitter.values.get("particleStartPositionXMin"));
        assertEquals(100f, emitter.values.get("particleStartPositionXMax"));
        assertEquals(200f, emitter.values.get("particleStartPositionYMin"));
        assertEquals(200f, emitter.values.get("particleStartPositionYMax"));
        assertEquals(1, emitter.startCount);
        assertEquals(1, emitter.boostCount);
        assertEquals(Boolean.TRUE, emitter.killedFinishedFadingOut);
        // Commands set values directly, with no batch apply.
        assertEquals(0, emitter.applyCount);
    }

    @Test
    public void initAndDrawReachTheEmitterAlsoAsCommandsThroughTheBase() {
        // Each of init and draw is called once directly and once by command name, and both reach
        // the emitter, giving counts of 2.
        view.onInit();
        view.executeCommand("onInit");
        view.onDraw();
        view.executeCommand("onDraw");
        assertEquals(2, emitter.initCount);
        assertEquals(2, emitter.drawCount);
    }
}
