package com.eva.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the eva framework (not served): the updater of the app's APK. This replacement
 * hands the new version's download URL to the system, which downloads the file and offers to
 * install it.
 */
public class AutoUpdateDaemon
{
	private final Activity activity;
	private final String apkUrl;

	public AutoUpdateDaemon(Activity activity, int latestVersionCode, long latestFileSize, String apkUrl)
	{
		this.activity = activity;
		this.apkUrl = apkUrl;
	}

	public void doUpdate() throws Exception
	{
		if(apkUrl == null || apkUrl.trim().length() == 0)
			throw new Exception("No download URL for the new version");
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl.trim())));
	}
}
