package com.renvovan.rainbowchat.http.logic.dto;

import java.util.Date;

/**
 * An offline one-to-one message as the server lists it. Field names are the JSON names.
 */
public class OfflineMsgDTO {
	private String user_uid;
	private String msg_content;
	private int msg_type;
	/** Send time in ms. */
	private String history_time2;

	public static Date getDateTime(long time) {
		return new Date(time);
	}

	public String getUser_uid() {
		return user_uid;
	}

	public String getMsg_content() {
		return msg_content;
	}

	public int getMsg_type() {
		return msg_type;
	}

	public String getHistory_time2() {
		return history_time2;
	}
}
