/*
 * Puts a user's avatar into an image view, scaled to a fixed width and height. It shows the cached
 * file first, then, when the flag is set, downloads the server copy on a background task. The
 * download is written back to the same cache file and then shown in place of the cached image. The
 * cache path comes from AvatarHelper and the download URL is built from the uid, so both steps
 * read the same file.
 */
package com.renvovan.rainbowchat.logic.more.avatar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows a user's avatar in an image view: the cached copy, and (when asked) the copy downloaded
 * from the server, which is then cached.
 */
public class ShowUserAvatar {
	/**
	 * Used for the cache directory lookup and the download URL.
	 */
	private final Activity activity;
	private final String uid;
	private final ImageView view;
	/**
	 * Target size for every bitmap shown, cached or downloaded.
	 */
	private final int width;
	private final int height;
	/**
	 * When true, showCahedAvatar also starts a server download after showing the cache. It can be
	 * changed later through the setter.
	 */
	private boolean needTryGerAvatarFromServer;

	public ShowUserAvatar(Activity activity, String uid, ImageView view, boolean needTryGerAvatarFromServer, int width, int height) {
		this.activity = activity;
		this.uid = uid;
		this.view = view;
		this.needTryGerAvatarFromServer = needTryGerAvatarFromServer;
		this.width = width;
		this.height = height;
	}

	public void setNeedTryGerAvatarFromServer(boolean needTryGerAvatarFromServer) {
		this.needTryGerAvatarFromServer = needTryGerAvatarFromServer;
	}

	/**
	 * The cache file is named uid plus ".jpg" in the avatar directory. This returns null when
	 * external storage is unavailable, so callers must check for null.
	 */
	private File cachedFile() {
		String dir = AvatarHelper.getUserAvatarSavedDirHasSlash(activity);
		return dir == null ? null : new File(dir + uid + ".jpg");
	}

	/** Shows the cached avatar, then fetches it from the server if asked to. */
	public void showCahedAvatar() {
		File f = cachedFile();
		if (f != null && f.exists()) {
			Bitmap b = BitmapFactory.decodeFile(f.getAbsolutePath());
			// decodeFile gives null for a missing or corrupt file; the view then keeps whatever it
			// showed before.
			if (b != null)
				view.setImageBitmap(Bitmap.createScaledBitmap(b, width, height, true));
		}
		if (needTryGerAvatarFromServer) {
			// The download runs off the UI thread and the result is applied in onPostExecute on
			// the UI thread.
			new AsyncTask<Void, Void, Bitmap>() {
				@Override
				protected Bitmap doInBackground(Void... params) {
					try {
						InputStream in = new URL(AvatarHelper.getUserAvatarDownloadURL(activity, uid)).openStream();
						Bitmap b = BitmapFactory.decodeStream(in);
						in.close();
						// The cache path is looked up again on the worker thread, so a null
						// directory only skips caching, not display.
						File f = cachedFile();
						if (b != null && f != null) {
							FileOutputStream out = new FileOutputStream(f);
							// The cache is always re-encoded as JPEG at quality 90, whatever
							// format the server sent.
							b.compress(Bitmap.CompressFormat.JPEG, 90, out);
							out.close();
						}
						// The bitmap is returned even when it could not be cached.
						return b;
					} catch (Exception e) {
						// Any network, decode or file error leaves the view showing the cached
						// image.
						return null;
					}
				}

				@Override
				protected void onPostExecute(Bitmap bitmap) {
					if (bitmap != null)
						avatarUpdateForDownload(bitmap);
				}
			}.execute();
		}
	}

	/** Shows an avatar just downloaded. */
	protected void avatarUpdateForDownload(Bitmap bitmap) {
		// Protected, so subclasses can replace how a fresh download is applied.
		view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
	}
}
