/*
 * Collects animation descriptions as two parallel lists, type names and comma-separated argument
 * strings, plus a repeat count. It turns them into one AnimatorGroup on request. The lists are
 * filled from theme attributes by applyAttrs, handed over whole by setAnimations, or extended by
 * script calls to addAnimation; entry i of one list pairs with entry i of the other.
 * buildAnimatorGroup creates a fresh AnimationItem for each pair every time it runs.
 */
package com.elbelix.host;

import android.text.TextUtils;

import java.util.ArrayList;

import com.elbelix.engine.host.particle.animation.AnimatorGroup;
import com.elbelix.engine.host.particle.animation.AnimationItem;
import theme_engine.model.ThemeModel;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

public class AnimatorContainerBuilder implements ScriptFunctionProvider
{
	private static final String ADD_ANIMATION_COMMAND= "addAnimation";
	private static final String ADD_ANIMATORS_COMMAND= "addAnimators";
	private static final String SET_REPEAT_COMMAND= "setRepeat";
	private static final String GET_ANIMATOR_COMMAND = "getAnimator";
	private ArrayList<String> animTypes;
	private ArrayList<String> animArgs;
	private int repeat;
	
	private static final String ANIM_NUM_KEY = "animNum";
	private static final String ANIM_TYPE_KEY = "animType";
	private static final String ANIM_ARGS_KEY = "animArgs";
	private static final String ANIM_REPEAT_KEY = "animRepeat";
	private static final String ANIM_OBJ_KEY = "animObj";
	
	public AnimatorContainerBuilder()
	{
		animTypes = new ArrayList<String>();
		animArgs = new ArrayList<String>();
		repeat = 0;
	}
	
	public static AnimatorContainerBuilder applyAttrs(AnimatorContainerBuilder builder,
			ThemeModel themeModel)
	{
		ArrayList<String> animTypes = new ArrayList<String>();
		ArrayList<String> animArgs = new ArrayList<String>();
		String animNumAttr = themeModel.getAttrs().get(ANIM_NUM_KEY);
		// Without animNum only one animation is read, and it is added only when both its type and
		// arguments are non-empty.
		if(TextUtils.isEmpty(animNumAttr)) //只有1个anim
		{
			String animType = themeModel.getAttrs().get(ANIM_TYPE_KEY);
			String animArg = themeModel.getAttrs().get(ANIM_ARGS_KEY);
			
			if(!TextUtils.isEmpty(animType) && !TextUtils.isEmpty(animArg))
			{
				animTypes.add(animType);
				animArgs.add(animArg);
			}
		} else
		{
			// With animNum N, keys animType0 to animType(N-1) and animArgs0 to animArgs(N-1) are
			// read and added with no emptiness check.
			int animNum = Integer.parseInt(animNumAttr);
			for(int i = 0; i < animNum; i++)
			{
				String animTypeValue = ANIM_TYPE_KEY + i;
				String animArgValue = ANIM_ARGS_KEY + i;
				String animType = themeModel.getAttrs().get(animTypeValue);
				String animArg = themeModel.getAttrs().get(animArgValue);
				animTypes.add(animType);
				animArgs.add(animArg);
			}
		}
		
		String animRepeatAttr = themeModel.getAttrs().get(ANIM_REPEAT_KEY);
		int animRepeat = TextUtils.isEmpty(animRepeatAttr)?0:Integer.parseInt(animRepeatAttr);
		// The builder's lists are replaced, not appended to, so any earlier entries are dropped.
		builder.setAnimations(animTypes, animArgs, animRepeat);
		return builder;
	}

	@Override
	public ParameterObject executeCommand(String commandName, ParameterObject... params)
	{
		// A new group is built on every call, and a clone of the wrapping object is returned.
		if(GET_ANIMATOR_COMMAND.equals(commandName))
		{
			ParameterObject animatorGroup = new ParameterObject(ParameterObject.TYPE_OBJECT, buildAnimatorGroup());
			return (ParameterObject) animatorGroup.clone();
		} else if(ADD_ANIMATION_COMMAND.equals(commandName)) 
		{
			addAnimation(params);
		} else if(SET_REPEAT_COMMAND.equals(commandName)) 
		{
			// The float argument is truncated, so 2.9 gives a repeat of 2.
			setRepeat((int)params[0].mFValue);
		} else if(ADD_ANIMATORS_COMMAND.equals(commandName)) {
			addAnimation(params);
		}
		return null;
	}
	
	public void setRepeat(int repeat)
	{
		this.repeat = repeat;
	}
	
	public void setAnimations(ArrayList<String> types, ArrayList<String> args, int repeat)
	{
		this.repeat = repeat;
		// The given lists are stored as they are, so later addAnimation calls also grow the
		// caller's lists.
		this.animTypes = types;
		this.animArgs = args;
	}
	
	public void addAnimation(ParameterObject... params)
	{
		if(params != null)
		{
			String animType = params[0].mSValue;
			String animArg = "";
			int len = params.length;
			// The entries after the type are float values joined with commas: ("Scale", 1, 2)
			// gives "1.0,2.0"; with only a type the argument string is empty.
			for(int i = 1; i < len; i++)
			{
				animArg += params[i].mFValue;
				if(i != len - 1)
				{
					animArg += ",";
				}
			}
			animTypes.add(animType);
			animArgs.add(animArg);
		}
	}
	
	public AnimationItem buildAnimatorGroup()
	{
		ArrayList<AnimationItem> animations = new ArrayList<AnimationItem>();
		final int size = animTypes.size();
		for (int i = 0; i < size; i++)
		{
			// animArgs must be at least as long as animTypes, or get throws
			// IndexOutOfBoundsException.
			animations.add(AnimationItem.create(animTypes.get(i), animArgs.get(i)));
		}
		
		return new AnimatorGroup(animations, repeat);
	}

}
