package com.renvovan.rainbowchat.logic.chat_group.impl;

import java.io.Serializable;

/**
 * A chat group: its id and name. The world channel is a fixed group that every user is in.
 */
public class GroupEntity implements Serializable {
	/** The world channel's group id. */
	public static final String WORLD_CHAT_GID = "-1";

	private String g_id;
	private String g_name;

	public GroupEntity(String g_id, String g_name) {
		this.g_id = g_id;
		this.g_name = g_name;
	}

	public static GroupEntity getDefaultWordChatEntity() {
		return new GroupEntity(WORLD_CHAT_GID, "世界频道");
	}

	public static boolean isWorldChat(String gid) {
		return WORLD_CHAT_GID.equals(gid);
	}

	public String getG_id() {
		return g_id;
	}

	public String getG_name() {
		return g_name;
	}
}
