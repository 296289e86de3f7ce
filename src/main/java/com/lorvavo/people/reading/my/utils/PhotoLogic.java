/*
 * Turns the bitmap in an intent's "data" extra into a full-quality JPEG in the external storage
 * root, named by the current date and time, and returns the saved file's path. Any other outcome
 * yields an empty string: a null intent, no extras, no bitmap, unmounted storage (which also shows
 * a toast through the constructor's context), or no file found afterwards.
 */
package com.lorvavo.people.reading.my.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class PhotoLogic {

	Context mContext;
	/**
	 * The context is used only to show the no-storage toast.
	 */
	public PhotoLogic(Context context){
		mContext = context;
	}

	public String processShootPhoto(Intent intent) {
		FileOutputStream b = null;
		DateFormat dateFormat = new DateFormat();
		// HH is the 24-hour clock, so shots at 03:00 and 15:00 end in _030000.jpg and
		// _150000.jpg and neither overwrites the other.
		String currentDate = dateFormat.format("yyyyMMdd_HHmmss",
				Calendar.getInstance(Locale.CHINA))
				+ ".jpg";

		if (intent == null) {
			return "";
		}
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			Bitmap bitmap = (Bitmap) bundle.get("data");
			if (bitmap == null) {
				return "";
			}
			String path = null;
			if (hasSdcard()) {
				FileOutputStream fout = null;
				File file;
				try {
					path = Environment.getExternalStorageDirectory().getPath();
					file = new File(path);
					file.mkdirs();
					path += "/" + currentDate;
					fout = new FileOutputStream(path);
					b = fout;
					// Writes straight into the stream, and the finally block flushes and closes it
					// even when compress throws.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} finally {
					try {
						if (b != null) {
							b.flush();
							b.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} else {
				Toast.makeText(mContext, "\"没有SDCard!\"", Toast.LENGTH_SHORT).show();
			}
			// no photo file was written without external storage
			if (path == null) {
				return "";
			}
			// path is set before the stream opens, so it is non-null even when opening failed; the
			// existence check then decides the result.
			File file = new File(path);
			if(file.exists())
				return path;
		}
		return "";
	}

	/**
	 * Only MEDIA_MOUNTED counts, so a read-only mount reports a different state and is treated as
	 * no card.
	 */
	public static boolean hasSdcard() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

}
