/*
 * Saves the bitmap returned in a camera result intent as a JPEG in the root of external storage,
 * naming it from the current time as "yyyyMMdd_HHmmss.jpg", and returns the full path. The empty
 * string is returned when the intent, its extras or the bitmap is missing, when storage is not
 * mounted, or when the file does not exist after writing.
 */
package com.ys.jsst.pmis.commommodule.utils;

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

	/**
	 * Used only to show the toast when storage is unavailable.
	 */
	Context mContext = null;

	public PhotoLogic(Context context) {
		mContext = context;
	}

	/**
	 * 处理拍照后返回的图像，并保存到外部存储
	 * 
	 * @param intent 拍照返回的数据
	 * @return 生成图片路径
	 */
	public String processShootPhoto(Intent intent) {
		FileOutputStream b = null;
		new DateFormat();
		String photoName = DateFormat.format("yyyyMMdd_HHmmss",
				Calendar.getInstance(Locale.CHINA)) + ".jpg";
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// The "data" extra holds the bitmap that the camera returns inside the result
				// intent.
				Bitmap bitmap = (Bitmap) bundle.get("data");
				if (bitmap == null) {
					return "";
				}

				String fileName = null;
				if (hasSdcard()) {
					try {
						String path = Environment.getExternalStorageDirectory()
								.getPath();
						File file = new File(path);
						file.mkdirs();
						fileName = (path + "/" + photoName);
						b = new FileOutputStream(fileName);
						// Quality 100 is the maximum for JPEG; the stream is flushed and closed in
						// the finally block even if compress fails.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} finally {
						if (b != null) {
							try {
								b.flush();
								b.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				} else {
					Toast.makeText(mContext, "\"没有SDCard!\"", Toast.LENGTH_SHORT)
							.show();
				}

				// fileName stays null when storage is not mounted, so the caller receives "".
				if (fileName == null) {
					return "";
				}
				File file = new File(fileName);
				// Checking existence means a failed open or write still yields "" instead of a
				// path to nothing.
				if (file.exists()) {
					return fileName;
				} else {
					return "";
				}
			}
		}
		return "";
	}

	/**
	 * Returns true only for MEDIA_MOUNTED; a read-only mount or any other state counts as no
	 * storage.
	 */
	public static boolean hasSdcard() {
		 String state = Environment.getExternalStorageState();
		 if (state.equals( Environment.MEDIA_MOUNTED)) {
		  return true;
		 } else {
		         return false;
		 }
	}
	}
