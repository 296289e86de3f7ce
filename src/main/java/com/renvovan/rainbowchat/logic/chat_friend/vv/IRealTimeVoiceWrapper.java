package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.view.View;

/**
 * The real-time voice call panel of a chat screen.
 */
public interface IRealTimeVoiceWrapper {
	/** The panel's view. */
	View getLayoutOfRealTimeVoiceOpr();

	boolean isTalking();

	/** Starts the call with the friend (isCaller: this side called); callTime the call's start, -1 now. */
	void start(boolean isCaller, String friendUid, int callTime);

	/** Ends the call; notifyFriend sends the end signal. */
	void stopNoConfirm(boolean notifyFriend);
}
