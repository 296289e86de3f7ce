/*
 * Finds the media folders under external storage, builds the server download URL for a chat image,
 * and uploads an image from the pictures folder. A folder lookup creates the folder if needed and
 * returns null when external storage is unavailable. The URL and the upload both need a logged-in
 * local user. Without one, the URL is null and the upload reports failure. The upload runs on an
 * AsyncTask, so any outcome after processing() arrives later on the UI thread.
 */
package com.renvovan.rainbowchat.logic.chat_friend.sendimg;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.network.http.HttpFileUploadHelper;

import java.io.File;
import java.util.HashMap;

/**
 * Where the chat's images and videos are kept, their download URL, and the image upload.
 */
public class SendImageHelper {

	private static String savedDir(String sub) {
		File base = Environment.getExternalStorageDirectory();
		// Missing or unavailable external storage yields null, so callers must check the result
		// before appending a file name.
		if (base == null || !base.exists())
			return null;
		File dir = new File(base.getAbsolutePath() + "/.rainbowchatx_std/" + sub);
		// Creates the folder and any missing parents; a folder that already exists is left as it
		// is.
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	public static String getSendPicSavedDir(Context context) {
		return savedDir("pic");
	}

	public static String getSendPicSavedDirHasSlash(Context context) {
		String dir = getSendPicSavedDir(context);
		// A folder such as /sdcard/.rainbowchatx_std/pic becomes /sdcard/.rainbowchatx_std/pic/. A
		// null folder stays null instead of becoming the text "null/".
		return dir == null ? null : dir + "/";
	}

	public static String getSendVidSavedDir(Context context) {
		return savedDir("video");
	}

	/** The URL of a chat image on the server (null before login). */
	public static String getImageDownloadURL(Context context, String fileName, boolean needDump) {
		RosterElementEntity localUser = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		if (localUser == null)
			return null;
		// With fileName th_a.jpg and needDump false, the query ends in
		// &file_name=th_a.jpg&need_dump=0, and the user's uid goes in user_uid.
		return ImSingleInstance.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT + "?action=image_d&user_uid=" + localUser.getUser_uid()
				+ "&file_name=" + fileName + "&need_dump=" + (needDump ? "1" : "0");
	}

	/**
	 * Uploads the image fileName from the pictures folder in the background and reports the
	 * progress to result.
	 */
	public static void processImageUpload(Context context, final String fileName, final ChatMsgEntity.SendStatusSecondaryResult result, boolean showProgress) {
		// processing() is signalled before any check, so a call that fails early still reports
		// processing followed by processFaild.
		if (result != null)
			result.processing();
		RosterElementEntity localUser = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		if (fileName == null || localUser == null) {
			if (result != null)
				result.processFaild();
			return;
		}
		// The path and uid are captured as finals, so the background task does not read the client
		// manager again.
		final String filePath = getSendPicSavedDirHasSlash(context) + fileName;
		final String uid = localUser.getUser_uid();
		new AsyncTask<Object, Integer, Boolean>() {
			@Override
			protected Boolean doInBackground(Object... params) {
				HashMap<String, String> props = new HashMap<String, String>();
				props.put("user_uid", uid);
				props.put("file_name", fileName);
				// The user_uid and file_name form fields go along with the file. The helper's
				// boolean return decides which callback runs.
				return HttpFileUploadHelper.uploadFile(filePath, fileName, ImSingleInstance.MSG$IMG_UPLOAD_CONTROLLER_URL_ROOT, props, 180);
			}

			@Override
			protected void onPostExecute(Boolean ok) {
				// Runs on the UI thread. When no result was given there is nothing to notify.
				if (result == null)
					return;
				if (ok)
					result.processOk();
				else
					result.processFaild();
			}
		}.execute();
	}
}
