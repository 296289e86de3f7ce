package com.eva.android.widget;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Stand-in for the eva framework (not served): the base of the eva screens. A subclass sets
 * {@link #customeTitleBarResId} to the id of the {@link CustomeTitleBar} in its layout before it
 * calls setContentView; the bar then shows the screen's title and its back button goes back. With
 * {@link #goHomeOnBackPressed} set, Back goes to the home screen instead of closing the screen.
 */
public class ActivityRoot extends AppCompatActivity
{
	/** Id of the title bar in the layout; 0 for none. */
	protected int customeTitleBarResId = 0;
	protected boolean goHomeOnBackPressed = false;

	private CustomeTitleBar customeTitleBar = null;

	@Override
	public void setContentView(int layoutResID)
	{
		super.setContentView(layoutResID);
		customeTitleBar = null;
		if(customeTitleBarResId != 0)
		{
			View bar = findViewById(customeTitleBarResId);
			if(bar instanceof CustomeTitleBar)
			{
				customeTitleBar = (CustomeTitleBar) bar;
				customeTitleBar.getTitleView().setText(getTitle());
				customeTitleBar.getLeftBackButton().setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						onBackPressed();
					}
				});
			}
		}
	}

	public CustomeTitleBar getCustomeTitleBar()
	{
		return customeTitleBar;
	}

	@Override
	public void setTitle(CharSequence title)
	{
		super.setTitle(title);
		if(customeTitleBar != null)
			customeTitleBar.getTitleView().setText(title);
	}

	@Override
	public void setTitle(int titleId)
	{
		setTitle(getText(titleId));
	}

	/** The string resource's text. */
	public String $$(int resId)
	{
		return getString(resId);
	}

	@Override
	public void onBackPressed()
	{
		if(goHomeOnBackPressed)
		{
			Intent home = new Intent(Intent.ACTION_MAIN);
			home.addCategory(Intent.CATEGORY_HOME);
			home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(home);
		}
		else
			super.onBackPressed();
	}
}
