package com.renvovan.rainbowchat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.TextView;
import android.widget.Toast;

import com.renvovan.rainbowchat.R;

import java.io.File;
import java.util.Comparator;

/**
 * Small helpers of the IM part.
 */
public class ToolKits {

	/** The current time in ms, the time stamp of messages and conversations. */
	public static long getTimeStamp() {
		return System.currentTimeMillis();
	}

	/** Tells the user that the local login data is missing and the app must sign in again. */
	public static void fetalErrorAlert(Context context) {
		Toast.makeText(context, R.string.imr_fetal_error_alert, Toast.LENGTH_LONG).show();
	}

	/** A round copy of the bitmap (null for null). */
	public static Bitmap toRound(Context context, Bitmap bitmap) {
		if (bitmap == null)
			return null;
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return out;
	}

	/** Puts the drawable at the left of the text. */
	public static void setDrawLeft(Context context, int drawableResId, TextView view) {
		view.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
	}

	/** Orders files by name. */
	public static class FileNameComparator implements Comparator<File> {
		@Override
		public int compare(File f1, File f2) {
			return f1.getName().compareTo(f2.getName());
		}
	}
}
