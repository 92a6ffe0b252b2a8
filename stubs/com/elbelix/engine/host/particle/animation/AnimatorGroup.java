/*
 * Stand-in for the launcher's animation engine animator group: keeps its animations and its
 * repeat count; animating is the launcher's.
 */
package com.elbelix.engine.host.particle.animation;

import java.util.ArrayList;

public class AnimatorGroup extends AnimationItem {
    public final ArrayList<AnimationItem> items;
    public final int repeat;

    public AnimatorGroup(ArrayList<AnimationItem> items, int repeat) {
        super("Group", "");
        this.items = items;
        this.repeat = repeat;
    }
}
