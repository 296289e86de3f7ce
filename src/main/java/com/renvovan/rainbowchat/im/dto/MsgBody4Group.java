/*
 * Builds group-chat message bodies. The constructor sets cy to 2, and the factory fills in the
 * sender uid, nickname, target id, text and message type.
 */
package com.renvovan.rainbowchat.im.dto;

/**
 * 以群聊形式发送消息时的消息体对象。
 */
public class MsgBody4Group extends MsgBody4Guest
{
	public MsgBody4Group()
	{
		// 将顶级父类中的cy属性定义为群聊消息
		this.cy = 2;
	}
	
	public static MsgBody4Group constructGroupChatMsgBody(int msgType, String srcUserUid, String srcNickName, String toGid, String msg)
	{
		MsgBody4Group tcmd = new MsgBody4Group();
		tcmd.setF(srcUserUid);//from
		tcmd.setNickName(srcNickName);
		tcmd.setT(toGid);//to
		tcmd.setM(msg);//message
		tcmd.setTy(msgType);//type
		return tcmd;
	}
}
