package com.eva.android;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the eva framework (not served): clipboard and soft keyboard helpers.
 */
public class ToolKits
{
	/** Puts the text on the clipboard; false when that failed. */
	public static boolean copyTextToClipborad(Context context, String text)
	{
		try
		{
			ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setPrimaryClip(ClipData.newPlainText(null, text));
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/** Closes the soft keyboard if it is open for the screen's focused view. */
	public static void hideInputMethod(Activity activity)
	{
		View focus = activity.getCurrentFocus();
		if(focus != null)
		{
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
