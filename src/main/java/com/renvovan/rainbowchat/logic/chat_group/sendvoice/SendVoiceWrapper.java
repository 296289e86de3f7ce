package com.renvovan.rainbowchat.logic.chat_group.sendvoice;

import android.app.Activity;

/**
 * The group chat's voice recording popup logic, as in one-to-one chats.
 */
public abstract class SendVoiceWrapper extends com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceWrapper {
	public SendVoiceWrapper(Activity parentActivity, String gid, String usedFor) {
		super(parentActivity, gid, usedFor);
	}
}
