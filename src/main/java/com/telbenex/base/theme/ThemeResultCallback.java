/*
 * Callback that reports whether an operation succeeded, with a message and string parameters.
 */
package com.telbenex.base.theme;

public interface ThemeResultCallback {

	public void onResult(boolean success, String message, String[] params);

}
