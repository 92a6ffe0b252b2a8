/*
 * Stand-in for the launcher's animation engine animation: keeps its type and its comma-separated
 * arguments; animating is the launcher's.
 */
package com.elbelix.engine.host.particle.animation;

public class AnimationItem {
    public final String type;
    public final String args;

    protected AnimationItem(String type, String args) {
        this.type = type;
        this.args = args;
    }

    public static AnimationItem create(String type, String args) {
        return new AnimationItem(type, args);
    }
}
