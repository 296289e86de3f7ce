package com.renvovan.rainbowchat.logic.chat_friend.sendimg;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TChatDataHelper;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * Sends a picture: the picture file (already in the pictures folder) becomes an outgoing image
 * message of the chat; the chat list then uploads it and sends the message.
 */
public class PreviewAndSendActivity extends AppCompatActivity {

	/**
	 * Adds the image message to the chat with "to": usedFor "0" a friend, "1" a temp chat,
	 * "2" a group.
	 */
	public static void doSendLogic(Context context, String to, String usedFor, String imageFileName) {
		String fingerPrint = Protocal.genFingerPrint();
		if ("0".equals(usedFor))
			ChatDataHelper.addMsgItemToChat_TO_IMAGE(context, to, imageFileName, fingerPrint);
		else if ("1".equals(usedFor))
			TChatDataHelper.addMsgItemToChat_TO_IMAGE(context, to, imageFileName, fingerPrint);
		else if ("2".equals(usedFor))
			GChatDataHelper.addMsgItemToChat_TO_IMAGE(context, to, imageFileName, fingerPrint);
	}
}
