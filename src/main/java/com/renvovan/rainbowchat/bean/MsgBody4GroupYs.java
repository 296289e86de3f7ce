package com.renvovan.rainbowchat.bean;

/**
 * 群聊消息包装类。 此类直接由生成的json字符串为数据结构，如： { "f":"10119",
 * "t": "10118", "m": "c2tmYfkjdakl", "ty": 1 }
 * 
 */
public class MsgBody4GroupYs extends MsgBodyRootYs {
	/**
	 * Set to the same value as na by constructGroupChatMsgBody, so the sender name is carried in
	 * two fields.
	 */
	private String nickName;

	public MsgBody4GroupYs() {
		// 0表示单聊消息，1表示多媒体消息（比如位置共享请求），2表示群聊消息
		this.cy = 2;
	}

	/**
	 * 构造聊天消息模型对象（如用户A在群B里发出的消息），可以直接由转换成json用于网络发送哦。
	 * 
	 * @param msgType
	 *            消息类型
	 * @param userId
	 *            消息的发送者uid
	 * @param toGroupId
	 *            消息的目标gid，即群id
	 * @return {@link MsgBody4GroupYs}对象
	 */
	public static MsgBody4GroupYs constructGroupChatMsgBody(int msgType, String userId,
			String toGroupId, String msg, String na, String at,String gna) {
		MsgBody4GroupYs tcmd = new MsgBody4GroupYs();
		tcmd.setF(userId);// 消息的发送者uid
		tcmd.setT(toGroupId);// 消息的目标gid，即群id
		tcmd.setM(msg);// 消息内容（本身不是base64串）
		// m2 always receives the same text as m in this builder.
		tcmd.setM2(msg);// 消息内容（你可以额外封装一些携带数据，比如发送者的nickName信息）
		tcmd.setTy(msgType);
		tcmd.setNa(na);
		// setGna also writes group_name in the base class, so both group-name fields match.
		tcmd.setGna(gna);
		tcmd.setAt(at);
		tcmd.setNickName(na);
		return tcmd;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
