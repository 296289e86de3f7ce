package com.eva.android.widget.alert;

import android.content.Context;

/**
 * Stand-in for the eva framework (not served): the framework's alert dialog, built here by the
 * platform's AlertDialog.Builder.
 */
public class AlertDialog
{
	public static class Builder extends android.app.AlertDialog.Builder
	{
		public Builder(Context context)
		{
			super(context);
		}
	}
}
