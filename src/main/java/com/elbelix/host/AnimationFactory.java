/*
 * Creates animation objects on request from scripts and hands each one back as a reference string.
 * executeCommand picks a creator from commandName. Each creator builds the object, applies any
 * parameters and passes it to register. register stores the object in the host script context's
 * function registry under a generated name, which is returned tagged "ref" so later script calls
 * reach the object through the registry. nameCounter is the only state shared between creations.
 */
package com.elbelix.host;

import com.elbelix.engine.host.AnimationHost;
import com.dalnoto.u2c9u2be.u2c9u2be.particle.ImageNode;
import com.dalnoto.u2c9u2be.u2c9u2be.particle.ParticleEmitterView;
import com.elbelix.engine.host.particle.animator.ObjectAnimator;
import com.elbelix.engine.host.particle.animator.ObjectAnimatorContainer;

import java.util.ArrayList;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class AnimationFactory implements ScriptFunctionProvider{
	private static final String OBJECT_ANIMATOR_TYPE = "ObjectAnimator";
	private static final String OBJECT_ANIMATOR_CONTAINER_TYPE = "ObjectAnimatorContainer";
	private static final String VALUE_INTERPOLATOR_TYPE = "ValueInterpolator";
	private static final String DVALUE_INTERPOLATOR_TYPE = "DValueInterpolator";
	private static final String TIMER_TYPE = "Timer";
	private static final String TIMING_ANIMATION_TYPE = "TimingAnimation";
	private static final String PARTICLE2D_TYPE = "Particle2D";
	private static final String IMAGE_TYPE = "Image";
	/**
	 * Added to every generated name, so two registrations in the same millisecond get different
	 * counters; it is shared by all object types.
	 */
	private long nameCounter = 0;
	private AnimationHost animationHost;
	
	public AnimationFactory(AnimationHost host) {
		animationHost = host;
	}

	/**
	 * Matches commandName exactly against the type constants; a name that matches none returns
	 * null and nothing is registered.
	 */
	@Override
	public ParameterObject executeCommand(String commandName, ParameterObject... params) 
	{
		if(DVALUE_INTERPOLATOR_TYPE.equals(commandName)) {
			return createDValueInterpolator(commandName, params);
		} else if(VALUE_INTERPOLATOR_TYPE.equals(commandName)) {
			return createValueInterpolator(commandName, params);
		} else if(OBJECT_ANIMATOR_TYPE.equals(commandName)) {
			return createObjectAnimator(commandName, params);
		} else if(IMAGE_TYPE.equals(commandName)) {
			return createImage(commandName, params);
		} else if(OBJECT_ANIMATOR_CONTAINER_TYPE.equals(commandName)) {
			return createObjectAnimatorContainer(commandName, params);
		} else if(TIMER_TYPE.equals(commandName)){
			return createTimer(commandName, params);
		} else if(TIMING_ANIMATION_TYPE.equals(commandName)){
			return createTimingAnimation(commandName, params);
		} else if(PARTICLE2D_TYPE.equals(commandName)) {
			return createParticle2D(commandName, params);
		}
		return null;
	}
	
	private ParameterObject createDValueInterpolator(String commandName, ParameterObject... params) {
		SpeedLimitedInterpolator dValueInterpolator = new SpeedLimitedInterpolator();
		if(params != null) {
			// A non-null array must hold at least three float entries: speed, then the lower and
			// upper bound of the limit range.
			dValueInterpolator.setSpeed(params[0].mFValue);
			dValueInterpolator.setLimitRange(params[1].mFValue, params[2].mFValue);
		}
		String ref = register(commandName, dValueInterpolator);
		return new ParameterObject("ref", ref);
	}

	private ParameterObject createValueInterpolator(String commandName, ParameterObject... params) {
		ValueInterpolator valueInterpolator = new ValueInterpolator();
		if(params != null) {
			valueInterpolator.setFrequency(params[0].mFValue);
			valueInterpolator.setTargetValue(params[1].mFValue);
		}
		String ref = register(commandName, valueInterpolator);
		return new ParameterObject("ref", ref);
	}
	
	private ParameterObject createObjectAnimator(String commandName, ParameterObject... params)
	{
		// params[0] must carry a ScriptFunctionProvider in its object slot; with no argument this
		// throws before anything is registered.
		ObjectAnimator objectAnimator = new ObjectAnimator(animationHost, (ScriptFunctionProvider) params[0].mOValue);
		String ref = register(commandName, objectAnimator);
		return new ParameterObject("ref", ref);
	}
	
	
	private ParameterObject createObjectAnimatorContainer(String commandName, ParameterObject... params)
	{
		ObjectAnimatorContainer objectAnimatorContainer = new ObjectAnimatorContainer(animationHost);
		String ref = register(commandName, objectAnimatorContainer);
		return new ParameterObject("ref", ref);
	}


	private ParameterObject createTimer(String commandName, ParameterObject... params)
	{
		Timer timer = new Timer();
		// Host and script context are set before register is called, so the timer has both by the
		// time its reference is returned.
		timer.setHost(animationHost);
		timer.setScriptContext(animationHost.getScriptContext());
		String ref = register(commandName, timer);
		return new ParameterObject("ref", ref);
	}
	
	private ParameterObject createTimingAnimation(String commandName, ParameterObject... params)
	{
		AnimatorContainerBuilder animationBuilder = new AnimatorContainerBuilder();
		if(params != null)
		{
			int len = params.length;
			int repeat = 0;
			ArrayList<String> animTypes = new ArrayList<String>();
			ArrayList<String> animArgs = new ArrayList<String>();
			for(int i = 0; i < len; i++)
			{
				// Each parameter has the form "Type arg arg ...": for "Alpha 0 1 500" the type is
				// "Alpha" and the arguments become "0,1,500". A string with no space makes indexOf
				// return -1 and substring throw.
				String paramValue = params[i].mSValue;
				int pos = paramValue.indexOf(' ');
				String animType = paramValue.substring(0, pos);
				String argValue = paramValue.substring(pos + 1);
				// A "Repeat N" entry sets the repeat count instead of adding an animation; with
				// several the last one wins, and with none it stays 0.
				if(animType.equals("Repeat"))
				{
					repeat = Integer.parseInt(argValue);
				} else
				{
					argValue = argValue.replace(' ', ',');
					animTypes.add(animType);
					animArgs.add(argValue);
				}
			}
			animationBuilder.setAnimations(animTypes, animArgs, repeat);
		}
		String ref = register(commandName, animationBuilder);
		return new ParameterObject("ref", ref);
	}
	
	private ParameterObject createParticle2D(String commandName, ParameterObject... params) {
		// params[0] supplies a string and params[1] a float that is truncated to int; applyChanges
		// runs before registration.
		ParticleEmitterView emitter = new ParticleEmitterView(animationHost, params[0].mSValue, (int)params[1].mFValue);
		emitter.applyChanges();
		String registerName = register(commandName, emitter);
		return new ParameterObject("ref", registerName);
	}
	
	private String register(String commandName, ScriptFunctionProvider animator) {
		// Millis, counter and command name are joined without separators: millis 5000, counter 12
		// and "Timer" give "500012Timer".
		String registerName = String.valueOf(System.currentTimeMillis()) + nameCounter + commandName;
		nameCounter++;
		// Wraps to 0 once past 99999999, so the counter part never exceeds eight digits.
		if(nameCounter > 99999999) {
			nameCounter = 0;
		}
		animationHost.getScriptContext().getFunctionRegistry().register(registerName, animator);
		return registerName;
	}
	
	private ParameterObject createImage(String commandName, ParameterObject... params) 
	{
		ImageNode image = new ImageNode(animationHost, params[0].mFValue, params[1].mFValue);
		String registerName = register(commandName, image);
		return new ParameterObject("ref", registerName);
	}
}
