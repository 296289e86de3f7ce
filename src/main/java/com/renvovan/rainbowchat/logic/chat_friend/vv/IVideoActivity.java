package com.renvovan.rainbowchat.logic.chat_friend.vv;

/**
 * The call screen that is in front; the IM listener drives it on the friend's call signals.
 */
public interface IVideoActivity {
	void finish();

	void showHint(String hint, boolean longTime);

	void switchToVoiceOnly(boolean fromFriend);

	void switchToVoiceAndVideo(boolean fromFriend);
}
