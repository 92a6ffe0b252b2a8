/*
 * Tests the factory that scripts call to make animation objects: each creation command registers a
 * new provider in the engine and returns a TYPE_REF carrying its name. Other tests load the
 * example theme through EngineExample.start, call its functions, and drive a Timer on the
 * Robolectric main looper.
 */
package com.elbelix.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalnoto.u2c9u2be.u2c9u2be.particle.ImageNode;
import com.dalnoto.u2c9u2be.u2c9u2be.particle.ParticleEmitterView;
import com.elbelix.engine.host.AnimationHost;
import com.elbelix.engine.host.particle.animation.AnimatorGroup;
import com.elbelix.engine.host.particle.animator.ObjectAnimator;
import com.elbelix.engine.host.particle.animator.ObjectAnimatorContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.ScriptFunctionProvider;

@RunWith(RobolectricTestRunner.class)
public class AnimationFactoryTest {
    private final ScriptEngine engine = new ScriptEngine();
    private final AnimationFactory factory = new AnimationFactory(new AnimationHost(engine));

    private static ParameterObject f(float value) {
        return new ParameterObject(value);
    }

    /**
     * The ref's name must end with the type, and the object is read back from the engine's
     * registry under that name, so nothing registered gives null.
     */
    private ScriptFunctionProvider create(String type, ParameterObject... params) {
        ParameterObject ref = factory.executeCommand(type, params);
        assertEquals(ParameterObject.TYPE_REF, ref.mType);
        assertTrue(ref.mSValue.endsWith(type));
        return engine.getFunctionRegistry().get(ref.mSValue);
    }

    @Test
    public void factoryRegistersEachTypeUnderTheRefItReturns() {
        // A ref with no name whose mOValue already holds the object, as Frame.resolveArgs would
        // fill it; ObjectAnimator must take that object as its target.
        ParameterObject target = new ParameterObject(ParameterObject.TYPE_REF, (Object) null);
        target.mOValue = new ValueInterpolator();
        assertTrue(create("ValueInterpolator", f(100), f(5)) instanceof ValueInterpolator);
        // A DValueInterpolator is made as a SpeedLimitedInterpolator.
        assertTrue(create("DValueInterpolator", f(0.5f), f(-1), f(1)) instanceof SpeedLimitedInterpolator);
        assertSame(target.mOValue, ((ObjectAnimator) create("ObjectAnimator", target)).target);
        assertTrue(create("ObjectAnimatorContainer") instanceof ObjectAnimatorContainer);
        assertTrue(create("Timer") instanceof Timer);
        assertTrue(create("TimingAnimation", new ParameterObject("Alpha 0 1 500")) instanceof AnimatorContainerBuilder);
        assertTrue(create("Particle2D", new ParameterObject("snow"), f(1)) instanceof ParticleEmitterView);
        // Image with 3 and 4 answers getY with 4, so its second argument is y.
        ImageNode image = (ImageNode) create("Image", f(3), f(4));
        assertEquals(4f, image.executeCommand("getY").mFValue, 0f);
        // An unknown type gives null instead of a ref.
        assertNull(factory.executeCommand("Sphere"));
    }

    @Test
    public void aThemeScriptCallsTheObjectsItMadeByRef() {
        ScriptEngine example = EngineExample.start();
        // With 300 as its argument, the theme's ease function gives 10, within 1e-4.
        assertEquals(10f, example.callFunction("demo", "ease", f(300)).mFValue, 1e-4f);
        // The group comes back in the result's mOValue.
        AnimatorGroup group = (AnimatorGroup) example.callFunction("demo", "animation").mOValue;
        assertEquals(2, group.repeat);
        assertEquals("Scale", group.items.get(1).type);
        assertEquals("1.0,2.0", group.items.get(1).args);
    }

    @Test
    public void timingAnimationBuildsItsGroupFromParamsCommandsAndAttrs() {
        // Params are space-separated text: "Alpha 0 1 500" becomes type Alpha with args "0,1,500",
        // and "Repeat 3" sets a repeat of 3.
        ScriptFunctionProvider builder = create("TimingAnimation",
                new ParameterObject("Alpha 0 1 500"), new ParameterObject("Repeat 3"));
        // Numbers added by command are kept as float text, so 1 and 2.5 give "1.0,2.5".
        builder.executeCommand("addAnimation", new ParameterObject("Move"), f(1), f(2.5f));
        AnimatorGroup group = (AnimatorGroup) builder.executeCommand("getAnimator").mOValue;
        assertEquals(3, group.repeat);
        assertEquals("0,1,500", group.items.get(0).args);
        assertEquals("1.0,2.5", group.items.get(1).args);
        // 2.9 is truncated to a repeat of 2.
        builder.executeCommand("setRepeat", f(2.9f));
        assertEquals(2, ((AnimatorGroup) builder.executeCommand("getAnimator").mOValue).repeat);

        ThemeModel one = new ThemeModel();
        // Without animNum, the single animType and animArgs pair makes one item, and repeat stays
        // 0.
        one.getAttrs().put("animType", "Rotate");
        one.getAttrs().put("animArgs", "0,90");
        AnimatorGroup single = (AnimatorGroup) AnimatorContainerBuilder.applyAttrs(new AnimatorContainerBuilder(), one).buildAnimatorGroup();
        assertEquals(1, single.items.size());
        assertEquals(0, single.repeat);

        ThemeModel two = new ThemeModel();
        // With animNum 2, the indexed keys animType0, animType1, animArgs0 and animArgs1 are read,
        // and animRepeat sets the repeat.
        two.getAttrs().put("animNum", "2");
        two.getAttrs().put("animType0", "Alpha");
        two.getAttrs().put("animArgs0", "0,1");
        two.getAttrs().put("animType1", "Scale");
        two.getAttrs().put("animArgs1", "1,2");
        two.getAttrs().put("animRepeat", "4");
        AnimatorGroup pair = (AnimatorGroup) AnimatorContainerBuilder.applyAttrs(new AnimatorContainerBuilder(), two).buildAnimatorGroup();
        assertEquals("Scale", pair.items.get(1).type);
        assertEquals(4, pair.repeat);
    }

    @Test
    public void aStartedTimerCallsItsFunctionEachTickUntilStopped() {
        ScriptEngine example = EngineExample.start();
        ScriptFunctionProvider timer = example.getFunctionRegistry().get(example.callFunction("demo", "startTimer").mSValue);
        // Idling 250 ms runs two ticks of the timer's function, which the theme counts in the
        // global ticks.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertEquals(2f, example.getGlobalVar("ticks").mFValue, 0f);
        timer.executeCommand("stop");
        // After stop, a further 500 ms adds no ticks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(2f, example.getGlobalVar("ticks").mFValue, 0f);
    }
}
