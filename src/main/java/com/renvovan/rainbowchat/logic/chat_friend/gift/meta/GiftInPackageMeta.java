/*
 * Counts received gifts by ident, in the order each ident first arrived. receivedNewGift and
 * getCounts share the map under the object's lock. getCounts returns a copy, so callers can
 * iterate over it while new gifts arrive, and a null gift is ignored.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift.meta;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The gifts the local user has received and can give on: how many of each.
 */
public class GiftInPackageMeta implements Serializable {
	private final Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
	private boolean hasLoaded = false;

	public boolean isHasLoaded() {
		return hasLoaded;
	}

	public void setHasLoaded(boolean hasLoaded) {
		this.hasLoaded = hasLoaded;
	}

	public synchronized void receivedNewGift(Gift gift) {
		if (gift == null)
			return;
		Integer n = counts.get(gift.getIdent());
		// The first gift with a given ident stores 1 and a second one raises it to 2.
		counts.put(gift.getIdent(), n == null ? 1 : n + 1);
	}

	public synchronized Map<String, Integer> getCounts() {
		return new LinkedHashMap<String, Integer>(counts);
	}
}
