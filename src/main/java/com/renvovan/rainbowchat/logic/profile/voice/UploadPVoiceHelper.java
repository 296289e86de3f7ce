/*
 * Returns the directory path for profile voice clips, ending in a slash, and creates the directory
 * if needed. It returns null when external storage is missing or does not exist.
 */
package com.renvovan.rainbowchat.logic.profile.voice;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the voice clips of the user's profile are kept.
 */
public class UploadPVoiceHelper {
	public static String getSendVoiceSavedDirHasSlash(Context context) {
		File base = Environment.getExternalStorageDirectory();
		if (base == null || !base.exists())
			return null;
		File dir = new File(base.getAbsolutePath() + "/.rainbowchatx_std/pvoice");
		dir.mkdirs();
		// The trailing slash lets callers append a file name directly.
		return dir.getAbsolutePath() + "/";
	}
}
