package com.renvovan.rainbowchat.logic.more.avatar;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.renvovan.rainbowchat.ImSingleInstance;

import java.io.File;

/**
 * Where user avatars are cached and where they are downloaded from.
 */
public class AvatarHelper {
	public static String getUserAvatarSavedDirHasSlash(Context context) {
		File base = Environment.getExternalStorageDirectory();
		if (base == null || !base.exists())
			return null;
		File dir = new File(base.getAbsolutePath() + "/.rainbowchatx_std/avatar");
		dir.mkdirs();
		return dir.getAbsolutePath() + "/";
	}

	/** The URL of the avatar of user uid. */
	public static String getUserAvatarDownloadURL(Context context, String uid) {
		return ImSingleInstance.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT + "?action=ad&user_uid=" + uid;
	}

	/**
	 * Opens the avatar of user uid full screen (fileName: its cached file name, or null for the
	 * server's copy).
	 */
	public static void showAvatarImage(Activity activity, String uid, String fileName) {
		activity.startActivity(com.eva.android.IntentFactory.createImageViewActivityIntent_fromUrl(activity
				, getUserAvatarDownloadURL(activity, uid), getUserAvatarSavedDirHasSlash(activity)));
	}
}
