/*
 * Adds the chat partner's avatar to the local-avatar holder. load() first fetches the local avatar
 * through the superclass, then looks the friend up in the roster and fetches that avatar.
 * releaseAvatarBitmap clears both.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;

/**
 * Holds the avatar bitmaps of the local user and of the friend of a one-to-one chat.
 */
public class AvatarGetWrapper extends AvatarGetWrapperJustLocal {
	private final String friendUid;
	private Bitmap friendAvatarBitmap = null;

	public AvatarGetWrapper(Activity activity, String friendUid) {
		super(activity);
		this.friendUid = friendUid;
	}

	@Override
	protected void load() {
		super.load();
		RosterElementEntity friend = ImSingleInstance.getInstance(activity).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUid);
		// A friend missing from the roster sets the avatar to null instead of keeping an earlier
		// bitmap.
		friendAvatarBitmap = friend == null ? null : fetch(friend.getUserAvatarFileName());
	}

	public Bitmap getFriendAvatarBitmap() {
		return friendAvatarBitmap;
	}

	@Override
	public void releaseAvatarBitmap() {
		super.releaseAvatarBitmap();
		friendAvatarBitmap = null;
	}
}
