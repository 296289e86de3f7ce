package com.renvovan.rainbowchat;

/**
 * 彩虹IM数据类型(添加群系列数据类型)
 * 
 */
public interface UserProtocalsType2 
{
	/**
	 * 群聊消息类型
	 */
	public final static int MT04_OF_CHATTING_GROUP_MESSAGE = 4;
	

	/** 创建群类型 */
	public final static int MT50_OF_GROUP_CREATE = 50;

	/** 退群 */
	public final static int MT51_OF_EXIT_GROUP = 51;

	/** 解散群 */
	public final static int MT52_OF_GROUP_DISSOLUTION = 52;

	/** 添加群成员 **/
	public final static int MT53_OF_GROUP_MEMBERS_ADD = 53;
	/**群名称保存到服务器上*/
	public final static int MT54_OF_MSG_SAVE_GROUP_NAME=54;
	/**群消息免打扰*/
	public final static int MT55_OF_GROUP_MSG_NO_DISTURB=55;
	/**群公告保存到服务器上*/
	public final static int MT56_OF_MSG_SAVE_GROUP_NOTICE=56;
	/**转让群主*/
	public final static int MT57_OF_GROUP_MANAGER_TRANSFER=57;

	/**
	 * 单聊消息免打扰
	 */
	public final static int MT60_OF_MSG_NO_DISTURB = 60;
	/**
	 * 消息撤销
	 */
	public final static int MT61_OF_MSG_ROLL_BACK = 61;

	/** 删除群成员 **/
	public final static int MT81_OF_GROUP_MEMBERS_REMOVE = 81;

	/** 账号冲突（用户在另一台设备登录） **/
	public final static int MT82_OF_ACCOUNT_CONFICT = 82;
}
