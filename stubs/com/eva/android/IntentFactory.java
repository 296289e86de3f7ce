package com.eva.android;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the eva framework (not served): intents of the framework's image viewer
 * ({@link ImageViewActivity}) and of the app's screens built on it. Such an intent carries the
 * image source and its kind, two size limits (-1 for none), the caller's own text arguments in
 * order, and optionally the text of the viewer's action button.
 */
public class IntentFactory
{
	public static final String EXTRA_IMAGE_DATA_TYPE = "__imageDataType__";
	public static final String EXTRA_IMAGE_DATA_SRC = "__imageDataSrc__";
	public static final String EXTRA_MAX_WIDTH = "__maxWidth__";
	public static final String EXTRA_MAX_HEIGHT = "__maxHeight__";
	public static final String EXTRA_STRINGS = "__extraStrings__";
	public static final String EXTRA_OK_BUTTON_TEXT = "__okButtonText__";

	public static Intent createImageViewActivityIntent(Context context, int imageDataType, String imageDataSrc
			, Class<?> activityClass, int maxWidth, int maxHeight
			, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6)
	{
		Intent intent = new Intent(context, activityClass);
		intent.putExtra(EXTRA_IMAGE_DATA_TYPE, imageDataType);
		intent.putExtra(EXTRA_IMAGE_DATA_SRC, imageDataSrc);
		intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
		intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
		intent.putExtra(EXTRA_STRINGS, new String[]{extra1, extra2, extra3, extra4, extra5, extra6});
		return intent;
	}

	/** As createImageViewActivityIntent, with the text of the viewer's action button. */
	public static Intent createImageViewActivityIntent2(Context context, int imageDataType, String imageDataSrc
			, Class<?> activityClass, int maxWidth, int maxHeight
			, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String okButtonText)
	{
		return createImageViewActivityIntent(context, imageDataType, imageDataSrc, activityClass, maxWidth, maxHeight
				, extra1, extra2, extra3, extra4, extra5, extra6).putExtra(EXTRA_OK_BUTTON_TEXT, okButtonText);
	}

	/** Shows a local image file. */
	public static Intent createImageViewActivityIntent_fromFile(Context context, String filePath)
	{
		return createImageViewActivityIntent(context, ImageViewActivity.IMAGE_DATA_TYPE_FILE, filePath
				, ImageViewActivity.class, -1, -1, null, null, null, null, null, null);
	}

	/** Shows an image from the URL; it is downloaded into saveDir first (and kept there). */
	public static Intent createImageViewActivityIntent_fromUrl(Context context, String url, String saveDir)
	{
		return createImageViewActivityIntent(context, ImageViewActivity.IMAGE_DATA_TYPE_URL, url
				, ImageViewActivity.class, -1, -1, saveDir, null, null, null, null, null);
	}
}
