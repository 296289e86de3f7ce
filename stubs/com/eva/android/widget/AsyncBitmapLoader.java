package com.eva.android.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import com.eva.android.HttpFileDownloadHelper;

import java.io.File;
import java.util.HashSet;
import java.util.Observer;
import java.util.Set;

/**
 * Stand-in for the eva framework (not served): loads images kept as files in one directory. An
 * image that is in memory or on disk is returned at once; otherwise it is downloaded into the
 * directory in the background, and then the callback gets it and the file-name observer is told
 * the name it was saved under. Bitmaps are kept in memory (up to the given number of KB).
 */
public class AsyncBitmapLoader
{
	private final String dirHasSlash;
	private final LruCache<String, Bitmap> memoryCache;
	private final Set<String> loading = new HashSet<String>();

	public AsyncBitmapLoader(String dirHasSlash)
	{
		this(dirHasSlash, (int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
	}

	public AsyncBitmapLoader(String dirHasSlash, int memoryCacheKB)
	{
		this.dirHasSlash = dirHasSlash;
		this.memoryCache = new LruCache<String, Bitmap>(memoryCacheKB)
		{
			@Override
			protected int sizeOf(String key, Bitmap value)
			{
				return Math.max(1, value.getByteCount() / 1024);
			}
		};
	}

	public Bitmap loadBitmap(ImageView imageView, String url, String fileName, ImageCallBack imageCallBack
			, int width, int height)
	{
		return loadBitmap(imageView, url, fileName, imageCallBack, null, width, height, false);
	}

	/**
	 * @param fileName the image's file name in the directory; null or empty when it is not known
	 *                 (then the server's name for it is used)
	 * @param reload   true to download again even when the image is at hand
	 * @return the bitmap when it is at hand, else null (and the callback gets it later)
	 */
	public Bitmap loadBitmap(final ImageView imageView, String url, String fileName
			, final ImageCallBack imageCallBack, final Observer fileNameObserver
			, final int width, final int height, boolean reload)
	{
		boolean named = fileName != null && fileName.length() > 0;
		if(named && !reload)
		{
			Bitmap bitmap = memoryCache.get(fileName);
			if(bitmap == null && new File(dirHasSlash + fileName).isFile())
				bitmap = decode(dirHasSlash + fileName, fileName, width, height);
			if(bitmap != null)
				return bitmap;
		}
		if(url == null || !loading.add(url))
			return null;

		final String downloadUrl = url;
		new HttpFileDownloadHelper.DownloadAsyncRoot(imageView == null ? null : imageView.getContext(), url, dirHasSlash)
		{
			@Override
			protected void onPostExecute_onSucess(String fileSavedPath)
			{
				loading.remove(downloadUrl);
				String savedName = new File(fileSavedPath).getName();
				Bitmap bitmap = decode(fileSavedPath, savedName, width, height);
				if(fileNameObserver != null)
					fileNameObserver.update(null, savedName);
				if(bitmap != null && imageCallBack != null)
					imageCallBack.imageLoad(imageView, bitmap);
			}

			@Override
			protected void onPostExecute_onException(Exception e)
			{
				loading.remove(downloadUrl);
			}
		}.execute();
		return null;
	}

	/** Decodes the file, scaled down by powers of two while it stays at least width x height. */
	private Bitmap decode(String path, String key, int width, int height)
	{
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		opts.inSampleSize = 1;
		while(width > 0 && height > 0 && opts.outWidth / (opts.inSampleSize * 2) >= width
				&& opts.outHeight / (opts.inSampleSize * 2) >= height)
			opts.inSampleSize *= 2;
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		if(bitmap != null)
			memoryCache.put(key, bitmap);
		return bitmap;
	}

	public interface ImageCallBack
	{
		void imageLoad(ImageView imageView, Bitmap bitmap);
	}
}
