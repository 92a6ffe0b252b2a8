/*
 * Drives four frame-by-frame animation helpers and checks the value each frame gives. The sine and
 * speed-limited interpolators are built from ThemeModel attributes through applyAttrs. The value
 * interpolator and the number counter are set up directly. Most steps go through the string
 * command interface executeCommand, with ParameterObject arguments. The number counter takes its
 * initial text, reset text and end value from the AnimationConfig singleton, so those settings
 * outlast the test that sets them.
 */
package com.elbelix.host;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.ParameterObject;

@RunWith(RobolectricTestRunner.class)
public class InterpolatorsTest {

    /**
     * Wraps a float in the ParameterObject that executeCommand takes as its argument.
     */
    private static ParameterObject f(float value) {
        return new ParameterObject(value);
    }

    /**
     * Sends count step commands, then reads the result from the mFValue of the getValue command's
     * reply.
     */
    private static float steps(SineInterpolator sine, int count) {
        for (int i = 0; i < count; i++) {
            sine.executeCommand("step");
        }
        return sine.executeCommand("getValue").mFValue;
    }

    @Test
    public void sineStepsAlongTheWaveAndMirrorsItWhenNotReversed() {
        ThemeModel model = new ThemeModel();
        model.getAttrs().put("frequency", "250");
        model.getAttrs().put("amplitude", "2");
        SineInterpolator sine = SineInterpolator.applyAttrs(new SineInterpolator(), model);
        // The first step reads 0, so after n steps the phase is n − 1 increments along. Eight more
        // steps give amplitude 2 times the sine of 8 × 0.41887902.
        assertEquals(0f, steps(sine, 1), 0f);
        assertEquals(2 * Math.sin(8 * 0.41887902), steps(sine, 8), 1e-4);

        // 8 × 0.41887902 is about 3.35, past π, so the sine is negative (about −0.21, doubled to
        // −0.42). With reverse set to false, the same ninth step is expected as its absolute
        // value.
        model.getAttrs().put("reverse", "false");
        SineInterpolator mirrored = SineInterpolator.applyAttrs(new SineInterpolator(), model);
        assertEquals(Math.abs(2 * Math.sin(8 * 0.41887902)), steps(mirrored, 9), 1e-4);
    }

    @Test
    public void speedLimitedEasesClampsShiftsItsBaselineAndWrapsRotation() {
        ThemeModel model = new ThemeModel();
        model.getAttrs().put("speed", "0.25");
        SpeedLimitedInterpolator eased = SpeedLimitedInterpolator.applyAttrs(new SpeedLimitedInterpolator(), model);
        // After the targets 0 and then 8, each step closes a quarter of the remaining gap: 0 + 8 ×
        // 0.25 = 2, then 2 + 6 × 0.25 = 3.5.
        eased.setTargetValue(0);
        eased.setTargetValue(8);
        eased.step();
        assertEquals(2f, eased.getValue(), 0f);
        eased.step();
        assertEquals(3.5f, eased.getValue(), 0f);

        model.getAttrs().put("speed", "1");
        // At speed 1 the target 25 is cut to 10, the upper end of -10,10. A following target of 15
        // then reads 0, which the test name calls shifting the baseline.
        model.getAttrs().put("limitRange", "-10,10");
        SpeedLimitedInterpolator limited = SpeedLimitedInterpolator.applyAttrs(new SpeedLimitedInterpolator(), model);
        limited.executeCommand("setTargetValue", f(0));
        limited.executeCommand("setTargetValue", f(25));
        limited.executeCommand("step");
        assertEquals(10f, limited.executeCommand("getValue").mFValue, 0f);
        limited.executeCommand("setTargetValue", f(15));
        limited.executeCommand("step");
        assertEquals(0f, limited.executeCommand("getValue").mFValue, 0f);

        SpeedLimitedInterpolator rotation = new SpeedLimitedInterpolator();
        // From 170 to -175 is 15 degrees the short way round (345 the long way), and one step
        // reads 15.
        rotation.executeCommand("setTargetValueRotation", f(170));
        rotation.executeCommand("setTargetValueRotation", f(-175));
        rotation.step();
        assertEquals(15f, rotation.getValue(), 0f);
    }

    @Test
    public void valueInterpolatorArrivesInFrequencyMillisecondsAtSixtyFrames() {
        ValueInterpolator value = new ValueInterpolator();
        // At sixty frames a second, 100 ms spans six frames, so a target of 12 moves 2 per step.
        // It arrives on the sixth step, and the seventh shows it holding at 12.
        value.executeCommand("setFrequency", f(100));
        value.executeCommand("setTargetValue", f(12));
        value.executeCommand("step");
        assertEquals(2f, value.executeCommand("getValue").mFValue, 1e-4f);
        for (int i = 0; i < 6; i++) {
            value.step();
        }
        assertEquals(12f, value.getValue(), 0f);

        // The gap from 12 to 6 is again split over six frames, 1 per step, giving 11.
        value.setTargetValue(6);
        value.step();
        assertEquals(11f, value.getValue(), 1e-4f);

        // A frequency of 0 jumps straight to the target in one step.
        value.setFrequency(0);
        value.setTargetValue(-3);
        value.step();
        assertEquals(-3f, value.getValue(), 0f);
    }

    @Test
    public void numberCounterCountsToItsEndResetsAndSkipsAZeroEnd() {
        AnimationConfig.getInstance().setInitialText("--");
        AnimationConfig.getInstance().setResetText("ready");
        AnimationConfig.getInstance().setTargetValue(50);
        NumberCounter counter = new NumberCounter();
        assertEquals("--", counter.getText());

        // With an end of 50 and startCounting(100), the first frame adds 0.5, shown without a
        // leading zero as .5. A further 120 frames pass the end and hold at 50.0.
        counter.loadEndValue();
        counter.startCounting(100);
        assertEquals("0", counter.getText());
        counter.onDrawStart();
        assertEquals(".5", counter.getText());
        for (int i = 0; i < 120; i++) {
            counter.onDrawStart();
        }
        assertEquals("50.0", counter.getText());

        // After reset the counter shows the reset text. With no new loadEndValue the end stays
        // zero, which the test name says is skipped, so the next frame keeps "ready".
        counter.reset();
        assertEquals("ready", counter.getText());
        counter.startCounting(100);
        counter.onDrawStart();
        assertEquals("ready", counter.getText());
    }
}
