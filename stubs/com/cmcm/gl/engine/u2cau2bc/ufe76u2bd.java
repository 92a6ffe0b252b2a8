/*
 * Stand-in for the launcher's GL renderer colour: keeps the packed ARGB value.
 */
package com.cmcm.gl.engine.u2cau2bc;

public class ufe76u2bd {
    public final int argb;

    public ufe76u2bd(int argb) {
        this.argb = argb;
    }
}
