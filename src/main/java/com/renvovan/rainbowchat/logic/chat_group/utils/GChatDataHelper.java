/*
 * Stores group-chat messages in the groups message provider and handles what follows an incoming
 * group message: the prompt sound, the system notification and the alarm (conversation list)
 * entry. Incoming bodies go through addChatMessageData or addCreateChatMessageData. Both convert
 * the body with ChatDataHelper.prepareRecievedMessage, store the result under the group id, gate
 * sound and notification on the app-wide and per-group tone preferences, and then post an alarm.
 * Outgoing entries are built by the addMsgItemToChat_TO_* methods, and each of them ends in
 * addMsgItemToChat, which puts the entry into the same provider. parseMessageForShow produces the
 * one-line preview used for alarms.
 */
package com.renvovan.rainbowchat.logic.chat_group.utils;

import android.content.Context;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.bean.MsgBody4CreateGroupYs;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Group;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.PromtHelper;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupEntity;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;
import com.renvovan.rainbowchat.utils.ToolKits;

/**
 * 群聊发送时的助消息数据生成助手类
 *
 */
public class GChatDataHelper {
	/**
	 * 根据聊天消息类型，来判断是否是非文字消息（如指令、图片、声音等）
	 * 本方法返回这些非文字消息给发送方看的消息显示文案。
	 *
	 * @param content 发送方发送的消息内容（聊天文本内容或多媒体文件名）
	 * @param ty 聊天数据发送时消息类型（在“消息发送端”和“消息接收端”之间，此标识必须完全保持一致（统一）的值）
	 * @return 非文字消息格式内容
	 */
	public static String parseMessageForShow(Context ctx, String nickName, String content, int ty) {
		// The result starts as an empty string, so a null content returns "" and never null.
		String desc = "";

		if (content == null)
			return desc;

		// Type codes 1 to 5 map to a bracketed resource label for image, voice, gift sent, gift
		// received and short video, and the content itself is dropped. Any other code shows the
		// raw content, including 0, which GMessageHelper uses for plain text. For example,
		// nickName "Ann" with ty 2 gives "Ann:[" + voice label + "]", while ty 0 with content "hi"
		// gives "Ann:hi".
		switch (ty) {
			// 聊天内容是：图片
			case 1:
				desc = nickName + ":[" + ctx.getString(com.renvovan.rainbowchat.R.string.general_image_desc) + "]";
				break;
			// 聊天内容是：语音
			case 2:
				desc = nickName + ":[" + ctx.getString(com.renvovan.rainbowchat.R.string.general_voice_desc) + "]";
				break;
			// 聊天内容是：礼物赠送事件
			case 3:
				desc = nickName + ":[" + ctx.getString(com.renvovan.rainbowchat.R.string.general_gift_send_desc) + "]";
				break;
			// 聊天内容是：礼物收到回执事件
			case 4:
				desc = nickName + ":[" + ctx.getString(com.renvovan.rainbowchat.R.string.general_gift_get_desc) + "]";
				break;
			// 聊天内容是：短视频
			case 5:
				desc = nickName + ":[" + ctx.getString(com.renvovan.rainbowchat.R.string.general_video_desc) + "]";
				break;
			// 普通纯文本聊天内容：就把原消息原样显示
			default:
				desc = nickName + ":" + content;
				break;
		}

		return desc;
	}


	/**
	 * 将来自服务器的群聊消息中的聊天消息存入proider数据源中、以及通知UI层显示出来.
	 *
	 * @param ctx 上下文
	 * @param gid 群聊id
	 * @param gname 群聊名
	 * @param rcme 来自服务端消息
	 * @param receiveTime 消息时间戳，0表示本方法内使用自动获得的系统当前时间为准
	 * @param showNotification true表示要显示系统通知，否则不显示
	 * @param playPromtAudio true表示自动播放提示声音，否则不提示
	 *
	 */
	public static void addChatMessageData(Context ctx, String gid, String gname, MsgBodyRootYs rcme, long receiveTime, boolean showNotification, boolean playPromtAudio, String fp)
	{
		// A receiveTime of 0 or below is replaced by the current timestamp. The helper can return
		// null, and in that case nothing is stored, but the sound, notification and alarm steps
		// below still run.
		ChatMsgEntity eneity = com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper.prepareRecievedMessage(rcme.getM(), rcme.getNa(), ctx, receiveTime <= 0 ? ToolKits.getTimeStamp() : receiveTime, rcme.getTy(),fp);

		if(eneity != null){
			// The entity is built only from text, nickname, time, type and fingerprint, so the
			// sender uid and avatar file name from the server body are copied on afterwards.
			eneity.setUidForBBSCome(rcme.getF());
			eneity.setUserAvatarFileNameForBBSCome(rcme.getAt());
			//增加新数据到provider
			ImSingleInstance.getInstance(ctx).getIMClientManager().getGroupsMessagesProvider().putMessage(ctx, gid, eneity);
		}
     
		// 需要时才播放提示音
		if (playPromtAudio && PreferencesToolkits.isAPPMsgToneOpen(ctx) && PreferencesToolkits.isGroupMsgToneOpen(ctx, gid))
			PromtHelper.messagePromt(ctx);
        
		// This is the unread increment passed to the alarm. It stays 0 while the user is viewing
		// this same group and becomes 1 otherwise.
		int flagNumToAdd = 0;

		// nickname
		String _nickname_ = rcme.getNa();
		
		// The preview is computed for every message but is used only by the non-world-chat alarm
		// below.
		String messageContentForShow = parseMessageForShow(ctx, _nickname_, rcme.getM(), rcme.getTy());
		// 当前没处于与该消息Sender的聊天界面时，才真正显示系统消息
		if (ImSingleInstance.getInstance(ctx).getIMClientManager().getCurrentFrontGroupChattingGroupID() == null
				|| !ImSingleInstance.getInstance(ctx).getIMClientManager().getCurrentFrontGroupChattingGroupID().equals(gid))
		{
			// The group counts as "not in front" when no group chat is in front or a different
			// group id is in front.
			flagNumToAdd++;

			// 群聊消息通知：在需要时才用通知栏方式显示Notification提示
			if (showNotification && PreferencesToolkits.isAPPMsgToneOpen(ctx) && PreferencesToolkits.isGroupMsgToneOpen(ctx, gid))
			{
				// A notification needs showNotification plus the same two tone preferences that
				// gate the sound, and it is only reached when this group is not in front.
				com.renvovan.rainbowchat.logic.chat_friend.utils.NotificationPromptHelper.showAGroupChatMsgNotivication(ctx, GroupEntity.isWorldChat(gid), rcme.getTy(), rcme.getM(), rcme.getNa(), gid, gname);
			}
		}
		
		// World chat and regular groups keep separate alarm records. World chat gets a message
		// body through setBBSMsgAlarm, and a regular group gets a roster entry through
		// addChatMessageAlarm.
		if(GroupEntity.isWorldChat(gid))
		{
			// A MsgBody4Group is created and filled through the MsgBody4Guest setters, copying
			// nickname, content, type and sender uid.
			MsgBody4Guest msgBody4Guest = new MsgBody4Group();
			msgBody4Guest.setNickName(rcme.getNa());
			msgBody4Guest.setM(rcme.getM());
			msgBody4Guest.setTy(rcme.getTy());
			msgBody4Guest.setF(rcme.getF());
			ImSingleInstance.getInstance(ctx).getIMClientManager().getAlarmsProvider().setBBSMsgAlarm(msgBody4Guest, flagNumToAdd);
		}
		else
		{
			RosterElementEntity rosterElementEntity = new RosterElementEntity();
			rosterElementEntity.setUser_uid(gid);
			rosterElementEntity.setNickname(gname);
			// The roster entry carries the group id in user_uid, the group name as nickname, and
			// "isGroup" in ex15. The same three fields are set wherever a group alarm is posted in
			// these helpers.
			rosterElementEntity.setEx15("isGroup");
			ImSingleInstance.getInstance(ctx).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(ctx, rosterElementEntity, messageContentForShow, flagNumToAdd);
		}
	}

	/**
	 * Records a group-creation message. Unlike addChatMessageData, the stored entry becomes a
	 * system message reading "<creator>创建了群聊", the front-group check is skipped, and the alarm
	 * always adds 1 unread using the raw "na:m" text instead of parseMessageForShow.
	 */
	public static void addCreateChatMessageData(Context ctx, MsgBody4CreateGroupYs mbcgy, long receiveTime, boolean showNotification, boolean playPromtAudio, String fp) {
		String gid = mbcgy.getGroup_id();
		String gname = mbcgy.getGna();
		ChatMsgEntity chatMsgEntity = com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper.prepareRecievedMessage(mbcgy.getM(), mbcgy.getNa(), ctx, receiveTime <= 0 ? ToolKits.getTimeStamp() : receiveTime, mbcgy.getTy(), fp);

		//增加新数据到provider
		if (chatMsgEntity != null) {
			chatMsgEntity.setUserAvatarFileNameForBBSCome(mbcgy.getAt());
			chatMsgEntity.setUidForBBSCome(mbcgy.getF());
			// The type and text are overwritten after preparation, so the original content is not
			// kept in the stored entry.
			chatMsgEntity.setMsgType(ChatMsgEntity.MsgType.chattingSystemMsg);
			chatMsgEntity.setText(mbcgy.getNa() + "创建了群聊");
			ImSingleInstance.getInstance(ctx).getIMClientManager().getGroupsMessagesProvider().putMessage(ctx, gid, chatMsgEntity);
		}

		// 需要时才播放提示音
		if (playPromtAudio && PreferencesToolkits.isAPPMsgToneOpen(ctx) && PreferencesToolkits.isGroupMsgToneOpen(ctx, gid))
			PromtHelper.messagePromt(ctx);

		// There is no check of the front group here, so the notification can appear even while
		// that group's chat is open.
		if (showNotification && PreferencesToolkits.isAPPMsgToneOpen(ctx) && PreferencesToolkits.isGroupMsgToneOpen(ctx, gid)) {
			//UI通知
			com.renvovan.rainbowchat.logic.chat_friend.utils.NotificationPromptHelper.showAGroupChatMsgNotivication(ctx, GroupEntity.isWorldChat(gid), mbcgy.getTy(), mbcgy.getM(), mbcgy.getNa(), gid, gname);
		}
		// The alarm is posted even when prepareRecievedMessage returned null.
		RosterElementEntity rosterElementEntity = new RosterElementEntity();
		rosterElementEntity.setUser_uid(gid);
		rosterElementEntity.setNickname(gname);
		rosterElementEntity.setEx15("isGroup");
		ImSingleInstance.getInstance(ctx).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(ctx, rosterElementEntity, mbcgy.getNa() + ":" + mbcgy.getM(), 1);
	}

	// 将一个新的聊天消息项归档到内存provider中
	public static void addMsgItemToChat_TO_TEXT(Context ctx, String toGroupId, String text, String fingerPrintOfProtocal)
	{
		// The fingerprint stored on the entity is what GMessageHelper's failure path and
		// GReSendHelper's observer use to find and update this entry's send status.
		ChatMsgEntity entity = ChatMsgEntity.createChatMsgEntity_TO_TEXT(text,fingerPrintOfProtocal);

		// 将需要发送的消息对象加入“聊天消息”列表中，以便刷新UI
		addMsgItemToChat(ctx, toGroupId, entity);
	}

	public static void addMsgItemToChat_TO_IMAGE(Context ctx, String toGroupId, String fileName, String fingerPrintOfProtocal)
	{
		ChatMsgEntity entity = ChatMsgEntity.createChatMsgEntity_TO_IMAGE(fileName, fingerPrintOfProtocal);

		// 将需要发送的消息对象加入“聊天消息”列表中，以便刷新UI
		addMsgItemToChat(ctx, toGroupId, entity);
	}

	public static void addMsgItemToChat_TO_VOICE(Context ctx, String toGroupId, String fileName, String fingerPrintOfProtocal)
	{
		ChatMsgEntity entity = ChatMsgEntity.createChatMsgEntity_TO_VOICE(fileName, fingerPrintOfProtocal);

		// 将需要发送的消息对象加入“聊天消息”列表中，以便刷新UI
		addMsgItemToChat(ctx, toGroupId, entity);
	}

	public static void addMsgItemToChat_TO_VIDEO(Context ctx, String toGroupId, String fileName, String fingerPrintOfProtocal)
	{
		ChatMsgEntity entity = ChatMsgEntity.createChatMsgEntity_TO_VIDEO(fileName, fingerPrintOfProtocal);

		// 将需要发送的消息对象加入“聊天消息”列表中，以便刷新UI
		addMsgItemToChat(ctx, toGroupId, entity);
	}

	/**
	 * Stores the entity under toGroupId and returns the same object so callers can keep a
	 * reference. There is no null check on the entity.
	 */
	public static ChatMsgEntity addMsgItemToChat(Context ctx, String toGroupId, ChatMsgEntity entity)
	{
		ImSingleInstance.getInstance(ctx).getIMClientManager().getGroupsMessagesProvider().putMessage(ctx, toGroupId, entity);

		return entity;
	}
}
