package com.eva.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the eva framework (not served): image file loading.
 */
public class BitmapHelper
{
	/** The image file as a drawable, or null when it cannot be decoded. */
	public static Drawable loadDrawble(String filePath)
	{
		Bitmap bitmap = BitmapFactory.decodeFile(filePath);
		return bitmap == null ? null : new BitmapDrawable(bitmap);
	}
}
