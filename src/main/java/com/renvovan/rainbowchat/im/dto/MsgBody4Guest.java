/*
 * Temp-chat message body that adds the sender's nickname and avatar file name to the fields of
 * MsgBodyRoot. The constructor fixes the chat type at 1. The factory fills sender, nickname,
 * receiver, content and content type, and leaves the avatar and m2 unset.
 */
package com.renvovan.rainbowchat.im.dto;

/**
 * The body of a temp-chat message (cy 1): adds the sender's nickname and avatar file name.
 */
public class MsgBody4Guest extends MsgBodyRoot {
	private String nickName;
	private String userAvatarFileName;

	public MsgBody4Guest() {
		this.cy = 1;
	}

	public static MsgBody4Guest constructGuestChatMsgBody(int msgType, String srcUserUid, String srcNickName, String toUid, String msg) {
		MsgBody4Guest tcmd = new MsgBody4Guest();
		tcmd.setF(srcUserUid);
		tcmd.setNickName(srcNickName);
		tcmd.setT(toUid);
		tcmd.setM(msg);
		tcmd.setTy(msgType);
		return tcmd;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserAvatarFileName() {
		return userAvatarFileName;
	}

	public void setUserAvatarFileName(String userAvatarFileName) {
		this.userAvatarFileName = userAvatarFileName;
	}
}
