/*
 * Adds an fp string, with a getter and setter, to the base offline message.
 */
package com.renvovan.rainbowchat.bean;

import com.renvovan.rainbowchat.http.logic.dto.OfflineMsgDTO;

/**
 * 单聊离线消息存储类
 *
 **/
public class OfflineMsgDTOYs extends OfflineMsgDTO
{
	private String fp;

	public String getFp() {
		return fp;
	}

	public void setFp(String fp) {
		this.fp = fp;
	}
}
