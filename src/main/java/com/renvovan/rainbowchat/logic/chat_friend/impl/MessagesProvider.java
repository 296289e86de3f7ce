/*
 * Keeps per-friend chat message lists in memory, keyed by friend uid, and mirrors each change into
 * the local chat history table. A friend's list is loaded from the table the first time
 * getMessages asks for it and then stays cached, so later writes go to both the cached list and
 * the table. Each database helper opens the table, does its work and closes it in finally, logging
 * and swallowing errors. A second map, keyed by protocol fingerprint, holds sent messages awaiting
 * a receipt: putMessage adds to it, and the receipt and timeout callbacks take entries out. The
 * search methods read a fresh copy from the table rather than the cache.
 */
package com.renvovan.rainbowchat.logic.chat_friend.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.common.utils.StringUtils;
import com.eva.android.ArrayListObservable;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.sqlite.ChatHistoryTable;
import com.renvovan.rainbowchat.utils.GsonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 聊天界面临时聊天记录缓冲实现类（存在于内存中的聊天消息缓存列表）。
 *
 */
public class MessagesProvider
{
	private final static String TAG = MessagesProvider.class.getSimpleName();
	
	/**
	 * Cache of loaded conversations. Once an entry exists it is never reloaded from the database,
	 * even after removeMessages empties it.
	 */
	private HashMap<String, ArrayListObservable<ChatMsgEntity>> allFriendsMessages = new HashMap<String, ArrayListObservable<ChatMsgEntity>>();
	//专用于未收到应答包时的消息列表
	private HashMap<String, ChatMsgEntity> allFriendsMessagesGhostForNoReceived = new HashMap<String, ChatMsgEntity>();

	public MessagesProvider()
	{
	}


	/**
	 * 将聊天消息放入内存缓存队列并存入本地sqllite数据库中.
	 *  
	 * @param context
	 * @param me
	 */
	public void putMessage(Context context, String uid, ChatMsgEntity me)
	{
		Log.d(TAG,"putMessage   UID:"+uid+ "-----me:"+new Gson().toJson(me));
		ChatMsgEntity timeMe = null;
		// getMessages may load the history from the table on this first access, so the time-item
		// check below also sees stored messages.
		List<ChatMsgEntity> msgList = getMessages(context,uid).getDataList();

		boolean neededInserTimeItem;
		if (msgList==null || msgList.size() == 0) {
			neededInserTimeItem = true;
		} else {
			// A time item is inserted unless one is among the last three entries. With 5 entries
			// the loop checks indices 4, 3 and 2; with 2 entries it checks only 1 and 0.
			neededInserTimeItem = true;
			int size = msgList.size();
			for (int i = size - 1;i>=size -3 && i >= 0;i--) {
				if (msgList.get(i).getMsgType() == ChatMsgEntity.MsgType.chattingTimeMsg) {
					neededInserTimeItem = false;
					break;
				}
			}
		}

		if(neededInserTimeItem)
		{
			timeMe = new ChatMsgEntity();
			timeMe.setFingerPrintOfProtocal(Protocal.genFingerPrint());
			timeMe.setMsgType(ChatMsgEntity.MsgType.chattingTimeMsg);
			// Dating the time item 300 before the message keeps its date ahead of the message it
			// heads.
			timeMe.setDate(me.getDate()-300L);
			getMessages(context,uid).add(timeMe,false);//添加时间item对象
		}

		getMessages(context,uid).add(me);//添加实际聊天信息
		if(me.getFingerPrintOfProtocal() != null)
		{
			// Only messages that carry a fingerprint are tracked as awaiting a receipt, and a
			// repeated fingerprint replaces the earlier entry.
			allFriendsMessagesGhostForNoReceived.put(me.getFingerPrintOfProtocal(),me);
			Log.w(TAG, "【QoS------------A0】fingerPrint="+me.getFingerPrintOfProtocal()+"已发出，正在放入ghost列表中哦."+allFriendsMessagesGhostForNoReceived.size());
		}

		// The two-entry overload writes the time item before the message, matching their order in
		// memory.
		if(timeMe != null)
		    saveToSqlite(context, uid, me, timeMe);
		else
			saveToSqlite(context, uid, me);
	}



	/**
	 * 将聊天离线消息列表放入内存缓存队列并存入本地sqllite数据库中.
	 *
	 * @param context
	 * @param chatMsgList
	 */
	public void putOffLineMessages(Context context, String uid,List<ChatMsgEntity> chatMsgList)
	{
		Log.d(TAG,"putMessage   UID:"+uid+ "-----me:"+new Gson().toJson(chatMsgList));


		// Adds up to one type-15 entry for each unit of the list size modulo 3, stopping once the
		// position would lie past the end of the list. With 4 messages the
		// count is 1, and an entry goes in at index 3, dated 300 less than the message at index 2.
		// The caller's list is changed in place.
		int timeMsgCount = chatMsgList.size() % 3;
		for (int i = 0 ; i < timeMsgCount ; i++) {
			int insertPosition = timeMsgCount * 3 +i;
			// Positions start at count times 3. With 5 messages the count is 2 and the first
			// position is 6, which exceeds the size of 5, so the loop stops at once.
			if (insertPosition > chatMsgList.size())
				break;
			ChatMsgEntity timeMe = new ChatMsgEntity();
			timeMe.setFingerPrintOfProtocal(Protocal.genFingerPrint());
			timeMe.setMsgType(ChatMsgEntity.MsgType.chattingTimeMsg);
			//取list刚好在时间item之前那条数据，减去300间隔
			timeMe.setDate(chatMsgList.get(insertPosition -1).getDate()-300L);
			chatMsgList.add(insertPosition,timeMe);//添加时间item对象
		}


		//添加实际聊天信息
		ArrayListObservable<ChatMsgEntity> someoneMessages = allFriendsMessages.get(uid);
		// The batch joins the memory list only if this friend's conversation is already cached;
		// otherwise only the table receives it here.
		if (someoneMessages != null) {
			someoneMessages.add(chatMsgList, true);
		}

		// The saved list includes the time entries inserted above.
		saveToSqlite(context, uid, chatMsgList);
	}

	/**
	 * 取出用户用户与某个好友聊天消息列表
	 * @return
	 */
	public ArrayListObservable<ChatMsgEntity> getMessages(Context context, String uid)
	{
		ArrayListObservable<ChatMsgEntity> someoneMessages = allFriendsMessages.get(uid);
		// On first access for a uid a new list is filled from the table and cached. The return
		// re-reads the map, so the result is never null.
		if(someoneMessages==null){
			Log.d(TAG,"从数据库中拿数据");
			someoneMessages = new ArrayListObservable<ChatMsgEntity>();
			loadChatMessageHistory(context, someoneMessages, uid);
			allFriendsMessages.put(uid,someoneMessages);
		}else{
			Log.d(TAG,"没有从数据库中拿数据");
		}
		return allFriendsMessages.get(uid);
	}

	/**
	 * 取出用户用户与某个好友聊天消息列表
	 * @return
	 */
	public ArrayListObservable<ChatMsgEntity> getMessagesFromDataBas(Context context, String uid)
	{
		Log.d(TAG,"从数据库中拿数据");
		// Builds an uncached list on every call, leaving the cached conversation untouched. The
		// load also purges expired rows from the table.
		ArrayListObservable<ChatMsgEntity> someoneMessages = new ArrayListObservable<ChatMsgEntity>();
		loadChatMessageHistory(context, someoneMessages, uid);
		return someoneMessages;
	}

	/**
	 * 删除器本地聊天记录
	 * @param context
	 * @param uid 好友uid
	 * @param deleteLocalDatas true表示同时删除本地数据库中的聊天记录，否则只清空内存中的聊天记录
	 */
	@SuppressLint("CheckResult")
	public void removeMessages(Context context, String uid, boolean deleteLocalDatas)
	{
		ArrayListObservable<ChatMsgEntity> someoneMessages = allFriendsMessages.get(uid);
		if (someoneMessages != null) {
			// Clearing rather than removing the map entry keeps an empty cached list, so
			// getMessages will not reload history afterwards even while the table still holds it.
			someoneMessages.clear();
		}
		
		if (deleteLocalDatas) {
			deleteChatMessageHistory(context, uid);
		}
	}

	/**
	 * 删除器本地聊天记录
	 * @param context
	 * @param friend_uid 好友uid
	 */
	public void removeMessages(Context context, String friend_uid, ChatMsgEntity chatMsgEntity)
	{
		// getMessages may load the conversation first, so the removal has a list to act on.
		ArrayListObservable<ChatMsgEntity> someoneMessages = getMessages(context, friend_uid);
		someoneMessages.remove(chatMsgEntity);

		RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		// The table row is deleted by fingerprint alone, and only when local user info exists and
		// the friend uid is not null; otherwise only the memory copy goes.
		if (localRee != null&&friend_uid!=null)
		{
			removeMsgFromSqlit(context, chatMsgEntity.getFingerPrintOfProtocal());
		}

	}

	public void removeMessages(Context context,String friend_uid,String fp){
		ArrayListObservable<ChatMsgEntity> someoneMessages = getMessages(context, friend_uid);
		List<ChatMsgEntity> msgList = someoneMessages.getDataList();

		for (ChatMsgEntity msg : msgList) {
			// Only the first message with this fingerprint is removed, and the loop stops there
			// instead of continuing over the list after the removal.
			if (StringUtils.equals(msg.getFingerPrintOfProtocal(),fp)) {
				removeMessages(context,friend_uid,msg);
				break;
			}
		}

	}

	/**
	 * Deletes by fingerprint without checking for local user info; a failure is only logged.
	 */
	public void removeMsgFromSqlit(Context context,String fp){
		ChatHistoryTable chatHistoryTable = null;
		try
		{
			// 打开数据库连接
			chatHistoryTable = ChatHistoryTable.getInstance(context);
			chatHistoryTable.open();

			chatHistoryTable.deleteMsg(fp);
		}
		catch (Exception e)
		{
			Log.w(TAG, e);
		}
		finally
		{
			// 释放数据库连接（相当于释放jdbc连接）
			if (chatHistoryTable != null)
				try
				{
					chatHistoryTable.close();
				}
				catch (Exception e)
				{
				}
		}
	}

	/**
	 * Writes the entity to the table only; the cached list is not touched here.
	 */
	public void updateMsg(Context context,String uid,ChatMsgEntity chatMsgEntity){
		ChatHistoryTable chatHistoryTable = null;
		try
		{
			// 打开数据库连接
			chatHistoryTable = ChatHistoryTable.getInstance(context);
			chatHistoryTable.open();

			chatHistoryTable.updataMsg(uid,chatMsgEntity);
		}
		catch (Exception e)
		{
			Log.w(TAG, e);
		}
		finally
		{
			// 释放数据库连接（相当于释放jdbc连接）
			if (chatHistoryTable != null)
				try
				{
					chatHistoryTable.close();
				}
				catch (Exception e)
				{
				}
		}
	}

	/**
	 * 通知有数据变了，刷新界面啦
	 */
	public void notifyAllObserver(){
		for (String uid : allFriendsMessages.keySet()) {
			ArrayListObservable<ChatMsgEntity> aol = allFriendsMessages.get(uid);
			if (aol != null) {
				// Sends an update of type unknow with no payload to the observers of every cached
				// conversation, including emptied ones.
				ArrayListObservable.UpdateDataToObserver d = new ArrayListObservable.UpdateDataToObserver<String>(ArrayListObservable.UpdateTypeToObserver.unknow, null);
				aol.notifyObservers(d);
			}

		}
	}

	// ################################################ 聊天消息数据缓存、加载到sqllite的方法 BEGIN

	/**
	 * 聊天记录数据缓存到sqllite中的方法.
	 * 
	 * @param context
	 * @param chatMsgEntity 要存放本地的本条聊天消息数据对象
	 */
	protected void saveToSqlite(Context context, String uid, ChatMsgEntity chatMsgEntity)
	{
		RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		// When there is no local user info nothing is written, though putMessage has already added
		// the message to memory.
		if (localRee != null)
		{
			ChatHistoryTable chatMessageTable = null;
			try
			{
				// 打开数据库连接
				chatMessageTable = ChatHistoryTable.getInstance(context);
				chatMessageTable.open();

				chatMessageTable.insertHistory(localRee.getUser_uid(), uid, chatMsgEntity);
			}
			catch (Exception e)
			{
				Log.w(TAG, e);
			}
			finally
			{
				// 释放数据库连接（相当于释放jdbc连接）
				if (chatMessageTable != null)
					try
					{
						chatMessageTable.close();
					}
					catch (Exception e)
					{
					}
			}
		}
	}

	/**
	 * 聊天记录数据缓存到sqllite中的方法.
	 *
	 * @param context
	 * @param chatMsgEntityList 要存放本地的聊天消息数据对象列表
	 */
	protected void saveToSqlite(Context context, String uid,List<ChatMsgEntity> chatMsgEntityList)
	{
		RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		if (localRee != null)
		{
			ChatHistoryTable chatMessageTable = null;
			try
			{
				// 打开数据库连接
				chatMessageTable = ChatHistoryTable.getInstance(context);
				chatMessageTable.open();

				// All inserts share one open connection. An exception ends the loop, so the later
				// entries are not saved.
				for (ChatMsgEntity c : chatMsgEntityList) {
					chatMessageTable.insertHistory(localRee.getUser_uid(), uid, c);
				}


			}
			catch (Exception e)
			{
				Log.w(TAG, e);
			}
			finally
			{
				// 释放数据库连接（相当于释放jdbc连接）
				if (chatMessageTable != null)
					try
					{
						chatMessageTable.close();
					}
					catch (Exception e)
					{
					}
			}
		}
	}

	protected void saveToSqlite(Context context, String uid, ChatMsgEntity chatMsgEntity,ChatMsgEntity timeMe)
	{
		RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		if (localRee != null)
		{
			ChatHistoryTable chatMessageTable = null;
			try
			{
				// 打开数据库连接
				chatMessageTable = ChatHistoryTable.getInstance(context);
				chatMessageTable.open();

				chatMessageTable.insertHistory(localRee.getUser_uid(), uid, timeMe);
				chatMessageTable.insertHistory(localRee.getUser_uid(), uid, chatMsgEntity);
			}
			catch (Exception e)
			{
				Log.w(TAG, e);
			}
			finally
			{
				// 释放数据库连接（相当于释放jdbc连接）
				if (chatMessageTable != null)
					try
					{
						chatMessageTable.close();
					}
					catch (Exception e)
					{
					}
			}
		}
	}

	/**
	 * 从sqllite中记载聊天记录历史数据到聊天列表观察者中.
	 * 
	 * @param messageArray 聊天数据存放到的集合对象
	 */
	protected void loadChatMessageHistory(Context context, ArrayListObservable<ChatMsgEntity> messageArray, String uid)
	{
		if (messageArray != null)
		{
			RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
			if (localRee != null)
			{
				ChatHistoryTable chatMessageTable = null;
				try
				{
					// 打开数据库连接
					chatMessageTable = ChatHistoryTable.getInstance(context);
					chatMessageTable.open();

					// ** 删除过老的聊天消息（如果有过期）
					long oldBeDelete = chatMessageTable.deleteOldHistory(localRee.getUser_uid(), uid);
					Log.i(TAG, "删除与uid:" + uid + "的超出存储期限的老聊天消息完成，影响的行数为：" + oldBeDelete);

					// ** 载入本地的聊天消息记录（如果有）
					ArrayList<ChatMsgEntity> cachedChatMessageData = chatMessageTable.findHistory(localRee.getUser_uid(), uid);
					if (cachedChatMessageData != null && cachedChatMessageData.size() > 0)
					{
						// Each row is put at index 0, so the list ends up in reverse of the order
						// findHistory returned: rows A, B, C become C, B, A.
						for(ChatMsgEntity cme: cachedChatMessageData)
							messageArray.add(0, cme, false);

						Log.i(TAG, "与uid:" + uid + "本地历史记录读取完成，读取的行数为：" + cachedChatMessageData.size());
					}
					else
					{
						Log.i(TAG, "与uid:" + uid + "本地历史记录读取完成，但没有数据记录.");
					}
				}
				catch (Exception e)
				{
					Log.w(TAG, e);
				}
				finally
				{
					// 释放数据库连接（相当于释放jdbc连接）
					if (chatMessageTable != null)
						try
						{
							chatMessageTable.close();
						}
						catch (Exception e)
						{
						}
				}
			}
		}
	}

	/**
	 * 将本地数据库中的聊天记录删除掉
	 * @param context
	 * @param friendUid 好友uid
	 */
	protected void deleteChatMessageHistory(Context context, String friendUid)
	{
		RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		// Deletes every stored message between the local user and this friend, and does nothing
		// when either id is unavailable.
		if (localRee != null && friendUid != null)
		{
			ChatHistoryTable chatHistoryTable = null;
			try
			{
				// 打开数据库连接
				chatHistoryTable = ChatHistoryTable.getInstance(context);
				chatHistoryTable.open();

				chatHistoryTable.deleteHistory(localRee.getUser_uid(), friendUid);
			}
			catch (Exception e)
			{
				Log.w(TAG, e);
			}
			finally
			{
				// 释放数据库连接（相当于释放jdbc连接）
				if (chatHistoryTable != null)
					try
					{
						chatHistoryTable.close();
					}
					catch (Exception e)
					{
					}
			}
		}
	}
	// ################################################ 聊天消息数据缓存、加载到sqllite的方法 END

	

	/**
	 * 收到应答后，将对应消息从未收到应答的ghost列表中移除。
	 * @param fingerPrint
	 */
	public void friendReceivedMessage(String fingerPrint)
	{
		if(fingerPrint != null)
		{
			// Taking the entry out of the map is the receipt's only effect here; an unknown
			// fingerprint is ignored silently.
			ChatMsgEntity cme = allFriendsMessagesGhostForNoReceived.remove(fingerPrint);
			if(cme != null)
				Log.w(TAG, "【QoS------------R1】fingerPrint="+fingerPrint+"已收到应答，已从ghost中删除！"+allFriendsMessagesGhostForNoReceived.size());
		}
	}
	
	/**
	 * 返回专用于未收到应答包时的消息列表的对象引用。
	 * 
	 * @return
	 */
	public HashMap<String, ChatMsgEntity> getAllFriendsMessagesGhostForNoReceived()
	{
		// Returns the live map, so a caller's changes act directly on the tracking done here.
		return allFriendsMessagesGhostForNoReceived;
	}

	public List<ChatMsgEntity> findMsgByUidAndText(Context context,String uid,String text) {

		Log.d(TAG,"findMsgByUidAndText          uid:" + uid+"     text:" + text);
		List<ChatMsgEntity> resultList = new ArrayList<>();
		// Reads a fresh copy from the table, so messages held only in memory are not searched, and
		// the load purges expired rows.
		List<ChatMsgEntity> list = getMessagesFromDataBas(context,uid).getDataList();
		if (list != null && list.size() != 0) {
			for (ChatMsgEntity msgEntity : list) {
				if (msgEntity.getMsgType() != ChatMsgEntity.MsgType.comeText
						&& msgEntity.getMsgType() != ChatMsgEntity.MsgType.toText) continue;
				// Case-sensitive substring match; an empty search text matches every text message.
				if (msgEntity.getText().contains(text)) {
					Log.d(TAG,"加入搜索数据:\n" + GsonHelper.toString(msgEntity));
					resultList.add(msgEntity);
				} else {
					Log.d(TAG,"------------------这条不加入搜索数据:\n" + GsonHelper.toString(msgEntity));
				}
			}
		}

		return resultList;
	}

	public List<ChatMsgEntity> findMsgByVideoType(Context context,String uid) {

		List<ChatMsgEntity> resultList = new ArrayList<>();
		List<ChatMsgEntity> list = getMessagesFromDataBas(context,uid).getDataList();
		if (list != null && list.size() != 0) {
			for (ChatMsgEntity msgEntity : list) {
				if (msgEntity.getMsgType() != ChatMsgEntity.MsgType.comeVideo
						&& msgEntity.getMsgType()
						!= 12) continue;

				resultList.add(msgEntity);

			}
		}

		return resultList;
	}

	public List<ChatMsgEntity> findMsgByImageType(Context context,String uid) {

		List<ChatMsgEntity> resultList = new ArrayList<>();
		List<ChatMsgEntity> list = getMessagesFromDataBas(context,uid).getDataList();
		if (list != null && list.size() != 0) {
			for (ChatMsgEntity msgEntity : list) {
				if (msgEntity.getMsgType() != ChatMsgEntity.MsgType.comeImage
						&& msgEntity.getMsgType() != ChatMsgEntity.MsgType.toImage) continue;

				resultList.add(msgEntity);

			}
		}

		return resultList;
	}

	public List<ChatMsgEntity> findMsgByUidAndUserId(Context context,String uid,String userId) {

		List<ChatMsgEntity> resultList = new ArrayList<>();
		List<ChatMsgEntity> list = getMessagesFromDataBas(context,uid).getDataList();
		if (list != null && list.size() != 0) {
			for (ChatMsgEntity msgEntity : list) {
				// Filters on the sender uid stored in each message, not on the uid used to load
				// the conversation.
				if (StringUtils.equals(msgEntity.getUidForBBSCome(),userId)
						&&
						(msgEntity.getMsgType() == ChatMsgEntity.MsgType.comeText
						||msgEntity.getMsgType() == ChatMsgEntity.MsgType.toText)
						) {

					resultList.add(msgEntity);

				}

			}
		}

		return resultList;
	}


	/**
	 * 超时未收到应答，将对应消息从ghost列表中移除。
	 * 
	 * @param fingerPrint
	 */
	public void sendToFriendFaild(String fingerPrint)
	{
        if(fingerPrint != null)
		{
			// Works the same as a receipt, but the timeout is logged even when the fingerprint was
			// not being tracked.
			allFriendsMessagesGhostForNoReceived.remove(fingerPrint);
			
			Log.w(TAG, "【QoS------------R2】fingerPrint="+fingerPrint+"未收到应答且超时了，已从ghost中删除！"+allFriendsMessagesGhostForNoReceived.size());
		}
	}
}
