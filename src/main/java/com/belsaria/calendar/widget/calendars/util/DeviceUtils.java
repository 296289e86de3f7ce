/*
 * Static helpers that show or hide the soft keyboard for a given EditText through
 * InputMethodManager.
 */
package com.belsaria.calendar.widget.calendars.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 设备信息工具类
 */

public class DeviceUtils {

	/**
	 * 关闭软键盘
	 */
	public static void closeSoftInput(Context context, EditText ev) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard for the window holding this field, with no extra flags.
		imm.hideSoftInputFromWindow(ev.getWindowToken(), 0);
	}

	public static void openSoftInput(Context context, EditText ev) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
		imm.showSoftInput(ev, InputMethodManager.SHOW_FORCED);
	}
}
