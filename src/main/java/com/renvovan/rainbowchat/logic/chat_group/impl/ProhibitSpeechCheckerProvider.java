package com.renvovan.rainbowchat.logic.chat_group.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, per group id, whether the local user may not speak there. Cleared when IM is
 * released.
 */
public class ProhibitSpeechCheckerProvider {
	private static ProhibitSpeechCheckerProvider instance = null;

	private final Map<String, Boolean> prohibited = new HashMap<String, Boolean>();

	public static synchronized ProhibitSpeechCheckerProvider getInstance() {
		if (instance == null)
			instance = new ProhibitSpeechCheckerProvider();
		return instance;
	}

	public synchronized void clear() {
		prohibited.clear();
	}
}
