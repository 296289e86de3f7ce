package com.renvovan.rainbowchat.logic.chat_friend.sendimg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.eva.epc.common.file.FileHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melberel.AlbumFile;
import com.renvovan.rainbowchat.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Sends a picture in a chat: from the gallery (request 996) or the camera (request 991). The
 * picture is stored (JPEG, named by its MD5) in the pictures folder and sent as an image message
 * to the chat ("0" a friend, "1" a temp chat, "2" a group).
 */
public class SendImageWrapper {
	public static final int REQUEST_CODE_CHOOSE_PHOTO = 996;
	public static final int REQUEST_CODE_TAKE_PHOTO = 991;

	protected final Activity activity;
	protected final View parentView;
	protected final String toId;
	protected final String usedFor;

	public SendImageWrapper(Activity activity, View parentView, String toId, String usedFor) {
		this.activity = activity;
		this.parentView = parentView;
		this.toId = toId;
		this.usedFor = usedFor;
	}

	/** Lets the user pick the camera or the gallery. */
	public void showChoice() {
		new AlertDialog.Builder(activity)
				.setItems(new String[]{activity.getString(R.string.imr_take_photo), activity.getString(R.string.imr_choose_photo)}
						, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (which == 0)
									doTakePhoto(toId);
								else
									doChoosePhoto();
							}
						})
				.show();
	}

	public void doChoosePhoto() {
		Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(i, REQUEST_CODE_CHOOSE_PHOTO);
	}

	public void doTakePhoto(String toId) {
		activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_TAKE_PHOTO);
	}

	/**
	 * Takes the picture that came back and sends it: a picked picture's URI, the pictures that the
	 * album screen picked (a JSON list of AlbumFile under "data"), or the camera's picture.
	 */
	public void onParantActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK || data == null)
			return;
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inSampleSize = 2;
			if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && data.hasExtra("data")) {
				for (AlbumFile file : new Gson().<ArrayList<AlbumFile>>fromJson(data.getStringExtra("data"), new TypeToken<ArrayList<AlbumFile>>(){}.getType()))
					send(BitmapFactory.decodeFile(file.getPath(), o));
			} else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && data.getData() != null) {
				InputStream in = activity.getContentResolver().openInputStream(data.getData());
				try {
					send(BitmapFactory.decodeStream(in, null, o));
				} finally {
					in.close();
				}
			} else if (requestCode == REQUEST_CODE_TAKE_PHOTO && data.getExtras() != null) {
				send((Bitmap) data.getExtras().get("data"));
			}
		} catch (Exception e) {
			Log.w(SendImageWrapper.class.getSimpleName(), e);
		}
	}

	private void send(Bitmap picture) throws Exception {
		if (picture == null)
			return;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
		String fileName = FileHelper.getFileMD5(bytes.toByteArray()) + ".jpg";
		FileOutputStream out = new FileOutputStream(new File(SendImageHelper.getSendPicSavedDirHasSlash(activity) + fileName));
		try {
			out.write(bytes.toByteArray());
		} finally {
			out.close();
		}
		PreviewAndSendActivity.doSendLogic(activity, toId, usedFor, fileName);
	}
}
