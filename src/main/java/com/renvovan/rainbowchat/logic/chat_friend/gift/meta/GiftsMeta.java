package com.renvovan.rainbowchat.logic.chat_friend.gift.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The gifts known to the app, by ident.
 */
public class GiftsMeta {
	private final Map<String, Gift> gifts = new LinkedHashMap<String, Gift>();

	/** The gift with this ident (known from now on). */
	public synchronized Gift getGift(String ident) {
		Gift g = gifts.get(ident);
		if (g == null) {
			g = new Gift(ident, ident);
			gifts.put(ident, g);
		}
		return g;
	}

	public synchronized List<Gift> getGifts() {
		return new ArrayList<Gift>(gifts.values());
	}
}
