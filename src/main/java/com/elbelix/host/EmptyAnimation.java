/*
 * Declares an empty class with no fields or methods.
 */
package com.elbelix.host;

public class EmptyAnimation
{

}
