package com.renvovan.rainbowchat.bean;

/**
 * 群相关的工作职责编码
 *
 */
public interface JobDispatchConstYs
{

	/** 群（离线）消息工作职责编码 */
	public static final int LOGIC_GET_OFFLINE_GROUP_MSG = 30;
	/** 群离线操作工作职责编码 */
	public static final int LOGIC_GET_OFFLINE_GROUP_OPERATE = 35;
	
}
