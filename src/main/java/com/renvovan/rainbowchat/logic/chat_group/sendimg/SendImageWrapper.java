package com.renvovan.rainbowchat.logic.chat_group.sendimg;

import android.app.Activity;
import android.view.View;

/**
 * Sends a picture in a group chat (usedFor "2"), as in one-to-one chats.
 */
public class SendImageWrapper extends com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageWrapper {
	public SendImageWrapper(Activity activity, View parentView, String gid, String usedFor) {
		super(activity, parentView, gid, usedFor);
	}
}
