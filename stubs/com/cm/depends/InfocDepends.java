/*
 * Stand-in for the statistics SDK's dependency set: the SDK's own hooks, none of which this
 * project needs, so it carries nothing.
 */
package com.cm.depends;

public class InfocDepends {
}
