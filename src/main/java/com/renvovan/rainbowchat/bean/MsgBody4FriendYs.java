package com.renvovan.rainbowchat.bean;

/**
 * 聊天消息包装类。 此类直接由生成的json字符串为数据结构，如：
 * { "f":"10119", "t": "10118", "m": "c2tmYfkjdakl", "ty": 1 }
 * 
 */
public class MsgBody4FriendYs extends MsgBodyRootYs {

	/**
	 * cy 0 marks a one-to-one message. MsgBody4GroupYs sets 2 for group messages.
	 */
	public MsgBody4FriendYs(){
		this.setCy(0);
	}
	/**
	 * 构造聊天消息模型对象（如用户A对用户B发出的消息），可以直接由转换成json用于网络发送哦。
	 * 
	 * @param f
	 *            消息的发送者uid
	 * @param t
	 *            消息接收方id（即用户B的user_uid）
	 * @param m
	 *            消息内容（本身不是base64串）
	 * @param ty
	 *            消息类型
	 * @return {@link MsgBody4FriendYs}对象
	 */
	public static MsgBody4FriendYs constructFriendChatMsgBody(String f, String t, String m, int ty, String na,String at,String gna)// 聊天消息体
	{
		// All arguments are stored as given. na, at and gna may be null, and setGna also fills
		// group_name.
		MsgBody4FriendYs tcmd = new MsgBody4FriendYs();
		tcmd.setF(f);// 消息的发送者uid
		tcmd.setT(t);// 消息接收方id（即好友B的user_uid）
		tcmd.setM(m);// 消息内容（本身不是base64串）
		tcmd.setTy(ty);// 消息类型
		tcmd.setNa(na);
		tcmd.setGna(gna);
		tcmd.setAt(at);
		return tcmd;
	}

}
