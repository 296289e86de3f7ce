/*
 * Stores temporary-chat messages in the in-memory message list kept by the IM client manager,
 * keyed by the peer uid. addChatMessageData handles an incoming MsgBody4Guest: it builds a
 * ChatMsgEntity, stores it under the sender uid, can ring or vibrate, and adds an alarm entry
 * whose unread increment depends on whether that sender's temp chat is in the foreground. The four
 * addMsgItemToChat_TO_* methods build outgoing entities from content and a fingerprint, and each
 * passes the result to addMsgItemToChat.
 */
package com.renvovan.rainbowchat.logic.chat_guest.utils;

import android.content.Context;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.NotificationPromptHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.PromtHelper;
import com.renvovan.rainbowchat.utils.ToolKits;

/**
 * 消息收到后的数据处理帮助类。
 * <p>
 * 本类是<b>临时聊天模块</b>中使用到的帮助类，用于收到消息后的数据存储操作。
 */
public class TChatDataHelper
{
	private final static String TAG = TChatDataHelper.class.getSimpleName();

	/**
	 * 处理收到的临时聊天消息数据：放入消息列表并记入“消息”列表（Alarms）。
	 * 
	 * @param context
	 * @param tcmd 消息数据解析成DTO对象后的java对象
	 * @param timestampForRecieve 消息时间戳，如果小于等于0，则本方法内部将自动生成一个时间戳
	 * @param showNotification 是否显示系统状态栏通知
	 * @param playPromtAudio
	 *            是否播放提示铃声或震动，false表示不播放、true表示播放
	 * @param fp 消息的指纹
	 */
	public static void addChatMessageData(Context context, MsgBody4Guest tcmd, long timestampForRecieve, boolean showNotification, boolean playPromtAudio, String fp)
	{
		// 消息存储对象
		ChatMsgEntity cme = ChatDataHelper.prepareRecievedMessage(tcmd.getM(), tcmd.getNickName(), context, timestampForRecieve<=0?ToolKits.getTimeStamp():timestampForRecieve, tcmd.getTy(), fp);

		// 消息放入内存中
		if (cme != null) {
			// Storing under the sender uid (getF) puts incoming items in the same list that
			// outgoing items reach through addMsgItemToChat. When preparation returns null,
			// nothing is stored, but the prompt and alarm steps below still run.
			ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().putMessage(context, tcmd.getF(), cme);
		}

		// 是否让提示铃声或震动
		if (playPromtAudio) {
			PromtHelper.messagePromt(context);
		}

		// 刷新“消息”列表中的项目显示
		int flagNumToAdd = 0;
		// 当前前台没有正在与该用户临时聊天时，才累加未读数并（按需）显示通知
		if (ImSingleInstance.getInstance(context).getIMClientManager().getCurrentFrontTempChattingUserUID() == null
				|| !ImSingleInstance.getInstance(context).getIMClientManager().getCurrentFrontTempChattingUserUID().equals(tcmd.getF())) {
			// flagNumToAdd stays 0 when the user is already viewing this sender's temp chat. For
			// example, a message from A while chatting with A adds 0, and while chatting with B it
			// adds 1. The notification can only appear in the 1 case.
			flagNumToAdd++;
			// 显示系统通知
			if (showNotification)
				NotificationPromptHelper.showATempChatMsgNotivication(context, tcmd.getTy(), tcmd.getM(), tcmd.getF(), tcmd.getNickName());
		}
		// Runs for every incoming message whatever the prompt flags are, with an unread increment
		// of 0 or 1.
		ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addATempChatMsgAlarm(context, tcmd, timestampForRecieve, flagNumToAdd);
	}

	public static void addMsgItemToChat_TO_TEXT(Context context, String friendUid, String dataContent, String fingerPrint)
	{
		ChatMsgEntity entity = ChatMsgEntity.createChatMsgEntity_TO_TEXT(dataContent, fingerPrint);
		addMsgItemToChat(context, friendUid, entity);
	}

	public static void addMsgItemToChat_TO_IMAGE(Context context, String friendUid, String imageFileName, String fingerPrint)
	{
		ChatMsgEntity entity = ChatMsgEntity.createChatMsgEntity_TO_IMAGE(imageFileName, fingerPrint);
		addMsgItemToChat(context, friendUid, entity);
	}

	public static void addMsgItemToChat_TO_VOICE(Context context, String friendUid, String voiceFileName, String fingerPrint)
	{
		ChatMsgEntity entity = ChatMsgEntity.createChatMsgEntity_TO_VOICE(voiceFileName, fingerPrint);
		addMsgItemToChat(context, friendUid, entity);
	}

	public static void addMsgItemToChat_TO_VIDEO(Context context, String friendUid, String videoFileName, String fingerPrint)
	{
		ChatMsgEntity entity = ChatMsgEntity.createChatMsgEntity_TO_VIDEO(videoFileName, fingerPrint);
		addMsgItemToChat(context, friendUid, entity);
	}

	/**
	 * Shared sink for the typed helpers above. It only stores the entity in memory and raises no
	 * prompt or alarm, so the send path records its alarm separately after a successful send.
	 */
	public static void addMsgItemToChat(Context context, String friendUid, ChatMsgEntity entity)
	{
		ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().putMessage(context, friendUid, entity);
	}
}
