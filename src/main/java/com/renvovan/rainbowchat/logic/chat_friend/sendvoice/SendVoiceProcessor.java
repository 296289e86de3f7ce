/*
 * Turns a finished recording into an outgoing voice message. doSend hands checking and renaming to
 * the group chat's beforeSend, which returns the processed file name through an Observer. The
 * message is added to a chat only when beforeSend returns true. doSendLogic plays the send prompt,
 * makes a new protocol fingerprint and routes the entry by usedFor: "0" a friend, "1" a temp chat,
 * "2" a group. Any other value adds nothing.
 */
package com.renvovan.rainbowchat.logic.chat_friend.sendvoice;

import android.content.Context;
import android.util.Log;

import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.PromtHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TChatDataHelper;

import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * Sends a recorded voice message: checks and renames the recording (as the group chat's
 * SendVoiceProcessor does), then adds it to the chat with the friend ("0"), the temp chat ("1")
 * or the group ("2"); the chat list uploads it and sends the message.
 */
public class SendVoiceProcessor {
	private Context context = null;
	private String usedFor = null;
	private String friendUid = null;
	private String tempVoicePath = null;
	private long duration = 0;
	private String processedFileName = null;

	public SendVoiceProcessor(Context context, String usedFor, String friendUid, String tempVoicePath, long duration) {
		this.context = context;
		this.usedFor = usedFor;
		this.friendUid = friendUid;
		this.tempVoicePath = tempVoicePath;
		this.duration = duration;
	}

	public void doSend() {
		// processedFileName is set only through this observer, so it must be called before
		// beforeSend returns true. MIN_DURATION_FOR_SEND is passed as the minimum length check.
		boolean ok = com.renvovan.rainbowchat.logic.chat_group.sendvoice.SendVoiceProcessor.beforeSend(context, tempVoicePath, duration
				, SendVoiceHelper.MIN_DURATION_FOR_SEND, new Observer() {
					@Override
					public void update(Observable o, Object arg) {
						processedFileName = (String) arg;
					}
				});
		if (ok)
			doSendLogic(context, friendUid, usedFor, processedFileName);
	}

	public static void doSendLogic(Context context, String to, String usedFor, String processedFileName) {
		Log.d("【SendVoice】", "to" + to + "===useFor==" + usedFor + "---------proce" + processedFileName);
		PromtHelper.voiceSendPromt(context);
		// A fresh fingerprint is made on every call, so each send is a new message identity. The
		// prompt sound has already played even when usedFor matches no chat.
		String fingerPrint = Protocal.genFingerPrint();
		if ("0".equals(usedFor))
			ChatDataHelper.addMsgItemToChat_TO_VOICE(context, to, processedFileName, fingerPrint);
		else if ("1".equals(usedFor))
			TChatDataHelper.addMsgItemToChat_TO_VOICE(context, to, processedFileName, fingerPrint);
		else if ("2".equals(usedFor))
			GChatDataHelper.addMsgItemToChat_TO_VOICE(context, to, processedFileName, fingerPrint);
	}
}
