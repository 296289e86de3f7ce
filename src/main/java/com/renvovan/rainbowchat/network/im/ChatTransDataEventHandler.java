/*
 * Turns incoming chat payloads into stored records. Chat messages go to the one-to-one or group
 * data helpers. Group operations become system-type ChatMsgEntity entries, which are put into the
 * group's history, and the group's alarm entry is updated or a new alarm is added. Per-call
 * observers receive the results: a boolean for whether talking is disabled, the new group name or
 * the whole message, and gift data. The class has no fields, so every input comes through the
 * parameters.
 */
package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.util.Log;

import com.common.utils.StringUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.bean.MsgBody4CreateGroupYs;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBodyRoot;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.gift.GiftsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.Gift;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftInPackageMeta;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftsMeta;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;

import java.util.Observable;
import java.util.Observer;

/**
 * 聊天消息事件处理。
 */
public class ChatTransDataEventHandler{
	/**
	 * Has no state, so any instance behaves the same as any other.
	 */
	public ChatTransDataEventHandler() { }

	/**
	 * Compares the sender's uid with the local user's uid, and the message is stored only when
	 * they differ.
	 */
	public void handleOne2OneChat(final Context context,RosterElementEntity rosterElementEntity, String msg, String fp, Observer addMessagesObserver){
		// 如果是发给自已的消息，直接忽略消息内容
		if(StringUtils.equals(rosterElementEntity.getUser_uid(), ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid()))
		{
			Log.d(ChatTransDataEventHandler.class.getSimpleName(), "收到自己发给自己的单人聊天消息，不做处理");
		}
		// 否则发的是给对方的消息内容
		else
			ChatDataHelper.addChatMessageData(context, rosterElementEntity, msg
					, 0, true, true, fp, addMessagesObserver);
	}

	/**
	 * Passes 0 in the slot where handleGroupOfflineChat passes the server timestamp.
	 */
	public void handleGroupChat(final Context context, RosterElementEntity rosterElementEntity, MsgBodyRootYs msg, String fp){
		GChatDataHelper.addChatMessageData(context, rosterElementEntity.getUser_uid(), rosterElementEntity.getNickname(), msg
				, 0, true, true, fp);
	}

	public void handleGroupOfflineChat(final Context context, RosterElementEntity rosterElementEntity, MsgBodyRootYs msg, String fp, long ts){
		GChatDataHelper.addChatMessageData(context, rosterElementEntity.getUser_uid(), rosterElementEntity.getNickname(), msg
				, ts, true, true, fp);
	}

	public void addCreateChatMessageData(final Context context, MsgBody4CreateGroupYs cgye, String fp){
		GChatDataHelper.addCreateChatMessageData(context, cgye, 0, true, true, fp);
	}

	/**
	 * Stores a type-54 system notice in the group's history first. The alarm and the observer are
	 * touched only when an alarm already exists for the group, and the observer then receives just
	 * the new name string.
	 */
	public void updateGroupName(final Context context, MsgBodyRootYs msg, String fp, final Observer groupNameUpdateObserver) {
		ChatMsgEntity cme = new ChatMsgEntity();
		// 14：提示类消息
		cme.setMsgType(ChatMsgEntity.MsgType.chattingSystemMsg);
		// 54：修改群名
		String showMsg = getGroupHandleShowMsg(54, msg);
		cme.setText(showMsg);
		cme.setFingerPrintOfProtocal(fp);
		ImSingleInstance.getInstance(context).getIMClientManager().getGroupsMessagesProvider().putMessage(context, msg.getGroup_id(), cme);

		// Returns null when the group has no alarm entry, and then both the alarm update and the
		// observer are skipped.
		AlarmsProvider.AlarmMessageDto dto = AlarmsProvider.findDtoById(msg.getGroup_id());
		if (dto != null) {
			dto.setTitle(msg.getGna());
			dto.setMsgContent(showMsg);
			ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(dto);
			if (groupNameUpdateObserver != null)
				groupNameUpdateObserver.update(null, msg.getGna());
		}
	}

	/**
	 * The notice carries the fingerprint of the rollback message itself, while removal uses
	 * rollbackMsgFP, the fingerprint of the withdrawn message. The notice is stored before the
	 * removal in both branches.
	 */
	public void handleRollbackMessageData(final Context context, MsgBodyRootYs msg, RosterElementEntity ree, String rollbackMsgFP, String fingerPrintOfProtocal) {
		ChatMsgEntity cme = new ChatMsgEntity();
		cme.setMsgType(ChatMsgEntity.MsgType.chattingSystemMsg);
		cme.setText(msg.getNa() + "撤回了一条消息");
		cme.setFingerPrintOfProtocal(fingerPrintOfProtocal);

		// 2：群聊消息
		if (msg.getCy() == 2) {
			// Group history is keyed by msg.getT().
			ImSingleInstance.getInstance(context).getIMClientManager().getGroupsMessagesProvider().putMessage(context, msg.getT(), cme);
			ImSingleInstance.getInstance(context).getIMClientManager().getGroupsMessagesProvider().removeMessages(context, msg.getT(), rollbackMsgFP);
		} else {
			// One-to-one history is keyed by msg.getF().
			ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().putMessage(context, msg.getF(), cme);
			ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().removeMessages(context, msg.getF(), rollbackMsgFP);
		}

		//更新消息
		ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, ree, msg.getNa() + "撤回一条消息", 0);
	}

	/**
	 * Always stores the system notice first. The branches then set the alarm's disable-talk flag
	 * to 1 for dissolve, offline self-leave and self-kick, or to 0 for self-join.
	 * groupAbleTalkUpdateObserver receives true when talking is disabled and false when it is
	 * re-enabled. An early return skips groupNameUpdateObserver.
	 */
	public void handleGroupOperate(final Context context,
			MsgBodyRootYs msg, RosterElementEntity ree, String fp,
			int handleType, boolean isOfflineData,
			final Observer groupAbleTalkUpdateObserver, final Observer groupNameUpdateObserver) {
		ChatMsgEntity cme = new ChatMsgEntity();
		cme.setMsgType(ChatMsgEntity.MsgType.chattingSystemMsg);
		String showMsg = getGroupHandleShowMsg(handleType, msg);
		cme.setText(showMsg);
		cme.setFingerPrintOfProtocal(fp);
		ImSingleInstance.getInstance(context).getIMClientManager().getGroupsMessagesProvider().putMessage(context, msg.getGroup_id(), cme);
		AlarmsProvider.AlarmMessageDto dto = AlarmsProvider.findDtoById(msg.getGroup_id());

		// This branch calls the observer before updateChatMessageAlarm, while the other branches
		// update the alarm first.
		if(handleType == 52)//群解散
		{
			if (dto == null)
			    return;
			dto.setTitle(msg.getGna());
			dto.setMsgContent(showMsg);
			dto.setDisableTalk(1);
			if (groupAbleTalkUpdateObserver != null) {
			    groupAbleTalkUpdateObserver.update(null, true);
			}
			ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(dto);
		}
		else if (isOfflineData && handleType == 51 && StringUtils.equals(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid(), msg.getUser_uid()))//离线数据中自己退出了群聊
		{
			// A leave by the local user while online, or a leave by anyone else, does not match
			// this branch and falls to the final else, which adds an alarm.
			if (dto == null)
			    return;
			dto.setTitle(msg.getGna());
			dto.setMsgContent(showMsg);
			dto.setDisableTalk(1);
			ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(dto);
			if (groupAbleTalkUpdateObserver != null)
			    groupAbleTalkUpdateObserver.update(null, true);
		}
		else if(handleType == 53)//普通入群
		{
			// Continues only if the local uid is in the joined list. If someone else joins, the
			// method returns with no alarm change and no name-observer call.
			if (dto == null || !containsUid(msg.getUsers(), ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid()))
			    return;
			dto.setTitle(msg.getGna());
			dto.setMsgContent(showMsg);
			dto.setDisableTalk(0);
			ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(dto);
			if (groupAbleTalkUpdateObserver != null)
			    groupAbleTalkUpdateObserver.update(null, false);
		}
		else if(handleType == 81)//群踢人
		{
			// 如果踢的不是自己，直接忽略后续的消息处理逻辑
			if (dto == null || StringUtils.isEmpty(msg.getUsers()) || !containsUid(msg.getUsers(), ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid()))
			    return;
			// Reached only when the local user is among the kicked uids; the isEmpty check above
			// runs before containsUid.
			dto.setTitle(msg.getGna());
			dto.setMsgContent(showMsg);
			dto.setDisableTalk(1);
			ImSingleInstance.getInstance2().getIMClientManager().getAlarmsProvider().updateChatMessageAlarm(dto);
			if (groupAbleTalkUpdateObserver != null) groupAbleTalkUpdateObserver.update(null, true);
		}
		else
			ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, ree, showMsg, 0);

		// Reached by every branch that did not return early, including the final else (for types
		// such as 54, 56 or 57), which adds a new alarm for ree. Unlike updateGroupName, this
		// passes the whole message to the observer.
		if (groupNameUpdateObserver != null)
		    groupNameUpdateObserver.update(null, msg);
	}

	/**
	 * Any handleType without a case returns "". For example, type 51 with operator "Li" gives "Li"
	 * followed by the quit text.
	 */
	private String getGroupHandleShowMsg(int handleType, MsgBodyRootYs msg) {
		String handleMsg = "";
		String operatorName = msg.getNa();
		switch (handleType) {
			//转让群主
			case 57:
				RosterElementEntity rosterElementEntity = null;
				// With 57, if getUser_uid() is the local uid, the local user's nickname is shown
				// as the new owner. Otherwise the friend lookup is used, and if it returns null
				// the text falls back to the operator name plus the transfer text.
				if(StringUtils.equals(msg.getUser_uid(), ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid()))
					rosterElementEntity = ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo();
				else
					rosterElementEntity = ImSingleInstance.getInstance2().getIMClientManager().getRosterProvider().getFriendInfoByUid(msg.getUser_uid());

				if (rosterElementEntity == null)
					handleMsg = operatorName + "转让了群主";
				else
					handleMsg = rosterElementEntity.getNickname() + "成为了群主";
				break;
			//踢人
			case 81:
				String group_name_leave = textLimitHandle(msg.getNames());
				handleMsg = group_name_leave + "被踢出群聊";
				break;
			//群公告
			case 56:
				String group_notice = textLimitHandle(msg.getGroupNotice());
				handleMsg = operatorName + "修改群公告为\""+ group_notice+"\"";
				break;
			//修改群名
			case 54:
				String group_name = textLimitHandle(msg.getGna());
				handleMsg = operatorName + "修改群名为\""+ group_name+"\"";
				break;
			//解散群聊
			case 52:
				handleMsg = operatorName + "解散了群聊";
				break;
			//加入群聊
			case 53:
				String group_name_join = textLimitHandle(msg.getNames());
				handleMsg = group_name_join + "加入群聊";
				break;
			//退出群聊
			case 51:
				handleMsg = operatorName + "退出群聊";
				break;
		}
		return handleMsg;
	}

	/**
	 * Null or empty gives "". Text over 15 chars is cut to 15 plus "...", so a 20-char name
	 * becomes 18 chars, while a 15-char name is kept whole. length() counts UTF-16 units.
	 */
	private static String textLimitHandle(String s) {
		String s_limit = "";
		if (StringUtils.isEmpty(s))
			return s_limit;
		if (s.length() > 15)
			s_limit = s.substring(0, 15)+"...";
		else s_limit = s;
		return s_limit;
	}

	/**
	 * users holds the uids comma-joined, as the group operations send them.
	 */
	private static boolean containsUid(String users, String uid) {
		// Each comma-separated piece is trimmed and then compared exactly. "u1, u2" with uid "u2"
		// gives true, and a uid that is only part of a piece does not match.
		for (String u : users.split(","))
			if (StringUtils.equals(u.trim(), uid))
				return true;
		return false;
	}

	public void handleOne2OneGift(final Context context,RosterElementEntity rosterElementEntity, String msg
			, MsgBodyRoot tm, Observer addMessagesObserver, final Observer receivedGiftObserverForGiftToolsUI, final Observer receivedGiftObserverForCommonUI, String fp){
		// The gift is identified by tm.getM(), captured for the callbacks below.
		final String giftIdent = tm.getM();
		// Stores the gift message like an ordinary chat message before any gift data is loaded.
		ChatDataHelper.addChatMessageData(context, rosterElementEntity, msg, 0, true, true, fp, addMessagesObserver);
		
		
		final GiftInPackageMeta gim = GiftsProvider.getIntance().getGiftInPackageMeta(false, context);
		// If the package metadata is not loaded yet, it is loaded and the observers are notified
		// without calling receivedNewGift. Otherwise the gift catalog is loaded and the gift is
		// added to gim first. In both cases each observer receives {giftIdent, gim}.
		if(!gim.isHasLoaded()) {
			new GiftsProvider.LoadGiftInPackageMetaAsyncTask(context).setShowProgress(false).execute(gim, 
					new Observer() {
						@Override
						public void update(Observable observable, Object data) {
							if(receivedGiftObserverForGiftToolsUI != null)
								receivedGiftObserverForGiftToolsUI.update(observable, new Object[]{giftIdent, gim});
							if(receivedGiftObserverForCommonUI != null)
								receivedGiftObserverForCommonUI.update(observable, new Object[]{giftIdent, gim});
						}
					});
		}
		else {
			new GiftsProvider.LoadGiftsMetaAsyncTask(context).setShowProgress(false).execute(GiftsProvider.getIntance().getGiftsMeta(false), 
					new Observer() {
						@Override
						public void update(Observable observable, Object data) {
							// The task result is cast to GiftsMeta, and the gift is looked up in
							// it by giftIdent.
							Gift g = ((GiftsMeta)data).getGift(giftIdent);
							gim.receivedNewGift(g);

							if(receivedGiftObserverForGiftToolsUI != null)
								receivedGiftObserverForGiftToolsUI.update(observable, new Object[]{giftIdent, gim});
							if(receivedGiftObserverForCommonUI != null)
								receivedGiftObserverForCommonUI.update(observable, new Object[]{giftIdent, gim});
						}
					});
		}
	}
}
