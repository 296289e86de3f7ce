/*
 * Fetches the input method manager, which shows and hides the soft keyboard, from a context.
 */
package com.renvovan.rainbowchat.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Access to system services.
 */
public class ServiceUtil {
	public static InputMethodManager getInputMethodManager(Context context) {
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
