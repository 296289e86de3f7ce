package com.renvovan.rainbowchat.logic.chat_friend.utils;

/**
 * Reads the real-time voice call notices (typeu 31 to 35): each names the other user.
 */
public class RealTimeVoiceMessageHelper {
	public static String pareseRealTimeVoice$EndChatting_from$a(String msg) {
		return MessageHelper.parseSenderUid(msg);
	}

	public static String pareseRealTimeVoiceRequest$Abort_from$a(String msg) {
		return MessageHelper.parseSenderUid(msg);
	}

	public static String pareseRealTimeVoiceRequest$Reject_to$a(String msg) {
		return MessageHelper.parseSenderUid(msg);
	}

	public static String pareseRealTimeVoiceRequest$Requestting_from$a(String msg) {
		return MessageHelper.parseSenderUid(msg);
	}
}
