package com.renvovan.rainbowchat.logic.alarm;

/**
 * 列表中每一项的具体“消息类型”定义。
 */
public interface AlarmMessageType
{
	/** 未定义/未知类型 */
	int undefine = 0;

	/** 好友请求提醒 */
	int addFriendBeReject = 2;

	/** 收到新消息提醒。 */
	int reviceMessage = 4;
	
	/** 系统开发团队消息 */
	int systemDevTeam = 6;

	/** 系统-常见问答消息 */
	int systemQNA = 7;
	
	/** 临时聊天消息 */
	int tempChatMessage = 8;
	
	/** 系统公告消息提醒 */
	int systemNotice = 10;

	/** 好友请求提醒 */
	int addFriendRequest = 1;
}
