package com.eva.android.widget;

import android.content.Context;
import android.widget.Toast;

import com.eva.android.widget.alert.AlertDialog;

/**
 * Stand-in for the eva framework (not served): toasts and simple message dialogs. A typed toast is
 * shown only when its type's bit (1 INFO, 2 OK, 4 WARN, 8 ERROR) is set in
 * {@link #toastTypeSurport}.
 */
public class WidgetUtils
{
	/** Bit set of the toast types that are shown; all by default. */
	public static int toastTypeSurport = ~0;

	public enum ToastType
	{
		INFO, OK, WARN, ERROR
	}

	public static void showToast(Context context, String text)
	{
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, String text, ToastType type)
	{
		if(isSurported(type))
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToastLong(Context context, String text, ToastType type)
	{
		if(isSurported(type))
			Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	/** A dialog with the title, the message and an OK button that closes it. */
	public static void showWithDialog(Context context, String title, String message)
	{
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	private static boolean isSurported(ToastType type)
	{
		return (toastTypeSurport & (1 << type.ordinal())) != 0;
	}
}
