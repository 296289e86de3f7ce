package com.eva.android.widget.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * Stand-in for the eva framework (not served): a dialog made from one layout. When it is created
 * it sets the layout that {@link #getDialogLayout()} names, then runs {@link #initViews()} and
 * {@link #bindListener()}.
 */
public abstract class BaseDialog extends Dialog
{
	public BaseDialog(Context context)
	{
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getDialogLayout());
		initViews();
		bindListener();
	}

	public abstract int getDialogLayout();

	public abstract void initViews();

	public abstract void bindListener();
}
