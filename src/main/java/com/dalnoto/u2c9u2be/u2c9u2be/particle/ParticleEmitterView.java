/*
 * Wraps a particle emitter in a view that a scripted animation host drives in two ways.
 * applyParameters reads a string map of settings, parses each entry that is present, pushes it
 * into the emitter, and then calls applyChanges once. executeCommand matches a command name
 * against a chain of constants, converts the first argument to the setter's type, and then hands
 * the same command on to the base class. Nearly every public method forwards straight to the one
 * ParticleEmitter the constructor creates, which the base class also holds as particleItem. onInit
 * and onDraw run the base step first, then the emitter's init or dispatchDraw.
 */
package com.dalnoto.u2c9u2be.u2c9u2be.particle;

import android.graphics.Color;

import com.cmcm.gl.engine.u2cau2bc.ufe76u2bd;
import com.elbelix.engine.host.AnimationHost;
import com.themes.engine.widget.particle.system.emitter.ParticleEmitter;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Keeps no settings of its own. Each setter writes through to the emitter at once and the view
 * stores nothing else, so the emitter is the only place these values live.
 */
public class ParticleEmitterView extends ParticleBaseView {

    /**
     * Final and set once in the constructor to the same object the base class stores as
     * particleItem, so changes made through either reference land on the one emitter. This field's
     * declared type lets the setters below reach the emitter-specific methods.
     */
    private final ParticleEmitter emitter;

    /**
     * fullIdName and behaviorIndex are used only to build the new ParticleEmitter. host and that
     * emitter go to the base constructor, so each view gets its own emitter, created here.
     */
    public ParticleEmitterView(AnimationHost host, String fullIdName, int behaviorIndex)
    {
        super(host, new ParticleEmitter(fullIdName, behaviorIndex));
        // The base class keeps the item as particleItem. This is the same object, the one that
        // onDraw draws through particleItem.
        emitter = particleItem;
    }

    /**
     * Returns the view it was given, or null when wlView is null. When paras is null the view
     * comes back untouched and applyChanges is not called. Keys missing from the map leave the
     * emitter's current value in place, so a partial map changes only what it names. The angular
     * speed, off-screen and double-side settings have no map key here and can be set only through
     * executeCommand.
     */
    public static ParticleEmitterView applyParameters(Map<String, String> paras,
                                                      ParticleEmitterView wlView)
    {
        // Both arguments must be non-null; otherwise nothing is parsed or applied.
        if (wlView != null && paras != null) {
            // Base-class keys are handled first. The cast relies on the base method returning a
            // ParticleEmitterView, and every later call goes to that returned object.
            wlView = (ParticleEmitterView) ParticleBaseView.applyParameters(paras, wlView);
            if (paras.containsKey(keyParticleEndColor)) {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB; for example
                // "#FF0000" gives 0xFFFF0000, with full alpha added. An unrecognised string throws
                // IllegalArgumentException, which ends this method before applyChanges while
                // leaving the earlier settings already pushed into the emitter.
                int c = Color.parseColor(paras.get(keyParticleEndColor));
                wlView.setParticleEndColor(new ufe76u2bd(c));
            }

            if (paras.containsKey(keyParticlesMax)) {
                // Integer.parseInt rejects decimals, so "50.0" throws NumberFormatException while
                // "50" sets 50. The map key is particlesMax, although the command name is
                // setMaxParticles.
                wlView.setMaxParticles(Integer.parseInt(paras.get(keyParticlesMax)));
            }

            if (paras.containsKey(keyGeneratorInterval)) {
                // Parsed as an int like the cap above, so the string must be a plain whole number.
                wlView.setGeneratorInterval(Integer.parseInt(paras.get(keyGeneratorInterval)));
            }

            if (paras.containsKey(keyGeneratorPercentagePerFrame)) {
                // Float.parseFloat accepts forms such as "0.25" or "2.5e-1", both giving 0.25; a
                // malformed string throws NumberFormatException and stops the remaining keys.
                wlView.setGeneratorPercentagePerFrame(Float.parseFloat(paras.get(keyGeneratorPercentagePerFrame)));
            }

            if (paras.containsKey(keyParticleLifespan)) {
                // Lifespan is parsed as an int, while its variance below is parsed as a float.
                wlView.setParticleLifespan(Integer.parseInt(paras.get(keyParticleLifespan)));
            }

            if (paras.containsKey(keyParticleLifeVariance)) {
                wlView.setParticleLifeVariance(Float.parseFloat(paras.get(keyParticleLifeVariance)));
            }

            if (paras.containsKey(keyParticleStartPositionXMin)) {
                // Each axis has separate min and max keys, each pushed on its own. Nothing here
                // compares a min with its max; the values go to the emitter exactly as parsed.
                wlView.setParticleStartPositionXMin(Float.parseFloat(paras.get(keyParticleStartPositionXMin)));
            }

            if (paras.containsKey(keyParticleStartPositionXMax)) {
                wlView.setParticleStartPositionXMax(Float.parseFloat(paras.get(keyParticleStartPositionXMax)));
            }

            if (paras.containsKey(keyParticleStartPositionYMin)) {
                wlView.setParticleStartPositionYMin(Float.parseFloat(paras.get(keyParticleStartPositionYMin)));
            }

            if (paras.containsKey(keyParticleStartPositionYMax)) {
                wlView.setParticleStartPositionYMax(Float.parseFloat(paras.get(keyParticleStartPositionYMax)));
            }

            if (paras.containsKey(keyParticleStartPositionZMin)) {
                wlView.setParticleStartPositionZMin(Float.parseFloat(paras.get(keyParticleStartPositionZMin)));
            }

            if (paras.containsKey(keyParticleStartPositionZMax)) {
                wlView.setParticleStartPositionZMax(Float.parseFloat(paras.get(keyParticleStartPositionZMax)));
            }

            if (paras.containsKey(keyParticleStartSpeedXMin)) {
                // Start speeds follow the same min/max pattern per axis as the start positions
                // above, all parsed as floats.
                wlView.setParticleStartSpeedXMin(Float.parseFloat(paras.get(keyParticleStartSpeedXMin)));
            }

            if (paras.containsKey(keyParticleStartSpeedXMax)) {
                wlView.setParticleStartSpeedXMax(Float.parseFloat(paras.get(keyParticleStartSpeedXMax)));
            }

            if (paras.containsKey(keyParticleStartSpeedYMin)) {
                wlView.setParticleStartSpeedYMin(Float.parseFloat(paras.get(keyParticleStartSpeedYMin)));
            }

            if (paras.containsKey(keyParticleStartSpeedYMax)) {
                wlView.setParticleStartSpeedYMax(Float.parseFloat(paras.get(keyParticleStartSpeedYMax)));
            }

            if (paras.containsKey(keyParticleStartSpeedZMin)) {
                wlView.setParticleStartSpeedZMin(Float.parseFloat(paras.get(keyParticleStartSpeedZMin)));
            }

            if (paras.containsKey(keyParticleStartSpeedZMax)) {
                wlView.setParticleStartSpeedZMax(Float.parseFloat(paras.get(keyParticleStartSpeedZMax)));
            }

            if (paras.containsKey(keyParticleStartRotationMin)) {
                // The rotation range is likewise two independent float keys.
                wlView.setParticleStartRotationMin(Float.parseFloat(paras.get(keyParticleStartRotationMin)));
            }

            if (paras.containsKey(keyParticleStartRotationMax)) {
                wlView.setParticleStartRotationMax(Float.parseFloat(paras.get(keyParticleStartRotationMax)));
            }

            if (paras.containsKey(keyParticleFadingInAnimationTime)) {
                // Fade-in and fade-out times are parsed as ints, so "250" works but "250.5"
                // throws.
                wlView.setParticleFadingInAnimationTime(Integer.parseInt(paras.get(keyParticleFadingInAnimationTime)));
            }

            if (paras.containsKey(keyParticleFadingOutAnimationTime)) {
                wlView.setParticleFadingOutAnimationTime(Integer.parseInt(paras.get(keyParticleFadingOutAnimationTime)));
            }

            if (paras.containsKey(keyParticleWidth)) {
                // Width and height each come with a separate variance key; all four are floats.
                wlView.setParticleWidth(Float.parseFloat(paras.get(keyParticleWidth)));
            }

            if (paras.containsKey(keyParticleWidthVariance)) {
                wlView.setParticleWidthVariance(Float.parseFloat(paras.get(keyParticleWidthVariance)));
            }

            if (paras.containsKey(keyParticleHeight)) {
                wlView.setParticleHeight(Float.parseFloat(paras.get(keyParticleHeight)));
            }

            if (paras.containsKey(keyParticleHeightVariance)) {
                wlView.setParticleHeightVariance(Float.parseFloat(paras.get(keyParticleHeightVariance)));
            }

            if (paras.containsKey(keyIsParticleSquareSize)) {
                // Boolean.parseBoolean returns true only for "true", ignoring case. Any other
                // text, such as "yes" or "1", gives false without throwing, so a misspelled value
                // turns the flag off.
                wlView.setIsParticleSquareSize(Boolean.parseBoolean(paras.get(keyIsParticleSquareSize)));
            }

            if (paras.containsKey(keyIsParticleCrossFlip)) {
                wlView.setIsParticleCrossFlip(Boolean.parseBoolean(paras.get(keyIsParticleCrossFlip)));
            }

            if (paras.containsKey(keyParticleStartSizeScale)) {
                // Start and end size scales each have their own variance key, parsed as floats.
                wlView.setParticleStartSizeScale(Float.parseFloat(paras.get(keyParticleStartSizeScale)));
            }

            if (paras.containsKey(keyParticleStartSizeScaleVariance)) {
                wlView.setParticleStartSizeScaleVariance(Float.parseFloat(paras.get(keyParticleStartSizeScaleVariance)));
            }

            if (paras.containsKey(keyParticleEndSizeScale)) {
                wlView.setParticleEndSizeScale(Float.parseFloat(paras.get(keyParticleEndSizeScale)));
            }

            if (paras.containsKey(keyParticleEndSizeScaleVariance)) {
                wlView.setParticleEndSizeScaleVariance(Float.parseFloat(paras.get(keyParticleEndSizeScaleVariance)));
            }

            if (paras.containsKey(keyParticleGravityX)) {
                // Gravity has X, Y and Z keys.
                wlView.setParticleGravityX(Float.parseFloat(paras.get(keyParticleGravityX)));
            }

            if (paras.containsKey(keyParticleGravityY)) {
                wlView.setParticleGravityY(Float.parseFloat(paras.get(keyParticleGravityY)));
            }

            if (paras.containsKey(keyParticleGravityZ)) {
                wlView.setParticleGravityZ(Float.parseFloat(paras.get(keyParticleGravityZ)));
            }

            if (paras.containsKey(keyParticleFloatingSpeedX)) {
                // Floating speed has only X and Y keys, each with a variance, and no Z.
                wlView.setParticleFloatingSpeedX(Float.parseFloat(paras.get(keyParticleFloatingSpeedX)));
            }

            if (paras.containsKey(keyParticleFloatingSpeedXVariance)) {
                wlView.setParticleFloatingSpeedXVariance(Float.parseFloat(paras.get(keyParticleFloatingSpeedXVariance)));
            }

            if (paras.containsKey(keyParticleFloatingSpeedY)) {
                wlView.setParticleFloatingSpeedY(Float.parseFloat(paras.get(keyParticleFloatingSpeedY)));
            }

            if (paras.containsKey(keyParticleFloatingSpeedYVariance)) {
                wlView.setParticleFloatingSpeedYVariance(Float.parseFloat(paras.get(keyParticleFloatingSpeedYVariance)));
            }

            if (paras.containsKey(keyParticleStartColor)) {
                // Parsed with the same rules as the end color, then wrapped in a ufe76u2bd before
                // it reaches the emitter.
                int c = Color.parseColor(paras.get(keyParticleStartColor));
                wlView.setParticleStartColor(new ufe76u2bd(c));
            }

            if (paras.containsKey(keyParticleStartAlphaMin)) {
                // Alpha bounds are parsed as ints and passed on without any range check here.
                wlView.setParticleStartAlphaMin(Integer.parseInt(paras.get(keyParticleStartAlphaMin)));
            }

            if (paras.containsKey(keyParticleStartAlphaMax)) {
                wlView.setParticleStartAlphaMax(Integer.parseInt(paras.get(keyParticleStartAlphaMax)));
            }

            if (paras.containsKey(keyParticleType)) {
                // The particle type is the one value passed as the raw string, with no parsing or
                // validation in this method.
                wlView.setParticleType(paras.get(keyParticleType));
            }

            if (paras.containsKey(keyEmitterCount)) {
                // The map key emitterCount feeds setEmitterParticleCount; the name differs from
                // the command constant keySetEmitterParticleCount.
                wlView.setEmitterParticleCount(Integer.parseInt(paras.get(keyEmitterCount)));
            }

            // Called once, after every key present in the map has been handed to the emitter, so
            // applyChanges runs with the whole new set of values rather than once per key.
            wlView.applyChanges();
        }
        // Either the view returned by the base call or the unchanged argument when the guard above
        // failed.
        return wlView;
    }

    /**
     * Reached from the map key particleStartSizeScaleVariance and from the matching command. The
     * float goes to the emitter unchanged.
     */
    public void setParticleStartSizeScaleVariance(float mParticleStartSizeScaleVariance) {
        emitter.setParticleStartSizeScaleVariance(mParticleStartSizeScaleVariance);
    }

    /**
     * Only executeCommand reaches this; applyParameters has no key for angular speeds.
     */
    public void setParticleAbsAngularSpeedYVariance(float mParticleAbsAngularSpeedYVariance) {
        emitter.setParticleAbsAngularSpeedYVariance(mParticleAbsAngularSpeedYVariance);
    }

    /**
     * Set from a parsed map float or from a command's mFValue; either way the emitter gets the
     * value directly.
     */
    public void setParticleFloatingSpeedXVariance(float mParticleFloatingSpeedXVariance) {
        emitter.setParticleFloatingSpeedXVariance(mParticleFloatingSpeedXVariance);
    }

    /**
     * Upper bound of the X start-speed range. startEmitter does not touch speeds, so this stays as
     * set.
     */
    public void setParticleStartSpeedXMax(float mParticleStartSpeedXMax) {
        emitter.setParticleStartSpeedXMax(mParticleStartSpeedXMax);
    }

    /**
     * Command-only setting, like the other angular-speed setters.
     */
    public void setParticleAbsAngularSpeedZ(float mParticleAbsAngularSpeedZ) {
        emitter.setParticleAbsAngularSpeedZ(mParticleAbsAngularSpeedZ);
    }

    /**
     * Base initialization runs first, then the emitter's own init; keep that order when adding
     * setup.
     */
    @Override
    public void onInit() {
        super.onInit();
        emitter.init();
    }

    /**
     * startEmitter collapses only X and Y, so this Z bound keeps whatever value was last set.
     */
    public void setParticleStartPositionZMax(float mParticleStartPositionZMax) {
        emitter.setParticleStartPositionZMax(mParticleStartPositionZMax);
    }

    /**
     * Fed by the map key emitterCount or by a command whose float argument is truncated to an int.
     */
    public void setEmitterParticleCount(int count) {
        emitter.setEmitterParticleCount(count);
    }

    /**
     * Each branch reads its argument from paras[0], in the field that matches the setter. Colors
     * and the particle type use mSValue, flags use mBValue, and numbers use mFValue. int setters
     * get a cast that truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1. A command that
     * needs an argument throws ArrayIndexOutOfBoundsException when paras is empty. No branch calls
     * applyChanges. After any branch, or none, the name and arguments go to the base class and its
     * result is returned, so names not listed here are handled by the base alone.
     */
    @Override
    public ParameterObject executeCommand(String commandName, ParameterObject... paras) {
        if (keySetParticleEndColor.equals(commandName)) {
            // The color arrives as a string in mSValue and goes through Color.parseColor, so the
            // same string forms as in the map path apply.
            int c = Color.parseColor(paras[0].mSValue);
            setParticleEndColor(new ufe76u2bd(c));
        }
        else if (keySetMaxParticles.equals(commandName)) {
            // Script numbers arrive as floats; 99.7 becomes a cap of 99.
            setMaxParticles((int)paras[0].mFValue);
        }
        else if (keySetGeneratorInterval.equals(commandName)) {
            // Truncated like the cap, so 16.9 gives 16.
            setGeneratorInterval((int)paras[0].mFValue);
        }
        else if (keySetGeneratorPercentagePerFrame.equals(commandName)) {
            setGeneratorPercentagePerFrame(paras[0].mFValue);
        }
        else if (keySetParticleLifespan.equals(commandName)) {
            // Lifespan is an int setting, so any fractional part of the argument is dropped.
            setParticleLifespan((int)paras[0].mFValue);
        }
        else if (keySetParticleLifeVariance.equals(commandName)) {
            setParticleLifeVariance(paras[0].mFValue);
        }
        else if (keySetParticleStartPositionXMin.equals(commandName)) {
            // The position, speed and rotation commands below pass mFValue unchanged.
            setParticleStartPositionXMin(paras[0].mFValue);
        }
        else if (keySetParticleStartPositionXMax.equals(commandName)) {
            setParticleStartPositionXMax(paras[0].mFValue);
        }

        else if (keySetParticleStartPositionYMin.equals(commandName)) {
            setParticleStartPositionYMin(paras[0].mFValue);
        }

        else if (keySetParticleStartPositionYMax.equals(commandName)) {
            setParticleStartPositionYMax(paras[0].mFValue);
        }

        else if (keySetParticleStartPositionZMin.equals(commandName)) {
            setParticleStartPositionZMin(paras[0].mFValue);
        }

        else if (keySetParticleStartPositionZMax.equals(commandName)) {
            setParticleStartPositionZMax(paras[0].mFValue);
        }

        else if (keySetParticleStartSpeedXMin.equals(commandName)) {
            setParticleStartSpeedXMin(paras[0].mFValue);
        }

        else if (keySetParticleStartSpeedXMax.equals(commandName)) {
            setParticleStartSpeedXMax(paras[0].mFValue);
        }

        else if (keySetParticleStartSpeedYMin.equals(commandName)) {
            setParticleStartSpeedYMin(paras[0].mFValue);
        }

        else if (keySetParticleStartSpeedYMax.equals(commandName)) {
            setParticleStartSpeedYMax(paras[0].mFValue);
        }

        else if (keySetParticleStartSpeedZMin.equals(commandName)) {
            setParticleStartSpeedZMin(paras[0].mFValue);
        }

        else if (keySetParticleStartSpeedZMax.equals(commandName)) {
            setParticleStartSpeedZMax(paras[0].mFValue);
        }

        else if (keySetParticleStartRotationMin.equals(commandName)) {
            setParticleStartRotationMin(paras[0].mFValue);
        }

        else if (keySetParticleStartRotationMax.equals(commandName)) {
            setParticleStartRotationMax(paras[0].mFValue);
        }

        else if (keySetParticleFadingInAnimationTime.equals(commandName)) {
            // Fade times are int settings, so the float argument is truncated.
            setParticleFadingInAnimationTime((int)paras[0].mFValue);
        }

        else if (keySetParticleFadingOutAnimationTime.equals(commandName)) {
            setParticleFadingOutAnimationTime((int)paras[0].mFValue);
        }

        else if (keySetParticleWidth.equals(commandName)) {
            setParticleWidth(paras[0].mFValue);
        }

        else if (keySetParticleWidthVariance.equals(commandName)) {
            setParticleWidthVariance(paras[0].mFValue);
        }

        else if (keySetParticleHeight.equals(commandName)) {
            setParticleHeight(paras[0].mFValue);
        }

        else if (keySetParticleHeightVariance.equals(commandName)) {
            setParticleHeightVariance(paras[0].mFValue);
        }

        else if (keySetIsParticleSquareSize.equals(commandName)) {
            // Flags read mBValue, not a parsed string, so no text conversion happens on this path.
            setIsParticleSquareSize(paras[0].mBValue);
        }

        else if (keySetIsParticleCrossFlip.equals(commandName)) {
            setIsParticleCrossFlip(paras[0].mBValue);
        }

        else if (keySetParticleStartSizeScale.equals(commandName)) {
            setParticleStartSizeScale(paras[0].mFValue);
        }

        else if (keySetParticleStartSizeScaleVariance.equals(commandName)) {
            setParticleStartSizeScaleVariance(paras[0].mFValue);
        }

        else if (keySetParticleEndSizeScale.equals(commandName)) {
            setParticleEndSizeScale(paras[0].mFValue);
        }

        else if (keySetParticleEndSizeScaleVariance.equals(commandName)) {
            setParticleEndSizeScaleVariance(paras[0].mFValue);
        }

        else if (keySetParticleGravityX.equals(commandName)) {
            setParticleGravityX(paras[0].mFValue);
        }

        else if (keySetParticleGravityY.equals(commandName)) {
            setParticleGravityY(paras[0].mFValue);
        }

        else if (keySetParticleGravityZ.equals(commandName)) {
            setParticleGravityZ(paras[0].mFValue);
        }

        else if (keySetParticleFloatingSpeedX.equals(commandName)) {
            setParticleFloatingSpeedX(paras[0].mFValue);
        }

        else if (keySetParticleFloatingSpeedXVariance.equals(commandName)) {
            setParticleFloatingSpeedXVariance(paras[0].mFValue);
        }

        else if (keySetParticleFloatingSpeedY.equals(commandName)) {
            setParticleFloatingSpeedY(paras[0].mFValue);
        }

        else if (keySetParticleFloatingSpeedYVariance.equals(commandName)) {
            setParticleFloatingSpeedYVariance(paras[0].mFValue);
        }

        else if (keySetParticleStartColor.equals(commandName)) {
            // Same conversion as the end color at the top of the chain.
            int c = Color.parseColor(paras[0].mSValue);
            setParticleStartColor(new ufe76u2bd(c));
        }

        else if (keySetParticleType.equals(commandName)) {
            // Passed through as the raw string from mSValue.
            setParticleType(paras[0].mSValue);
        }

        else if (keyStartEmitter.equals(commandName)) {
            // The only command that reads two arguments; paras must hold at least two entries, x
            // first and then y.
            startEmitter(paras[0].mFValue, paras[1].mFValue);
        }

        else if (keyStartBoosting.equals(commandName)) {
            // Takes no arguments; anything in paras is ignored here but still forwarded to the
            // base.
            startBoosting();
        }

        else if (keySetEmitterParticleCount.equals(commandName)) {
            setEmitterParticleCount((int)paras[0].mFValue);
        }

        else if (keyKillAllParticleItems.equals(commandName)) {
            // The single flag is forwarded unchanged.
            killAllParticleItems(paras[0].mBValue);
        }

        else if (keySetParticleAbsAngularSpeedX.equals(commandName)) {
            // The six angular-speed commands have no map key, so scripts can change them only
            // through these branches.
            setParticleAbsAngularSpeedX(paras[0].mFValue);
        }
        else if (keySetParticleAbsAngularSpeedY.equals(commandName)) {
            setParticleAbsAngularSpeedY(paras[0].mFValue);
        }
        else if (keySetParticleAbsAngularSpeedZ.equals(commandName)) {
            setParticleAbsAngularSpeedZ(paras[0].mFValue);
        }
        else if (keySetParticleAbsAngularSpeedXVariance.equals(commandName)) {
            setParticleAbsAngularSpeedXVariance(paras[0].mFValue);
        }
        else if (keySetParticleAbsAngularSpeedYVariance.equals(commandName)) {
            setParticleAbsAngularSpeedYVariance(paras[0].mFValue);
        }
        else if (keySetParticleAbsAngularSpeedZVariance.equals(commandName)) {
            setParticleAbsAngularSpeedZVariance(paras[0].mFValue);
        }

        else if (keySetIsParticleDisappearedIfOutofScreen.equals(commandName)) {
            // Command-only flag with no counterpart in applyParameters.
            setIsParticleDisappearedIfOutofScreen(paras[0].mBValue);
        }

        else if (keySetIsTextureDoubleSide.equals(commandName)) {
            // Also command-only.
            setIsTextureDoubleSide(paras[0].mBValue);
        }

        else if (keySetParticleStartAlphaMin.equals(commandName)) {
            // Alpha bounds arrive as floats and are truncated, so 127.9 becomes 127.
            setParticleStartAlphaMin((int)paras[0].mFValue);
        }

        else if (keySetParticleStartAlphaMax.equals(commandName)) {
            setParticleStartAlphaMax((int)paras[0].mFValue);
        }

        // Runs for every command, including ones already handled above, so the base may act on a
        // name too.
        return super.executeCommand(commandName, paras);
    }

    /**
     * Float setting, from the map or from a command's mFValue.
     */
    public void setGeneratorPercentagePerFrame(float mGeneratorPercentagePerFrame) {
        emitter.setGeneratorPercentagePerFrame(mGeneratorPercentagePerFrame);

    }

    /**
     * The int here comes from parseInt on the map path or from a truncated float on the command
     * path.
     */
    public void setMaxParticles(int mMaxParticles) {
        emitter.setMaxParticles(mMaxParticles);

    }

    /**
     * Receives the ufe76u2bd built from the parsed color int on both paths.
     */
    public void setParticleEndColor(ufe76u2bd mParticleEndColor) {
        emitter.setParticleEndColor(mParticleEndColor);

    }

    /**
     * On the map path, any text other than "true" arrives as false.
     */
    public void setIsParticleSquareSize(boolean mIsParticleSquareSize) {
        emitter.setIsParticleSquareSize(mIsParticleSquareSize);

    }

    /**
     * Base height; its variance is set separately below.
     */
    public void setParticleHeight(float mParticleHeight) {
        emitter.setParticleHeight(mParticleHeight);

    }

    /**
     * Forwarded as given; no check against the base height.
     */
    public void setParticleHeightVariance(float mParticleHeightVariance) {
        emitter.setParticleHeightVariance(mParticleHeightVariance);

    }

    /**
     * Lower Y start-speed bound, independent of the upper one set below.
     */
    public void setParticleStartSpeedYMin(float mParticleStartSpeedYMin) {
        emitter.setParticleStartSpeedYMin(mParticleStartSpeedYMin);

    }

    /**
     * Upper rotation bound, paired with setParticleStartRotationMin.
     */
    public void setParticleStartRotationMax(float mParticleStartRotationMax) {
        emitter.setParticleStartRotationMax(mParticleStartRotationMax);

    }

    /**
     * Reached only from executeCommand.
     */
    public void setParticleAbsAngularSpeedY(float mParticleAbsAngularSpeedY) {
        emitter.setParticleAbsAngularSpeedY(mParticleAbsAngularSpeedY);

    }

    /**
     * Upper Z start-speed bound.
     */
    public void setParticleStartSpeedZMax(float mParticleStartSpeedZMax) {
        emitter.setParticleStartSpeedZMax(mParticleStartSpeedZMax);

    }

    /**
     * Forwarded as given, like the height variance.
     */
    public void setParticleWidthVariance(float mParticleWidthVariance) {
        emitter.setParticleWidthVariance(mParticleWidthVariance);

    }

    /**
     * Upper Y start-speed bound.
     */
    public void setParticleStartSpeedYMax(float mParticleStartSpeedYMax) {
        emitter.setParticleStartSpeedYMax(mParticleStartSpeedYMax);

    }

    /**
     * Variance for the Y floating speed.
     */
    public void setParticleFloatingSpeedYVariance(float mParticleFloatingSpeedYVariance) {
        emitter.setParticleFloatingSpeedYVariance(mParticleFloatingSpeedYVariance);

    }

    /**
     * Y gravity component.
     */
    public void setParticleGravityY(float mParticleGravityY) {
        emitter.setParticleGravityY(mParticleGravityY);

    }

    /**
     * Command-only, like the other angular-speed variances.
     */
    public void setParticleAbsAngularSpeedZVariance(float mParticleAbsAngularSpeedZVariance) {
        emitter.setParticleAbsAngularSpeedZVariance(mParticleAbsAngularSpeedZVariance);

    }

    /**
     * Overwritten by startEmitter, which sets YMin and YMax to the same y.
     */
    public void setParticleStartPositionYMin(float mParticleStartPositionYMin) {
        emitter.setParticleStartPositionYMin(mParticleStartPositionYMin);

    }

    /**
     * int from the map parse or a truncated command float.
     */
    public void setParticleFadingOutAnimationTime(int mParticleFadingOutAnimationTime) {
        emitter.setParticleFadingOutAnimationTime(mParticleFadingOutAnimationTime);

    }

    /**
     * Reached only through the setIsTextureDoubleSide command.
     */
    public void setIsTextureDoubleSide(boolean mIsTextureDoubleSide) {
        emitter.setIsTextureDoubleSide(mIsTextureDoubleSide);

    }

    /**
     * Variance for the end size scale.
     */
    public void setParticleEndSizeScaleVariance(float mParticleEndSizeScaleVariance) {
        emitter.setParticleEndSizeScaleVariance(mParticleEndSizeScaleVariance);

    }

    /**
     * Overwritten by startEmitter along with the other X bound.
     */
    public void setParticleStartPositionXMax(float mParticleStartPositionXMax) {
        emitter.setParticleStartPositionXMax(mParticleStartPositionXMax);

    }

    /**
     * int fade-in time, converted the same way as the fade-out time.
     */
    public void setParticleFadingInAnimationTime(int mParticleFadingInAnimationTime) {
        emitter.setParticleFadingInAnimationTime(mParticleFadingInAnimationTime);

    }

    /**
     * Reached only through its command; applyParameters has no matching key.
     */
    public void setIsParticleDisappearedIfOutofScreen(boolean mIsParticleDisappearedIfOutofScreen) {
        emitter.setIsParticleDisappearedIfOutofScreen(mIsParticleDisappearedIfOutofScreen);

    }

    /**
     * applyParameters calls this after its setters; executeCommand never calls it.
     */
    public void applyChanges() {
        emitter.applyChanges();

    }

    /**
     * Also overwritten by startEmitter.
     */
    public void setParticleStartPositionYMax(float mParticleStartPositionYMax) {
        emitter.setParticleStartPositionYMax(mParticleStartPositionYMax);

    }

    /**
     * Lower alpha bound, set without any range check here.
     */
    public void setParticleStartAlphaMin(int mParticleStartAlphaMin) {
        emitter.setParticleStartAlphaMin(mParticleStartAlphaMin);

    }

    /**
     * End size scale, with its variance set separately.
     */
    public void setParticleEndSizeScale(float mParticleEndSizeScale) {
        emitter.setParticleEndSizeScale(mParticleEndSizeScale);

    }

    /**
     * Command-only angular-speed variance for X.
     */
    public void setParticleAbsAngularSpeedXVariance(float mParticleAbsAngularSpeedXVariance) {
        emitter.setParticleAbsAngularSpeedXVariance(mParticleAbsAngularSpeedXVariance);

    }

    /**
     * Y floating speed; floating speed has no Z setter.
     */
    public void setParticleFloatingSpeedY(float mParticleFloatingSpeedY) {
        emitter.setParticleFloatingSpeedY(mParticleFloatingSpeedY);

    }

    /**
     * Base width, with its variance set separately.
     */
    public void setParticleWidth(float mParticleWidth) {
        emitter.setParticleWidth(mParticleWidth);

    }

    /**
     * X gravity component.
     */
    public void setParticleGravityX(float mParticleGravityX) {
        emitter.setParticleGravityX(mParticleGravityX);

    }

    /**
     * X floating speed, with its variance set in setParticleFloatingSpeedXVariance.
     */
    public void setParticleFloatingSpeedX(float mParticleFloatingSpeedX) {
        emitter.setParticleFloatingSpeedX(mParticleFloatingSpeedX);

    }

    /**
     * The base draw runs first, then the particles are dispatched through particleItem, the same
     * emitter the setters write to.
     */
    @Override
    public void onDraw() {
        super.onDraw();
        particleItem.dispatchDraw();
    }

    /**
     * Overwritten by startEmitter, which collapses the X range to one value.
     */
    public void setParticleStartPositionXMin(float mParticleStartPositionXMin) {
        emitter.setParticleStartPositionXMin(mParticleStartPositionXMin);

    }

    /**
     * int lifespan; its float variance is set separately.
     */
    public void setParticleLifespan(int mParticleLifespan) {
        emitter.setParticleLifespan(mParticleLifespan);

    }

    /**
     * Only the boolean from the command is passed; the emitter decides what it means.
     */
    public void killAllParticleItems(boolean finishedFadingOut) {
        emitter.killAllParticleItems(finishedFadingOut);
    }

    /**
     * Lower rotation bound.
     */
    public void setParticleStartRotationMin(float mParticleStartRotationMin) {
        emitter.setParticleStartRotationMin(mParticleStartRotationMin);

    }

    /**
     * Lower Z start-speed bound.
     */
    public void setParticleStartSpeedZMin(float mParticleStartSpeedZMin) {
        emitter.setParticleStartSpeedZMin(mParticleStartSpeedZMin);

    }

    /**
     * Float variance applied alongside the int lifespan.
     */
    public void setParticleLifeVariance(float mParticleLifeVariance) {
        emitter.setParticleLifeVariance(mParticleLifeVariance);

    }

    // Pins the spawn area to the single point (x, y), then starts emitting.
    public void startEmitter(float x, float y) {
        // Calls the emitter directly rather than the view's setters; the effect is the same. For
        // example, startEmitter(120, 300) sets XMin = XMax = 120 and YMin = YMax = 300, replacing
        // any range set before. The Z bounds are left as they were.
        emitter.setParticleStartPositionXMin(x);
        emitter.setParticleStartPositionXMax(x);
        emitter.setParticleStartPositionYMin(y);
        emitter.setParticleStartPositionYMax(y);
        // start runs only after all four bounds are written. No applyChanges call is made here.
        emitter.start();
    }

    /**
     * int interval; a command argument is truncated before it arrives.
     */
    public void setGeneratorInterval(int mGeneratorInterval) {
        emitter.setGeneratorInterval(mGeneratorInterval);

    }

    /**
     * Receives the wrapped start color from either path.
     */
    public void setParticleStartColor(ufe76u2bd mParticleStartColor) {
        emitter.setParticleStartColor(mParticleStartColor);

    }

    /**
     * Raw type string from the map or from mSValue.
     */
    public void setParticleType(String mParticleType) {
        emitter.setParticleType(mParticleType);

    }

    /**
     * Flag set from a parsed map string or from mBValue.
     */
    public void setIsParticleCrossFlip(boolean mIsParticleCrossFlip) {
        emitter.setIsParticleCrossFlip(mIsParticleCrossFlip);

    }

    /**
     * Reached from the startBoosting command, which takes no arguments.
     */
    public void startBoosting() {
        emitter.startBoosting();

    }

    /**
     * Lower Z start-position bound, left alone by startEmitter.
     */
    public void setParticleStartPositionZMin(float mParticleStartPositionZMin) {
        emitter.setParticleStartPositionZMin(mParticleStartPositionZMin);

    }

    /**
     * Upper alpha bound, set without comparing it to the lower one.
     */
    public void setParticleStartAlphaMax(int mParticleStartAlphaMax) {
        emitter.setParticleStartAlphaMax(mParticleStartAlphaMax);

    }

    /**
     * Z gravity component.
     */
    public void setParticleGravityZ(float mParticleGravityZ) {
        emitter.setParticleGravityZ(mParticleGravityZ);

    }

    /**
     * Command-only angular speed about X.
     */
    public void setParticleAbsAngularSpeedX(float mParticleAbsAngularSpeedX) {
        emitter.setParticleAbsAngularSpeedX(mParticleAbsAngularSpeedX);

    }

    /**
     * Lower X start-speed bound.
     */
    public void setParticleStartSpeedXMin(float mParticleStartSpeedXMin) {
        emitter.setParticleStartSpeedXMin(mParticleStartSpeedXMin);

    }

    /**
     * Start size scale, with its variance set in setParticleStartSizeScaleVariance.
     */
    public void setParticleStartSizeScale(float mParticleStartSizeScale) {
        emitter.setParticleStartSizeScale(mParticleStartSizeScale);

    }

    /**
     * Constants come mostly in pairs: the first of each pair is the map key read by
     * applyParameters and the second is the command name matched in executeCommand. The string
     * values are what scripts must send, so renaming a value breaks existing scripts even if the
     * Java name stays the same.
     */
    public static final String keyParticleEndColor = "particleEndColor";
    public static final String keySetParticleEndColor = "setParticleEndColor";
    public static final String keyParticlesMax = "particlesMax";
    public static final String keySetMaxParticles = "setMaxParticles";
    public static final String keyGeneratorInterval = "generatorInterval";
    public static final String keySetGeneratorInterval = "setGeneratorInterval";
    public static final String keyGeneratorPercentagePerFrame = "generatorPercentagePerFrame";
    public static final String keySetGeneratorPercentagePerFrame = "setGeneratorPercentagePerFrame";
    public static final String keyParticleLifespan = "particleLifespan";
    public static final String keySetParticleLifespan = "setParticleLifespan";
    public static final String keyParticleLifeVariance = "particleLifeVariance";
    public static final String keySetParticleLifeVariance = "setParticleLifeVariance";
    public static final String keyParticleStartPositionXMin = "particleStartPositionXMin";
    public static final String keySetParticleStartPositionXMin = "setParticleStartPositionXMin";
    public static final String keyParticleStartPositionXMax = "particleStartPositionXMax";
    public static final String keySetParticleStartPositionXMax = "setParticleStartPositionXMax";
    public static final String keyParticleStartPositionYMin = "particleStartPositionYMin";
    public static final String keySetParticleStartPositionYMin = "setParticleStartPositionYMin";
    public static final String keyParticleStartPositionYMax = "particleStartPositionYMax";
    public static final String keySetParticleStartPositionYMax = "setParticleStartPositionYMax";
    public static final String keyParticleStartPositionZMin = "particleStartPositionZMin";
    public static final String keySetParticleStartPositionZMin = "setParticleStartPositionZMin";
    public static final String keyParticleStartPositionZMax = "particleStartPositionZMax";
    public static final String keySetParticleStartPositionZMax = "setParticleStartPositionZMax";
    public static final String keyParticleStartSpeedXMin = "particleStartSpeedXMin";
    public static final String keySetParticleStartSpeedXMin = "setParticleStartSpeedXMin";
    public static final String keyParticleStartSpeedXMax = "particleStartSpeedXMax";
    public static final String keySetParticleStartSpeedXMax = "setParticleStartSpeedXMax";
    public static final String keyParticleStartSpeedYMin = "particleStartSpeedYMin";
    public static final String keySetParticleStartSpeedYMin = "setParticleStartSpeedYMin";
    public static final String keyParticleStartSpeedYMax = "particleStartSpeedYMax";
    public static final String keySetParticleStartSpeedYMax = "setParticleStartSpeedYMax";
    public static final String keyParticleStartSpeedZMin = "particleStartSpeedZMin";
    public static final String keySetParticleStartSpeedZMin = "setParticleStartSpeedZMin";
    public static final String keyParticleStartSpeedZMax = "particleStartSpeedZMax";
    public static final String keySetParticleStartSpeedZMax = "setParticleStartSpeedZMax";
    public static final String keyParticleStartRotationMin = "particleStartRotationMin";
    public static final String keySetParticleStartRotationMin = "setParticleStartRotationMin";
    public static final String keyParticleStartRotationMax = "particleStartRotationMax";
    public static final String keySetParticleStartRotationMax = "setParticleStartRotationMax";
    public static final String keyParticleFadingInAnimationTime = "particleFadingInAnimationTime";
    public static final String keySetParticleFadingInAnimationTime = "setParticleFadingInAnimationTime";
    public static final String keyParticleFadingOutAnimationTime = "particleFadingOutAnimationTime";
    public static final String keySetParticleFadingOutAnimationTime = "setParticleFadingOutAnimationTime";
    public static final String keyParticleWidth = "particleWidth";
    public static final String keySetParticleWidth = "setParticleWidth";
    public static final String keyParticleWidthVariance = "particleWidthVariance";
    public static final String keySetParticleWidthVariance = "setParticleWidthVariance";
    public static final String keyParticleHeight = "particleHeight";
    public static final String keySetParticleHeight = "setParticleHeight";
    public static final String keyParticleHeightVariance = "particleHeightVariance";
    public static final String keySetParticleHeightVariance = "setParticleHeightVariance";
    public static final String keyIsParticleSquareSize = "isParticleSquareSize";
    public static final String keySetIsParticleSquareSize = "setIsParticleSquareSize";
    public static final String keyIsParticleCrossFlip = "isParticleCrossFlip";
    public static final String keySetIsParticleCrossFlip = "setIsParticleCrossFlip";
    public static final String keyParticleStartSizeScale = "particleStartSizeScale";
    public static final String keySetParticleStartSizeScale = "setParticleStartSizeScale";
    public static final String keyParticleStartSizeScaleVariance = "particleStartSizeScaleVariance";
    public static final String keySetParticleStartSizeScaleVariance = "setParticleStartSizeScaleVariance";
    public static final String keyParticleEndSizeScale = "particleEndSizeScale";
    public static final String keySetParticleEndSizeScale = "setParticleEndSizeScale";
    public static final String keyParticleEndSizeScaleVariance = "particleEndSizeScaleVariance";
    public static final String keySetParticleEndSizeScaleVariance = "setParticleEndSizeScaleVariance";
    public static final String keyParticleGravityX = "particleGravityX";
    public static final String keySetParticleGravityX = "setParticleGravityX";
    public static final String keyParticleGravityY = "particleGravityY";
    public static final String keySetParticleGravityY = "setParticleGravityY";
    public static final String keyParticleGravityZ = "particleGravityZ";
    public static final String keySetParticleGravityZ = "setParticleGravityZ";
    public static final String keyParticleFloatingSpeedX = "particleFloatingSpeedX";
    public static final String keySetParticleFloatingSpeedX = "setParticleFloatingSpeedX";
    public static final String keyParticleFloatingSpeedXVariance = "particleFloatingSpeedXVariance";
    public static final String keySetParticleFloatingSpeedXVariance = "setParticleFloatingSpeedXVariance";
    public static final String keyParticleFloatingSpeedY = "particleFloatingSpeedY";
    public static final String keySetParticleFloatingSpeedY = "setParticleFloatingSpeedY";
    public static final String keyParticleFloatingSpeedYVariance = "particleFloatingSpeedYVariance";
    public static final String keySetParticleFloatingSpeedYVariance = "setParticleFloatingSpeedYVariance";
    public static final String keyParticleStartColor = "particleStartColor";
    public static final String keySetParticleStartColor = "setParticleStartColor";
    public static final String keyParticleStartAlphaMin = "particleStartAlphaMin";
    public static final String keySetParticleStartAlphaMin = "setParticleStartAlphaMin";
    public static final String keyParticleStartAlphaMax = "particleStartAlphaMax";
    public static final String keySetParticleStartAlphaMax = "setParticleStartAlphaMax";
    public static final String keyParticleType = "particleType";
    public static final String keySetParticleType = "setParticleType";
    /**
     * startEmitter and startBoosting are command names only, with no map key.
     */
    public static final String keyStartEmitter = "startEmitter";
    public static final String keyStartBoosting = "startBoosting";
    /**
     * The map key is emitterCount, while the command name is setEmitterParticleCount.
     */
    public static final String keyEmitterCount = "emitterCount";
    public static final String keySetEmitterParticleCount = "setEmitterParticleCount";
    public static final String keyKillAllParticleItems = "killAllParticleItems";
    /**
     * The angular-speed commands have no map-key counterpart in this class.
     */
    public static final String keySetParticleAbsAngularSpeedX = "setParticleAbsAngularSpeedX";
    public static final String keySetParticleAbsAngularSpeedY = "setParticleAbsAngularSpeedY";
    public static final String keySetParticleAbsAngularSpeedZ = "setParticleAbsAngularSpeedZ";
    public static final String keySetParticleAbsAngularSpeedXVariance = "setParticleAbsAngularSpeedXVariance";
    public static final String keySetParticleAbsAngularSpeedYVariance = "setParticleAbsAngularSpeedYVariance";
    public static final String keySetParticleAbsAngularSpeedZVariance = "setParticleAbsAngularSpeedZVariance";
    public static final String keyType = "type";
    /**
     * Command names only; applyParameters reads neither setting.
     */
    public static final String keySetIsParticleDisappearedIfOutofScreen = "setIsParticleDisappearedIfOutofScreen";
    public static final String keySetIsTextureDoubleSide = "setIsTextureDoubleSide";

}
