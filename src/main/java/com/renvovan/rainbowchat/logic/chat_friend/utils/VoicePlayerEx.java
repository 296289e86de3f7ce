/*
 * Before each playback, routes audio to the loudspeaker or the earpiece according to the flag
 * fixed at construction, then hands the file to VoicePlayer.play.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.content.Context;
import android.media.AudioManager;

import com.eva.android.VoicePlayer;

/**
 * Plays voice messages through the loudspeaker (useSpeaker) or the earpiece.
 */
public class VoicePlayerEx extends VoicePlayer {
	private final boolean useSpeaker;

	public VoicePlayerEx(Context context, boolean useSpeaker) {
		super(context);
		this.useSpeaker = useSpeaker;
	}

	@Override
	public void play(String filePath) throws Exception {
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (am != null) {
			// MODE_IN_COMMUNICATION with the speakerphone off routes the sound to the earpiece.
			// The mode is left as set after play returns.
			am.setMode(useSpeaker ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
			am.setSpeakerphoneOn(useSpeaker);
		}
		super.play(filePath);
	}
}
