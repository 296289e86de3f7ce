package com.renvovan.rainbowchat.logic.chat_friend.gift.meta;

import java.io.Serializable;

/**
 * A gift that users can send each other, known by its ident.
 */
public class Gift implements Serializable {
	private String ident;
	private String name;

	public Gift(String ident, String name) {
		this.ident = ident;
		this.name = name;
	}

	public String getIdent() {
		return ident;
	}

	public String getName() {
		return name;
	}
}
