/*
 * Stand-in for the ad SDK's marker annotation on its internal classes.
 */
package com.google.android.gms.ufe76u2bd;

import java.lang.annotation.Documented;

@Documented
public @interface al {
}
