package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;

import java.io.InputStream;
import java.net.URL;

/**
 * Holds the local user's avatar bitmap for a chat screen, fetched in the background from the
 * avatar address in the user's data.
 */
public class AvatarGetWrapperJustLocal {
	protected final Activity activity;
	private Bitmap localAvatarBitmap = null;

	public AvatarGetWrapperJustLocal(Activity activity) {
		this.activity = activity;
	}

	/** Loads the avatars again (in the background when async). */
	public void refreshAvatar(boolean async) {
		if (async) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					load();
				}
			}).start();
		} else {
			load();
		}
	}

	protected void load() {
		RosterElementEntity me = ImSingleInstance.getInstance(activity).getIMClientManager().getLocalUserInfo();
		localAvatarBitmap = me == null ? null : fetch(me.getUserAvatarFileName());
	}

	/** The bitmap at an http address, or null. */
	protected static Bitmap fetch(String url) {
		if (url == null || !url.startsWith("http"))
			return null;
		try {
			InputStream in = new URL(url).openStream();
			try {
				return android.graphics.BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	public Bitmap getLocalAvatarBitmap() {
		return localAvatarBitmap;
	}

	public void releaseAvatarBitmap() {
		localAvatarBitmap = null;
	}
}
