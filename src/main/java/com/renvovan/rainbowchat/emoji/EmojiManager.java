package com.renvovan.rainbowchat.emoji;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji that the emoji board offers: Unicode emoji, sent in the message text as they are.
 */
public class EmojiManager {
	private static final List<String> EMOJI = new ArrayList<String>();

	/** Builds the table once (the smileys U+1F600 to U+1F64F). */
	public static synchronized void init(Context context) {
		if (!EMOJI.isEmpty())
			return;
		for (int cp = 0x1F600; cp <= 0x1F64F; cp++)
			EMOJI.add(new String(Character.toChars(cp)));
	}

	public static List<String> getEmojiList() {
		return EMOJI;
	}
}
