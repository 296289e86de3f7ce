package com.eva.android;

import android.app.Activity;

import java.util.Stack;

/**
 * Stand-in for the eva framework (not served): the stack of open activities, which screens add
 * themselves to when created and remove themselves from when destroyed.
 */
public class AppManager
{
	private static AppManager instance = null;

	private final Stack<Activity> activityStack = new Stack<Activity>();

	public static AppManager getAppManager()
	{
		if(instance == null)
			instance = new AppManager();
		return instance;
	}

	public void addActivity(Activity activity)
	{
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity)
	{
		if(activity != null)
			activityStack.remove(activity);
	}
}
