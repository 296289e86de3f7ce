package com.renvovan.rainbowchat.logic.alarm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.utils.DateTimeUtils;
import com.common.utils.StringUtils;
import com.eva.android.ArrayListObservable;
import com.eva.epc.common.util.CommonUtils;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.OfflineMsgDTO;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TMessageHelper;
import com.renvovan.rainbowchat.sqlite.AlarmsHistoryTable;
import com.renvovan.rainbowchat.utils.GsonHelper;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observer;

/**
 * 【通知提醒数据供应中心】
 * 「昵称 + 聊天内容的最后一行」的会话列表数据条目的显示就是该管理单元的作用。<br>
 * 
 */
public class AlarmsProvider{
	/**
	 * Holds the in-memory session list and mirrors friend-chat and temp-chat entries to sqlite.
	 * Message types used here are 1 add-friend request, 2 rejected request, 4 friend chat, 6, 7
	 * and 10 system entries, and 8 temp chat. Depending on the method, entries are matched by
	 * key1, by message type, or by their extra object.
	 */
	private final static String TAG = AlarmsProvider.class.getSimpleName();
	
	/** 应用的全局context对象 */
	private Context application = null;
	
	/**
	 * 是否已经触发过数据加载的标志。true表示数据已加载过，否则表示数据未加载，
	 * 通过该标志的控制，可以保证「加载本地聊天历史数据」的动作仅执行一次
	 */
	private boolean datasHasLoaded = false;  
	
	/** 
	 * 要显示的会话列表的原始Model数据。
	 */
	private ArrayListObservable<AlarmMessageDto> _alarmMessageData = new ArrayListObservable<AlarmMessageDto>();
	
	private void clear(){
		if(_alarmMessageData != null){
			_alarmMessageData.clear();
		}
	}
	
	/**
	 * 通知提醒数据对象，首页“消息”列表中的每一行数据绑定的就是该对象的内部List变量。<br>
	 */
	public ArrayListObservable<AlarmMessageDto> getAlarmsData()
	{
		// Created lazily so callers always get a non-null list.
		if(_alarmMessageData == null)
			_alarmMessageData = new ArrayListObservable<AlarmsProvider.AlarmMessageDto>();
		
		return _alarmMessageData;
	}
	
	/**
	 * 加载“消息”列表的数据（从本地加载）。<br>
	 * 
	 * 注意：数据只会被加载一次，再次调用将被忽略。
	 */
	public void loadDatasOnce()
	{
		if (!datasHasLoaded)
		{
			// 加载聊天本地历史消息数据
			loadAlarmHistory(application, _alarmMessageData);
			// 加载系统定义的内容到“消息”列表
			loadSystemDefineAlarms();
			// The flag is set even when nothing was loaded, for example with no logged-in user or
			// a sqlite error swallowed inside loadAlarmHistory. A later call does not retry.
			datasHasLoaded = true;
		}
		else
		{
			Log.d(TAG, "【NOTE】loadDatasOnce方法再次被调用，但数据已被载入过，本次载入将被忽略。");
		}
	}
	
	// 预留的方法：系统定义的消息通知可加到本方法中（目前方法体为空）
	private void loadSystemDefineAlarms()
	{
	}
	
	// 载入本地（sqlite）保存的会话缓存
	private void loadAlarmHistory(Context context, ArrayListObservable<AlarmMessageDto> alarmArray)
	{
		if(alarmArray != null)
		{
			// 读取当前登陆用户信息
			RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
			if (localRee != null)
			{
				AlarmsHistoryTable alarmsHistoryTable = null;
				try 
				{
					// 未置顶的会话数据从sqlite中加载并填充到界面上
					alarmsHistoryTable = AlarmsHistoryTable.getInstance(context);
					// Non-pinned records are read and inserted before pinned ones. Each record is
					// put at index 0, so the pinned batch ends up above the non-pinned batch, and
					// within each batch the order returned by findHistory is reversed. Swapping
					// the two reads would put pinned rows below normal ones.
					alarmsHistoryTable.open();
					// 读取本地sqlite的会话缓存
					ArrayList<AlarmMessageDto> cachedAlarmsHistoryData = alarmsHistoryTable.findHistory(localRee.getUser_uid(), AlarmsHistoryTable.FindHistotyType.OnlyNotAlwaysTopRecords);
					// 初始聊天列表界面的数据
					insertAlarmsHistoryData(alarmArray, cachedAlarmsHistoryData);
					
					// 添加置顶的会话数据到界面上
					ArrayList<AlarmMessageDto> cachedAlarmsHistoryData_onlyAlwaysTop = alarmsHistoryTable.findHistory(localRee.getUser_uid(), AlarmsHistoryTable.FindHistotyType.OnlyAlwaysTopRecords);
					// 初始聊天列表界面的数据
					insertAlarmsHistoryData(alarmArray, cachedAlarmsHistoryData_onlyAlwaysTop);
				} 
				catch (Exception e) 
				{
					Log.w(TAG, e);
				}
				finally 
				{
					if (alarmsHistoryTable != null)
						try 
						{ alarmsHistoryTable.close(); } catch (Exception e) {}
				}
			}
		}
	}
	
	// 初始聊天列表界面的数据(插入到列表头部)
	private void insertAlarmsHistoryData(ArrayListObservable<AlarmMessageDto> alarmArray, ArrayList<AlarmMessageDto> cachedAlarmsHistoryData) {
		if(cachedAlarmsHistoryData != null && cachedAlarmsHistoryData.size() > 0) {
			for(AlarmMessageDto cme : cachedAlarmsHistoryData) {
				// 如果要置入的数据在列表中尚不存在，则添加进来
				if(!isAmdAlreadyInList(cme, alarmArray.getDataList())) {
					// Inserted without notifying observers, so the initial load does not itself
					// refresh the UI.
					alarmArray.add(0, cme, false);
				}
			}
		}
	}
	
	// 只判断了key1，key1相同时就认为它是相同的数据
	private boolean isAmdAlreadyInList(AlarmMessageDto alarmMessageDto, ArrayList<AlarmMessageDto> listData) {
		boolean result = false;
		if(listData != null && listData.size() != 0) {
			for(AlarmMessageDto foreachData : listData) {
		        // Because only key1 is compared, a friend chat and a temp chat with the same uid,
		        // or a record present in both batches, collapse to whichever copy was inserted
		        // first. With the load order above, a key1 in both batches keeps its non-pinned
		        // copy.
		        if(StringUtils.equals(foreachData.getKey1(), alarmMessageDto.getKey1())) {
		        	result = true;
		        	break;
		        }
			}
		}
		return result;
	}
	
	/**
	 * 会话列表的数据对象AlarmMessageDto。<br>
	 * 
	 * 此类用于构造首页的“消息”列表的数据条目。
	 */
	public static class AlarmMessageDto
	{
		/** 是否允许新消息提醒 */
		private int isDisturb;
		/** 该Item想包含的用户标识信息（比如对于“好友聊天界面”，就可以在此字段放好友的UID） */
		private String key1;
		/** 该Item要显示的消息的消息类型（用于区别是系统公告消息、聊天消息还是群聊消息等） */
		private int messageType = 0;
		/** 该Item想显示的标题 */
		private String title = null;
		/** 该Item要显示的消息内容文字 */
		private String msgContent = null;
		/** 该Item要显示的消息日期（可以是收到该消息的时间等） */
		private long date = 0;
		/** 该Item要显示的旗标数字内容（通常是当前用户未读的该消息的条数） */
		private String flagNum = null;
		/** 该Item携带的任意额外信息 */
		private Object extraObj = null;
		/** 是否是一个常驻列表顶部的消息条目的标识（此类消息条目将显示在列表顶部） */
		private boolean alwaysTop = false;

		/** 是否允许发言(0能发言，1禁言) */
		private int disableTalk = 0;

		/**
		 * 是否禁言：0允许发言，1禁言。
		 */
		public int getDisableTalk() {
			return disableTalk;
		}

		public void setDisableTalk(int disableTalk) {
			this.disableTalk = disableTalk;
		}

		public int getIsDisturb() {
			return isDisturb;
		}

		public void setIsDisturb(int isDisturb) {
			this.isDisturb = isDisturb;
		}

		public String getKey1() {
			return key1;
		}

		public void setKey1(String key1) {
			this.key1 = key1;
		}

		public int getMessageType() {
			return messageType;
		}

		public void setMessageType(int messageType) {
			this.messageType = messageType;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getMsgContent() {
    		return msgContent;
    	}

    	public void setMsgContent(String msgContent) {
    		this.msgContent = msgContent;
    	}

    	public long getDate() {
    		return date;
    	}
    	
    	// 会话列表中显示的友好格式的时间描述
    	public String getDateHuman() {
			return DateTimeUtils.getTimeStringAutoShort(OfflineMsgDTO.getDateTime(date));
		}

    	public void setDate(long date) {
    		this.date = date;
    	}

    	public String getFlagNum() {
    		return flagNum;
    	}

    	public void setFlagNum(String flagNum) {
    		this.flagNum = flagNum;
    	}

    	public boolean isAlwaysTop() {
    		return alwaysTop;
    	}

    	public void setAlwaysTop(boolean alwaysTop) {
    		this.alwaysTop = alwaysTop;
    	}

    	public void setExtraObj(Object extraObj) {
    		this.extraObj = extraObj;
    	}

    	public Object getExtraObj() {
    		return this.extraObj;
    	}
    	
    	/**
    	 * 取出临时聊天消息中的对象：MsgBody4Guest格式。
    	 * 
    	 * @return 如果取出的Object可被转型成MsgBody4Guest类型则返回之，否则返回null
    	 */
    	public MsgBody4Guest getExtraObj_for_tempChatMessage() {
    		return (extraObj instanceof MsgBody4Guest) ? (MsgBody4Guest)extraObj : null;
    	}
    	// 用于会话历史数据从sqlite中读取后转成DTO时用
    	public void setExtraObj_for_tempChatMessage(String extraObjJason) {
    		// Gson throws on malformed JSON, and the exception reaches the caller. For a null
    		// string Gson returns null, which leaves extraObj null.
    		this.setExtraObj(new Gson().fromJson(extraObjJason, MsgBody4Guest.class));
    	}

    	/**
    	 * 取出聊天消息中的对象：RosterElementEntity格式。
    	 * 
    	 * @return 如果取出的Object可被转型成RosterElementEntity类型则返回之，否则返回null
    	 */
    	public RosterElementEntity getExtraObj_for_reviceMessage() {
    		return (extraObj instanceof RosterElementEntity) ? (RosterElementEntity)extraObj : null;
    	}
    	// 用于会话历史数据从sqlite中读取后转成DTO时用
    	public void setExtraObj_for_reviceMessage(String extraObjJason) {
    		this.setExtraObj(new Gson().fromJson(extraObjJason, RosterElementEntity.class));
    	}
    	
    	/**
    	 * 取出添加被拒时对方的用户信息对象，即：RosterElementEntity格式。
    	 * 
    	 * @return 如果取出的Object可被转型成RosterElementEntity类型则返回之，否则返回null
    	 */
    	public RosterElementEntity getExtraObj_for_addFriendBeReject() {
    		// Rejection entries (type 2) store the rejecting user as a RosterElementEntity, so the
    		// chat accessor serves here as well.
    		return getExtraObj_for_reviceMessage();
    	}
    	
    	@Override
    	public String toString() {
    		return "[AlarmMessageDto]messageType="+this.messageType+", title="+this.title+", msgContent="+this.msgContent+", date="+date+", flagNum="+flagNum
    				+", extraObj="+extraObj;
    	}
	}
	
	/**
	 * 创建数据供应中心对象管理器。
	 * 
	 * @param application
	 */
	public AlarmsProvider(Context application) 
	{
		this.application = application;
	}
	
	/**
	 * 用户想添加一条”消息“列表的数据条目时通常调用本方法即可。<br>
	 * 
	 * @param amd {@link AlarmMessageDto}的对象实例
	 * @return 本方法将返回添加进”消息“列表中的数据对象amd本身（如果正常添加进去的话）
	 */
	public AlarmMessageDto addAlarm(AlarmMessageDto amd)
	{
		Log.d("会话列表异常", "插入数据" + GsonHelper.toString(amd));
		return addAlarm(amd, true);
	}
	
	public AlarmMessageDto addAlarm(AlarmMessageDto amd, boolean notifyObserver)
	{
		// getFirstAvailableIndex never returns -1, so entries added through here are always
		// inserted.
		return addAlarm(getFirstAvailableIndex(amd.isAlwaysTop()), amd, notifyObserver);
	}
	
	/**
	 * 添加一条数据到”消息“列表的指定索引位置上。
	 * 
	 * @param index
	 *            要插入的索引位置
	 * @param amd
	 *            {@link AlarmMessageDto}的对象实例
	 * @param notifyObserver
	 *            是否需要通知UI更新（true是，否则不通知）
	 * @return 本方法将返回添加进”消息“列表中的数据对象amd本身（如果正常添加进去的话）
	 */
	private AlarmMessageDto addAlarm(int index, AlarmMessageDto amd, boolean notifyObserver)
	{
		// When the index is -1, insertion is skipped but amd is still returned, so the return
		// value does not show whether it was added.
		if(index != -1)
			getAlarmsData().add(index, amd, notifyObserver);
		return amd;
	}

	/** 
	 * 删除”消息“列表的数据条目，同时删除所关联的本地会话缓存和聊天记录。
	 * 
	 * @param context 
	 * 		应用的context对象，用于删除本地数据的Sqlite操作
	 * @param index
	 *            要删除的数据条目索引位置（本方法会做范围检查）
	 * @param notifyObserver
	 *            是否需要通知UI更新（true是，否则不通知）
	 */
	public void removeAlarm(Context context, int index, boolean notifyObserver)
	{
		removeAlarm(context, index, notifyObserver, true, true);
	}
	
	/**
	 * 删除”消息“列表的数据条目（是否删除本地数据以参数控制）。
	 * 
	 * @param context 
	 * 		应用的context对象，用于删除本地数据的Sqlite操作
	 * @param index
	 *            要删除的数据条目索引位置（本方法会做范围检查）
	 * @param notifyObserver
	 *            是否需要通知UI更新（true是，否则不通知）
	 * @param deleteAlarmLocalData
	 *           是否删除sqlite中该会话的缓存记录（true删除，否则不删除）
	 * @param deleteChatMessageLocalDatas
	 *           是否同时删除该会话的本地聊天记录（仅在deleteAlarmLocalData为true时有效）
	 */
	public void removeAlarm(Context context, int index, boolean notifyObserver, boolean deleteAlarmLocalData, boolean deleteChatMessageLocalDatas)
	{
		// An invalid index only logs a warning, and that includes the -1 the lookup methods return
		// for "not found". Callers such as addATempChatMsgAlarm and addChatMessageAlarm rely on
		// this to remove an entry only when one exists.
		if(!checkIndexValid(index))
		{
			Log.w(TAG, "无效的索引位置：index="+index+"，实际上当前列表数据个数="+getAlarmsData().getDataList().size());
		}
		else
		{
			// 同时把本地数据也删除了
			if(deleteAlarmLocalData)
			{
				// The entry is read before the list removal at the end, so local data is deleted
				// first and the row second. Entries of types other than 4 and 8 are removed from
				// the list with no sqlite cleanup.
				AlarmMessageDto willRemove = getAlarmsData().getDataList().get(index);
				// 读取当前登陆用户信息
				RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
				// 仅处理“好友聊天消息”（类型4）和“临时聊天消息”（类型8）
				if(localRee != null && willRemove != null 
						&& (willRemove.getMessageType() == AlarmMessageType.reviceMessage 
								|| willRemove.getMessageType() == AlarmMessageType.tempChatMessage))
				{
					// ** 取得要移出的会话的真实发送者的uid
					String srcUid = null;
					// 会话类型为“好友聊天消息”时的处理
					if(willRemove.getMessageType() == AlarmMessageType.reviceMessage)
					{
						RosterElementEntity srcUserInfo = willRemove.getExtraObj_for_reviceMessage();
						if(srcUserInfo != null)
							srcUid = srcUserInfo.getUser_uid();
					}
					// 会话类型为“临时聊天消息”的情况
					else if(willRemove.getMessageType() == AlarmMessageType.tempChatMessage)
					{
						MsgBody4Guest srcUserInfo = willRemove.getExtraObj_for_tempChatMessage();
						if(srcUserInfo != null)
							srcUid = srcUserInfo.getF();
					}
					
					// 如果上面取出了会话发送者的uid，那么就开始删除sqlite中的会话缓存
					if(srcUid != null)
					{
						// The peer uid comes from the attached extra object, not from key1. When
						// that object is missing or of another class, no local data is deleted,
						// but the list row is still removed below.
						AlarmsHistoryTable alarmsHistoryTable = null;
						try 
						{
							alarmsHistoryTable = AlarmsHistoryTable.getInstance(context);
							alarmsHistoryTable.open();
							// 删除“好友间聊天”的缓存消息
							if(willRemove.getMessageType() == AlarmMessageType.reviceMessage)
								alarmsHistoryTable.deleteHistoryForFriendChat(localRee.getUser_uid(), srcUid);
							// 删除“临时聊天消息”的缓存消息
							else if(willRemove.getMessageType() == AlarmMessageType.tempChatMessage)
								alarmsHistoryTable.deleteHistoryForTempChat(localRee.getUser_uid(), srcUid);
							
							// 如果需要就同时把本地对应的全部聊天记录也删除
							if(deleteChatMessageLocalDatas
									&& (willRemove.getMessageType() == AlarmMessageType.reviceMessage || willRemove.getMessageType() == AlarmMessageType.tempChatMessage))
							{
								// Reached only after the sqlite delete returned without an
								// exception. If that delete throws, the messages stay but the row
								// is still removed. deleteChatMessageLocalDatas has no effect when
								// deleteAlarmLocalData is false.
								ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().removeMessages(context, srcUid, true);
							}
						} 
						catch (Exception e) 
						{
							Log.w(AlarmsActivity.class.getSimpleName(), e);
						}
						finally 
						{
							if (alarmsHistoryTable != null)
								try 
								{ alarmsHistoryTable.close(); } catch (Exception e) {}
						}
					}
				}
			}
			
			// 从列表中删除该条目
			getAlarmsData().remove(index, notifyObserver);
		}
	}
	
	/** 将”消息“列表的指定索引位置的未读数重置为0。 */
	private AlarmMessageDto resetFlagNum(int index)
	{
		return resetFlagNum(index, 0);
	}
	
	/** 
	 * 将”消息“列表的指定索引位置的未读数重置为参数指定的值。 
	 * 
	 * @return 
	 * 		更新后的数据对象，索引无效时返回null
	 * */
	private AlarmMessageDto resetFlagNum(int index, int flagNumToReset)
	{
		if(checkIndexValid(index))
		{
			AlarmMessageDto dto = getAlarmsData().get(index);
			dto.setFlagNum(""+flagNumToReset);
			return dto;
		}
		// Callers skip the sqlite save when this returns null.
		return null;
	}
	
	private void accumulateFlagNum(int index, int flagNumToAdd)
	{
		if(checkIndexValid(index))
		{
			AlarmMessageDto amd = getAlarmsData().get(index);
			if(amd != null)
			{
				// Clamped at zero: a stored "3" with an increment of -5 gives "0". An invalid
				// index changes nothing.
				int totalFlagNum = CommonUtils.getIntValue(amd.getFlagNum()) + flagNumToAdd;
				amd.setFlagNum("" + (totalFlagNum < 0 ? 0: totalFlagNum) );
			}
		}
	}
	
	/** 获取”消息“列表的当前未读聊天条数。  */
	public int getFlagNum(int index)
	{
		if(checkIndexValid(index))
		{
			AlarmMessageDto amd = getAlarmsData().get(index);
			if(amd != null)
				return CommonUtils.getIntValue(amd.getFlagNum());
		}
		// Also returned for -1 and any other invalid index, so "not found" and "nothing unread"
		// look the same to the caller.
		return 0;
	}
	
	/** 检查索引范围的有效性。 */
	public boolean checkIndexValid(int index)
	{
		// 小于0 或大于最后一条有效的索引值时，数据不合法
		if( index < 0 || index > (getAlarmsData().getDataList().size()-1) )
			return false;
		// The valid range is 0 to size-1, so for an empty list every index is invalid.
		return true;
	}
	
	/**
	 * 找到一个可插入的index位置。
	 * 
	 * @param forAlwayTop
	 * 		如果为true表示是来自“常驻顶部”的栏目，否则表示是来自正常消息的栏目
	 * @return 可插入的索引位置
	 */
	private int getFirstAvailableIndex(boolean forAlwayTop)
	{
		// Pinned entries always go to index 0. A normal entry goes to the first index not held by
		// a pinned entry, so pinned rows stay above it. Example: [top, top, normal] gives index 2.
		// With [top, top] the scan finds nothing, index stays 0, and the check after the loop
		// moves it to the list size, which is 2. The result is never -1.
		int index = 0;
		if(forAlwayTop || getAlarmsData().getDataList() == null || getAlarmsData().getDataList().size() == 0)
		{
			index = 0;
		}
		else
		{
			for(int i = 0; i < getAlarmsData().getDataList().size(); i++)
			{
				AlarmMessageDto amd = getAlarmsData().getDataList().get(i);
				//找到第一个不为“常驻顶部”类型的消息
				if(!amd.isAlwaysTop())
				{
					index = i;
					break;
				}
			}
			// 全部都是“常驻顶部”的条目，则直接在末尾追加
			if(getAlarmsData().getDataList().get(index).isAlwaysTop())
				index = getAlarmsData().getDataList().size();
		}

		Log.i(TAG, "【首页\"消息\"的可插入索引】当前计算的可插入index="+index+", forAlwayTop="+forAlwayTop);
		return index;
	}
	
	// ------------------------------------------------------------------------------------------ BBS推送消息管理方法 begin
	
	/**
	 * 首页“BBS”的标题行的数据对象的动态数据表示类。<br>
	 * 数据变化时会通知所设置的观察者。
	 */
	public static class BBSAlarmDataObservable
	{
		/**
		 * BBS消息数据存放对象。
		 */
		private AlarmMessageDto data = null;
		
		/**
		 * BBS消息数据对象变化时的观察者。
		 */
		private Observer observer = null;
		
		/**
		 * 设置BBS显示行所要显示的数据。
		 * 
		 * @param title
		 *            BBS的标题
		 * @param msg
		 *            BBS消息
		 * @param date
		 *            BBS的发布日期
		 * @param friendUID
		 *            BBS发起人的uid
		 * @param flagNum
		 *            BBS的未读条数
		 */
		public void setData(String title, String msg, long date, String friendUID, String flagNum)
		{
			if(data == null)
				data = new AlarmMessageDto();
				
			data.setTitle(title);
			data.setMsgContent(msg);
			data.setDate(date);
			// extraObj holds the uid string here, so the typed getExtraObj_for_* accessors return
			// null for the BBS entry. The fixed key1 is set again on every call.
			data.setExtraObj(friendUID);
			data.setFlagNum(flagNum);
			data.setKey1("--------BBS-ALARM");
			
			// The observer is notified on every call, including the first one. It receives a null
			// Observable and the DTO.
			this.notifyObserver();
		}
		
		/**
		 * 获取BBS显示行的未读条数（无数据时为0）。
		 */
		public int getFlagNum()
		{
			// Returns 0 before any data has been set.
			return CommonUtils.getIntValue((data == null)?"0":data.getFlagNum());
		}
		
		/**
		 * 重置BBS信息的未读数量为0。
		 */
		public void resetFlagNum()
		{
			if(data != null)
			{
				data.setFlagNum("0");
				notifyObserver();
			}
		}
		
		private void notifyObserver()
		{
			if(this.observer != null)
			{
				observer.update(null, data);
			}
		}

		public void setObserver(Observer observer) {
			this.observer = observer;
		}
	}

	/**
	 * 本对象内包装的BBS消息绑定的对象。<br>
	 */
	private BBSAlarmDataObservable bbsAlarmDataObservable = new BBSAlarmDataObservable();
	
	/**
	 * 获得BBS消息绑定的对象。
	 * 
	 * @return BBS消息绑定的对象
	 */
	public BBSAlarmDataObservable getBBSAlarmData()
	{
		return bbsAlarmDataObservable;
	}
	
	/**
	 * 添加或更新一条BBS消息记录到首页“BBS”的标题行中。
	 * 
	 * @param tcmd
	 * @param flagNumToAdd
	 */
	public void setBBSMsgAlarm(MsgBody4Guest tcmd, int flagNumToAdd)
	{
		if(application != null && tcmd != null)
		{
			BBSAlarmDataObservable ado = getBBSAlarmData();
			// The new unread count is the current count plus the increment: 2 plus 1 gives "3".
			// The date is always the current time.
			ado.setData(tcmd.getNickName(), ChatDataHelper.parseMessageForShow(application, tcmd.getM(), tcmd.getTy()), ToolKits.getTimeStamp(), tcmd.getF(), String.valueOf((ado.getFlagNum()+flagNumToAdd)) );
		}
	}
	
	// ------------------------------------------------------------------------------------------ BBS推送消息管理方法 end
	
	
	/////////////////////////////// 首页-【陌生人消息-begin】

	/**
	 * 本地添加一条临时聊天消息到“消息”列表，不增加未读数字。
	 * 
	 * @param context 不为null
	 * @param msgType 要添加的消息的类型
	 * @param friendUid 好友或客人的UID
	 * @param friendName 好友或客人的昵称
	 * @param msg 要添加的临时消息的内容
	 */
	public static void addATempChatMsgAlarmForLocal(Context context, int msgType, String friendUid, String friendName, String msg)
	{
		// Requires a logged-in user, since a null getLocalUserInfo() throws here.
		MsgBody4Guest tcmdForLocalShow =
				TMessageHelper.constructTempChatMsgDTO(context, msgType, friendUid, friendName
						, ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid(), msg);
		ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addATempChatMsgAlarm(
				context, tcmdForLocalShow, 0, 0);	// 时间为0表示使用当前时间，未读数不增加
	}
	
	/**
	 * 添加客人消息到“消息”列表。
	 * 
	 * @param context 不为null
	 * @param tcmd 要添加的tcmd临时消息格式
	 * @param time 要添加的临时消息的时间
	 * @param flagNumToAdd 要添加的消息的未读条数
	 */
	public void addATempChatMsgAlarm(Context context, MsgBody4Guest tcmd, long time, int flagNumToAdd)
	{
		// A uid holds either a friend-chat entry (type 4) or a temp-chat entry (type 8), not both.
		// Any friend-chat entry for this sender is removed first together with its sqlite record,
		// while its chat messages are kept. addChatMessageAlarm does the reverse.
		if(application != null && tcmd != null)
		{
			// 检查该uid的好友聊天会话条目是否已存在列表中
			int exitstsFriendChatIndex = getChatMessageIndex(tcmd.getF());
			// 如已存在则先删除之（含sqlite中的会话缓存，但不删除聊天记录）
			removeAlarm(context, exitstsFriendChatIndex, true, true, false);
			
			// 列表中不存在该临时聊天消息的会话条目时，新建之
			if(!addSameTempChatMsgDTO(tcmd, time, flagNumToAdd))
			{
				AlarmMessageDto amd = new AlarmMessageDto();
				amd.setMessageType(AlarmMessageType.tempChatMessage);

				amd.setTitle(application.getString(R.string.sns_friend_strange_message_form_title)
						+ (CommonUtils.isStringEmpty(tcmd.getNickName(), true)?"":" - "+tcmd.getNickName()));
				amd.setMsgContent(ChatDataHelper.parseMessageForShow(application, tcmd.getM(), tcmd.getTy()));
				// A time of 0 or below means the current time.
				amd.setDate(time <= 0 ? ToolKits.getTimeStamp() : time);
				amd.setFlagNum(""+flagNumToAdd);
				// ** 此关键值置放的是对方的UID
				amd.setKey1(tcmd.getF());
				amd.setExtraObj(tcmd);

				// 添加到会话列表中
				addAlarm(amd);
				// 添加到sqlite
				saveTempChatMessageAlarmToSqlite(application, tcmd.getF(), amd);
			}
		}
	}
	
	/**
	 * 如“临时聊天消息”的会话条目已经存在，则更新之。
	 * 
	 * @param tcmd
	 * @param time
	 * @param flagNumToAdd
	 * @return true表示已存在并已更新，否则返回false
	 */
	private boolean addSameTempChatMsgDTO(MsgBody4Guest tcmd, long time, int flagNumToAdd)
	{
		boolean result = false;
		
		// 检测该新临时消息中的用户是否已存在消息列表中（并获得消息对象在大列表中的索引）
		int index = getTempChatMessageIndex(tcmd.getF());
		if(index != -1)
		{
			AlarmMessageDto amd = getAlarmsData().getDataList().get(index);
			amd.setMsgContent(ChatDataHelper.parseMessageForShow(application, tcmd.getM(), tcmd.getTy()));
			amd.setDate(time <= 0 ? ToolKits.getTimeStamp() : time);
			// No clamp here. A stored "1" plus an increment of 2 gives "3".
			amd.setFlagNum(""+(CommonUtils.getIntValue(amd.getFlagNum()) + flagNumToAdd));
			amd.setExtraObj(tcmd);
			// Removed without notifying, then re-added through addAlarm, which notifies once. The
			// entry moves to the first non-pinned slot, or to index 0 if it is pinned, because its
			// alwaysTop flag is kept.
			getAlarmsData().remove(index, false);
			addAlarm(amd);
			saveTempChatMessageAlarmToSqlite(application, tcmd.getF(), amd);
			result = true;
		}
		
		return result;
	}
	
	/** 获得临时聊天消息对象在会话列表中对应会话条目的数组索引位置。 */
	private int getTempChatMessageIndex(String uid)
	{
		int index = -1;
		
		for(int i = 0; i < getAlarmsData().getDataList().size(); i++)
		{
			AlarmMessageDto amd = getAlarmsData().getDataList().get(i);
			// 类型8为临时聊天消息
			if(amd.getMessageType() == AlarmMessageType.tempChatMessage)
			{
				// Every type-8 entry must carry a MsgBody4Guest with a non-null getF(), or this
				// throws NullPointerException. Matching is on the extra object's sender, not on
				// key1.
				MsgBody4Guest tempChatMsg = amd.getExtraObj_for_tempChatMessage();
				if(tempChatMsg.getF().equals(uid))
				{
					index = i;
					break;
				}
			}
		}

		return index;
	}
	
	/** 获取本地临时聊天消息界面的当前未读聊天条数。 */
	public int getTempChatMessageFlagNum(String uid)
	{
		return getFlagNum(getTempChatMessageIndex(uid));
	}
	
	/** 重置本地临时聊天消息界面的当前未读聊天条数为0。 */
	public void resetTempChatMessageFlagNum(String uid)
	{
		resetTempChatMessageFlagNum(uid, 0);
	}
	
	/**
	 * 设置本地临时聊天消息界面的当前未读聊天条数为参数指定的值。
	 * 
	 * @param uid
	 *            指定临时聊天消息条目所对应的用户uid
	 * @param flagNumToReset
	 *            要设置的未读条数的值
	 */
	private void resetTempChatMessageFlagNum(String uid, int flagNumToReset)
	{
		AlarmMessageDto afterUpdate = resetFlagNum(getTempChatMessageIndex(uid), flagNumToReset);
		// 将更新后的数据保存到sqlite中
		if(afterUpdate != null)
			saveTempChatMessageAlarmToSqlite(application, uid, afterUpdate);
	}
	
	/**
	 * 保存临时聊天消息的会话条目到sqlite中。
	 * 
	 * @param context 系统的context对象
	 * @param srcUid 临时聊天消息的真实发送者uid，用于检索，以避免重复插入同一记录
	 * @param amd  要保存的会话条目数据对象
	 */
	private void saveTempChatMessageAlarmToSqlite(Context context, String srcUid, AlarmMessageDto amd)
	{
		// 读取当前登陆用户信息
		RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		if (localRee != null)
		{
			AlarmsHistoryTable alarmHistoryTable = null;
			try 
			{
				alarmHistoryTable = AlarmsHistoryTable.getInstance(context);
				// Update first and insert only when no row changed, so there is one record per
				// pair of local uid and srcUid. Failures are only logged, and the in-memory list
				// has already been changed.
				alarmHistoryTable.open();
				// 尝试更新，如果更新失败则插入之（即：代表之前根本不存在该条记录）
				if(alarmHistoryTable.updateAlarmHistoryForTempChat(localRee.getUser_uid(), srcUid, amd) <= 0)
				{
					alarmHistoryTable.insertAlarmHistoryForTempChat(localRee.getUser_uid(), srcUid, amd);
				}
			} 
			catch (Exception e) 
			{
				Log.w(TAG, e);
			}
			finally 
			{
				if (alarmHistoryTable != null)
					try 
					{ alarmHistoryTable.close(); } catch (Exception e) {}
			}
		}
	}
	
	/////////////////////////////// 首页-【陌生人消息-end】
	
	
	
	//////////////////////////////////////////// 【首页-“系统公告、新手帮助、常见问题”栏目】的管理实现
	
	/** 添加常见问题类型的系统公告到"消息"列表顶部。 */
	public void addSystemQAndAAlarm()
	{
		if(application != null)
			addSystemDefineAlarm(7, application.getString(R.string.main_alarms_list_view_qna_title), application.getString(R.string.app_name2)+application.getString(R.string.main_alarms_list_view_qna_text));
	}
	
	/** 添加"新手帮助"类型的系统公告到"消息"列表顶部。 */
	public void addFirstUseSystemAlarm()
	{
		if(application != null)
			addSystemDefineAlarm(6, application.getString(R.string.main_alarms_list_view_help_title), application.getString(R.string.main_alarms_list_view_help_text));
	}

	/** 添加系统公告到"消息"列表顶部。 */
	public void addSystemNoticeAlarm()
	{
		if(application != null)
			addSystemDefineAlarm(10, application.getString(R.string.main_alarms_list_view_notice_title), application.getString(R.string.main_alarms_list_view_notice_text));
	}
	
	/**
	 * 添加一条指定类型、标题、和内容的系统公告到“消息”列表的顶部。<br>
	 * 
	 * @param type
	 * 		消息类型
	 * @param title
	 * 		该消息的主题（在首页消息列表的标题行中显示）
	 * @param messageContent
	 * 		该消息的正文
	 */
	public void addSystemDefineAlarm(int type, String title, String messageContent)
	{
		AlarmMessageDto amd = new AlarmMessageDto();
		amd.setMessageType(type);
		amd.setTitle(title);
		amd.setMsgContent(messageContent);
		amd.setDate(ToolKits.getTimeStamp());
		amd.setKey1("-------system-alarm"+type);
		
		// Inserted straight at index 0, above pinned entries too, without going through
		// getFirstAvailableIndex. key1 is built from the type, so each system type has its own
		// key, but a second call adds a second entry with the same key1.
		addAlarm(0, amd, true);
	}
	
	/** 判断一个给定的消息类型是否为系统定义的公告类型（新手帮助、系统公告、常见问题）。  */
	public static boolean isSystemDefineAlarm(int alarmMessageType)
	{
		// These are the types used by addFirstUseSystemAlarm (6), addSystemQAndAAlarm (7) and
		// addSystemNoticeAlarm (10).
		return alarmMessageType == 6
				|| alarmMessageType == 10
				|| alarmMessageType == 7;
	}
	
	//////////////////////////////////////////// 【首页-“系统公告、新手帮助、常见问题”栏目】的管理实现
	

	//////////////////////////////////////////// 【首页-“好友消息”类】的管理实现
	
	/**
	 * 添加好友成功的提示消息到“消息”列表中。
	 * 
	 * @param context 不为null
	 * 
	 * @param currentChattingUser
	 *            本次聊天交互的对手方用户信息
	 */
	public void addChatMsgAlarmForAddSuccess(Context context, RosterElementEntity currentChattingUser)
	{
		if(currentChattingUser != null) {
			String message = currentChattingUser.getNickname()+"已是您的好友了，点击开始聊天吧...";
			ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, currentChattingUser, message, 0);
		}
	}
	
	/**
	 * 本地往“消息”列表中插入一条新聊天消息记录。
	 * 
	 * @param context 不为null
	 * 
	 * @param currentChattingUser
	 *            本次聊天交互的对手方用户信息
	 * @param message
	 *            原始的要展示的聊天消息字符串内容
	 * @param messageType
	 *            所要显示的消息类别
	 */
	public static void addChatMsgAlarmForLocal(Context context, RosterElementEntity currentChattingUser, String message, int messageType)
	{
		String messageContentForShow = ChatDataHelper.parseMessageForShow(context, message, messageType);
		ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, currentChattingUser, messageContentForShow, 0);	// 未读数不增加
	}
	
	/**
	 * 本地往“消息”列表中插入一条新群聊消息记录。
	 * 
	 * @param context 不为null
	 * @param currentChattingUser 本次会话（群聊）的对象
	 * @param fromUserName 消息的发送者nickname
	 * @param message 原始的要展示的聊天消息字符串内容
	 * @param messageType 所要显示的消息类别
	 */
	public static void addGourpChatMsgAlarmForLocal(Context context, RosterElementEntity currentChattingUser, String fromUserName, String message, int messageType)
	{
		String messageContentForShow = GChatDataHelper.parseMessageForShow(context, fromUserName, message, messageType);
		ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, currentChattingUser, messageContentForShow, 0);	// 未读数不增加
	}
	
	/**
	 * 添加或更新一条聊天消息的会话条目并刷新UI。
	 * <p>
	 * 本方法会根据消息的发送者插入新的会话条目或更新已经存在的会话条目的显示数据信息。
	 * 
	 * @param context 不为null
	 * @param srcUserInfo
	 *            消息的发送者的信息
	 * @param messageContentForShow
	 *            消息内容
	 * @param flagNumToAdd
	 *            消息未读数量的增量
	 */
	public void addChatMessageAlarm(Context context, RosterElementEntity srcUserInfo, String messageContentForShow, int flagNumToAdd)
	{
		if(srcUserInfo != null)
		{
			Log.d("会话列表异常", "addChatMessageAlarm    在会话列表中添加数据");
			// 如果该uid已有临时聊天消息的会话条目，先删除之
			int index = ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().getTempChatMessageIndex(srcUserInfo.getUser_uid());
			// Removes this uid's temp-chat entry and its sqlite record but keeps the chat
			// messages. An index of -1 makes this call do nothing.
			ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().removeAlarm(context, index, true, true, false);
			if(!updateChatMessageAlarm(srcUserInfo, messageContentForShow, flagNumToAdd))
			{
				Log.d("会话列表异常", "开始插入数据");
				AlarmMessageDto amd = new AlarmMessageDto();
				amd.setMessageType(AlarmMessageType.reviceMessage);
				amd.setTitle( MessageFormat.format(application.getString(R.string.alarms_provider_message_say), srcUserInfo.getNickname()));
				amd.setMsgContent(messageContentForShow);
				amd.setDate(ToolKits.getTimeStamp());
				amd.setFlagNum(""+flagNumToAdd);
				amd.setKey1(srcUserInfo.getUser_uid());
				amd.setExtraObj(srcUserInfo);

				// 添加到会话列表中
				addAlarm(amd);
				// 添加到sqlite
				saveChatMessageAlarmToSqlite(application, srcUserInfo.getUser_uid(), amd);
			}
		}
	}
	
	/**
	 * 本地尝试更新“消息”列表中对应的消息条目数据。
	 * 
	 * @param srcUserInfo
	 *            消息的发送者的信息
	 * @param messageContentForShow
	 *            消息内容
	 * @param flagNumToAdd
	 *            消息未读数量的增量
	 * @return true表示更新成功，false表示”消息“列表中尚不存在此对象指定的数据条目
	 */
	private boolean updateChatMessageAlarm(RosterElementEntity srcUserInfo, String messageContentForShow, int flagNumToAdd)
	{
		boolean result = false;
		Log.d("会话列表异常", "更新或插入数据");
		// 检测该新消息中的好友是否已存在消息列表中（并获得消息对象在大列表中的索引）
		int index = getChatMessageIndex(srcUserInfo.getUser_uid());
		if(index != -1)
		{
			Log.d("会话列表异常", "更新");
			AlarmMessageDto amd = getAlarmsData().getDataList().get(index);
			amd.setTitle(srcUserInfo.getNickname());
			amd.setMsgContent(messageContentForShow);
			amd.setDate(ToolKits.getTimeStamp());
			amd.setFlagNum(""+(CommonUtils.getIntValue(amd.getFlagNum()) + flagNumToAdd));
			amd.setExtraObj(srcUserInfo);
			// Same remove-then-addAlarm move as for temp chats. On this update path the title
			// becomes the bare nickname, not the formatted title used on insert.
			getAlarmsData().remove(index, false);
			addAlarm(amd);
			saveChatMessageAlarmToSqlite(application, srcUserInfo.getUser_uid(), amd);
			
			result = true;
		}
		else
		{
			Log.d("会话列表异常", "插入");
		}
		
		return result;
	}

	/**
	 * 更新"消息"列表中唯一指定key1的数据条目。
	 * 
	 * @param amd
	 *            新的数据条目对象（本参数必须有key1字段来指定一个唯一的条目，找到后将用新数据替换之）
	 * @return true表示更新成功，否则表示更新失败（失败原因一般是该条目不存在）
	 */
	public boolean updateChatMessageAlarm(AlarmMessageDto amd)
	{
		int index = -1;

		int size = getAlarmsData().getDataList().size();
		for(int i = 0; i < size; i++)
		{
			if(StringUtils.equals(amd.getKey1(), getAlarmsData().get(i).getKey1()))
			{
				index = i;
				break;
			}
		}

		if(index == -1)
			return false;
		
		int usedIndex = index;
		// The passed object replaces the matched entry, and its own alwaysTop decides the new
		// position. It is saved through the friend-chat table with key1 as the peer uid, whatever
		// its messageType.
		getAlarmsData().remove(usedIndex, false);
		addAlarm(amd);

		saveChatMessageAlarmToSqlite(application, amd.getKey1(), amd);

		return true;
	}

	/** 获得好友聊天消息对象在会话列表中对应会话条目的数组索引位置。 */
	public int getChatMessageIndex(String uid)
	{
		// 注意：同一uid可能同时存在“陌生人消息”和“朋友消息”条目，所以须同时检测消息类型
		int index = -1;
		
		for(int i = 0; i < getAlarmsData().getDataList().size(); i++)
		{
			// Every type-4 entry must carry a RosterElementEntity with a non-null uid, or this
			// throws NullPointerException.
			AlarmMessageDto amd = getAlarmsData().getDataList().get(i);
			// 类型4为好友聊天消息
			if(amd.getMessageType() == AlarmMessageType.reviceMessage 
					&& amd.getExtraObj_for_reviceMessage().getUser_uid().equals(uid))
			{
				index = i;
				break;
			}
		}

		return index;
	}
	
	/** 获取特定好友聊天消息界面的当前未读聊天条数。 */
	public int getChatMessageFlagNum(String uid)
	{
		return getFlagNum(getChatMessageIndex(uid));
	}
	
	/** 重置特定好友聊天消息界面的当前未读聊天条数为0。 */
	public void resetChatMessageFlagNum(String uid)
	{
		resetChatMessageFlagNum(uid, 0);
	}
	
	/** 设置特定好友聊天消息界面的当前未读聊天条数为参数指定的值。 */
	public void resetChatMessageFlagNum(String uid, int flagNumToReset)
	{
		AlarmMessageDto afterUpdate = resetFlagNum(getChatMessageIndex(uid), flagNumToReset);
		// 将更新后的数据保存到sqlite中
		if(afterUpdate != null)
			saveChatMessageAlarmToSqlite(application, uid, afterUpdate);
	}
	
	/**
	 * 保存好友聊天消息的会话条目到sqlite中。
	 * 
	 * @param context 系统的context对象
	 * @param srcUid 聊天对方的uid，用于检索，以避免重复插入同一记录
	 * @param amd  要保存的会话条目数据对象
	 */
	private void saveChatMessageAlarmToSqlite(Context context, String srcUid, AlarmMessageDto amd)
	{
		// 读取当前登陆用户信息
		RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		if (localRee != null)
		{
			AlarmsHistoryTable alarmHistoryTable = null;
			try 
			{
				alarmHistoryTable = AlarmsHistoryTable.getInstance(context);
				// Same update-then-insert rule as for temp chats: one record per pair of local uid
				// and peer uid. Failures are only logged.
				alarmHistoryTable.open();
				// 尝试更新，如果更新失败则插入之（即：代表之前根本不存在该条记录）
				if(alarmHistoryTable.updateAlarmHistoryForFriendChat(localRee.getUser_uid(), srcUid, amd) <= 0)
				{
					alarmHistoryTable.insertAlarmHistoryForFriendChat(localRee.getUser_uid(), srcUid, amd);
				}
			} 
			catch (Exception e) 
			{
				Log.w(TAG, e);
			}
			finally 
			{
				if (alarmHistoryTable != null)
					try 
					{ alarmHistoryTable.close(); } catch (Exception e) {e.printStackTrace();}
			}
		}
	}
	//////////////////////////////////////////// 【首页-“好友消息”类】的管理实现
	
	
	//////////////////////////////////////////// 【首页-“添加好友请求”类】的管理实现
	/** 添加对方拒绝了本方的添加请求通知到消息列表中。 
	 * @param srcUserInfo 拒绝请求的用户对象信息
	 * */
	public void addAddFriendBeRejectAlarm(RosterElementEntity srcUserInfo)
	{
		if(srcUserInfo != null)
		{
			AlarmMessageDto amd = new AlarmMessageDto();
			amd.setMessageType(AlarmMessageType.addFriendBeReject);
			amd.setTitle(application.getString(R.string.alarms_provider_add_friend_refuse_title));
			amd.setMsgContent(MessageFormat.format(application.getString(R.string.alarms_provider_add_friend_refuse_message), srcUserInfo.getNickname()));
			amd.setDate(ToolKits.getTimeStamp());
			amd.setKey1(srcUserInfo.getUser_uid());
			amd.setExtraObj(srcUserInfo);
			addAlarm(amd);
		}
	}
	
	/**
	 * 添加或更新好友请求数据到消息列表中（所有好友请求合并为一个条目显示）。
	 * 
	 * @param srcUserInfo 当前请求的发起用户对象信息
	 * @param flagNumToAdd
	 *            消息未读数量的增量
	 * @param notifyObserver
	 *            是否需要通知UI更新（true是，否则不通知）
	 * @param mergeIfExsits 
	 * 			  在当前的”消息“列表中已经存在“添加好友”请求时是否累加未读条数(true是，false否)
	 * @return 添加或更新成功后的数据项对象
	 */
	public AlarmMessageDto addAddFriendReqMergeAlarm(RosterElementEntity srcUserInfo, int flagNumToAdd, boolean notifyObserver, boolean mergeIfExsits)
	{
		AlarmMessageDto amd = null;
		if(srcUserInfo != null)
		{
			// All add-friend requests share one type-1 entry. If it exists it is updated and
			// moved; otherwise a new one is built. No sqlite record is written in either case.
			amd = updateAddFriendReqMergeAlarm(srcUserInfo, flagNumToAdd, notifyObserver, mergeIfExsits);
			// 更新动作没有成功则尝试插入之
			if(amd == null)
			{
				// 构造要显示的好友请求数据item
				AlarmMessageDto amd1 = AlarmsProvider.constructAddFriendReqAlarm(application, srcUserInfo, flagNumToAdd);
				amd = addAlarm(amd1, notifyObserver);
			}
		}
		
		return amd;
	}
	
	/**
	 * 更新好友请求数据到消息列表中（将在当前的消息列表中找到本条所对应的记录，并更新之）。
	 * 
	 * @param srcUserInfo 当前请求的发起用户对象信息
	 * @param flagNumToAdd
	 *            消息未读数量的增量
	 * @param notifyObserver
	 *            是否需要通知UI更新（true是，否则不通知）
	 * @param mergeTheNum 
	 * 			  是否在更新时同时累加未读条数(true是，false否)
	 * @return 更新成功后的数据项对象，条目不存在时返回null
	 */
	private AlarmMessageDto updateAddFriendReqMergeAlarm(RosterElementEntity srcUserInfo, int flagNumToAdd, boolean notifyObserver, boolean mergeTheNum)
	{
		AlarmMessageDto amd = null;
		
		// 获得好友请求条目在大列表中的索引
		int index = getAddFriendReqMergeAlarmIndex();
		if(index != -1)
		{
			amd = getAlarmsData().getDataList().get(index);
			amd.setMsgContent(MessageFormat.format(application.getString(R.string.alarms_provider_add_friend_chk_message), srcUserInfo.getNickname()));
			amd.setDate(ToolKits.getTimeStamp());
			// 允许累加时，在原未读数上累加本次的增量
			if(mergeTheNum)
			{
				// Example: with a stored "2" and an increment of 3, merging gives "5" and
				// overwriting gives "3".
				amd.setFlagNum(""+(CommonUtils.getIntValue(amd.getFlagNum()) + flagNumToAdd));
			}
			// 否则直接覆盖之
			else
			{
				amd.setFlagNum(""+flagNumToAdd);
			}
			amd.setExtraObj(srcUserInfo);
			getAlarmsData().remove(index, false);
			amd = addAlarm(amd, notifyObserver);
			
			// note: “添加好友”的通知消息无sqlite端的缓存记录
		}
		
		return amd;
	}
	
	/** 获得好友请求条目在大列表中的索引位置。<p><b>注意：</b>本方法也有可能返回-1，表示在大列表中不存在此条目 */
	private int getAddFriendReqMergeAlarmIndex()
	{
		int index = -1;
		for(int i = 0; i < getAlarmsData().getDataList().size(); i++)
		{
			AlarmMessageDto amd = getAlarmsData().getDataList().get(i);
			// 类型1为“添加好友请求”条目
			if(amd.getMessageType() == AlarmMessageType.addFriendRequest)
			{
				index = i;
				break;
			}
		}
		
		return index;
	}
	
	/**
	 * 构造一条“添加好友请求”的”消息“列表数据条目对象。
	 * 
	 * @param context 不为null
	 * @param srcUserInfo 申请添加本用户为好友的用户对象信息
	 * @param flagNumToAdd
	 * 			  未读条数
	 * @return 返回一个DTO对象，调用者可据此放入Alarms列表中
	 */
	public static AlarmsProvider.AlarmMessageDto constructAddFriendReqAlarm(Context context, RosterElementEntity srcUserInfo, int flagNumToAdd)
	{
		AlarmsProvider.AlarmMessageDto amd = new AlarmsProvider.AlarmMessageDto();
		amd.setMessageType(AlarmMessageType.addFriendRequest);
		amd.setTitle(context.getString(R.string.alarms_provider_add_friend_chk_title));
		amd.setMsgContent(MessageFormat.format(context.getString(R.string.alarms_provider_add_friend_chk_message), srcUserInfo.getNickname()));
		// 优先使用请求本身携带的时间（RosterElementEntity.getEx10字段），无效时才使用当前时间
		long reqTime = CommonUtils.getLongValue(srcUserInfo.getEx10());
		// Uses the request's own time from getEx10(). A value of 0 or below falls back to the
		// current time.
		amd.setDate(reqTime <= 0?ToolKits.getTimeStamp():reqTime);
		amd.setKey1(srcUserInfo.getUser_uid());
		amd.setFlagNum(""+flagNumToAdd);
		amd.setExtraObj(srcUserInfo);
		
		return amd;
	}
	
	/**
	 * 按标题搜索”消息“列表中的数据条目。
	 * 
	 * @param context 不为null
	 * @param name 用户输入的关键字
	 * 
	 * @return 标题中包含该关键字的数据条目
	 */
	public static ArrayList<AlarmMessageDto> searchByName(Context context, String name){
		ArrayList<AlarmMessageDto> list = new ArrayList<AlarmMessageDto>();
		for (AlarmMessageDto bean: ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().getAlarmsData().getDataList()) {
			if(bean != null && !StringUtils.isEmpty(bean.getTitle())){
				// Case-sensitive substring match. An empty name matches every entry with a title,
				// and a null name throws NullPointerException from String.contains. Entries with
				// empty titles are never returned.
				if(bean.getTitle().contains(name)){
					list.add(bean);
				}
			}
		}
		return list;
	}
	
	/** 累加“消息”列表中的”添加好友请求“数据条目的未读数。 */
	public void accumulateAddFriendReqAlarmFlagNum(int flagNumToAdd)
	{
		int index = getAddFriendReqMergeAlarmIndex();
		if(index != -1) {
			accumulateFlagNum(index, flagNumToAdd);
		}
	}
	
	/** 重置“消息”列表中的”添加好友请求“数据条目的未读数。 */
	public void resetAddFriendReqAlarmFlagNum()
	{
		resetFlagNum(getAddFriendReqMergeAlarmIndex());
	}
	//////////////////////////////////////////// 【首页-“添加好友请求”类】的管理实现
	
	//////////////////////////////////////////// 【消息列表顶部“常驻”设置】的管理实现
	
	/**
	 * 设置或取消指定的“消息”列表中的数据条目常驻消息列表顶部，并同步到sqlite。
	 * 
	 * @param context context对象
	 * @param alwaysTop 是否置顶
	 * @param amd 要设置的数据对象
	 */
	public void setAlwaysTop(Context context, boolean alwaysTop, AlarmMessageDto amd)
	{
		setAlwaysTop(context, alwaysTop, amd, true);
	}
	
	/**
	 * 设置或取消指定的“消息”列表中的数据条目常驻消息列表顶部。
	 * 
	 * @param context context对象
	 * @param alwaysTop 是否置顶
	 * @param amd 要设置的数据对象
	 * @param updateToSqlite 是否需要将设置结果同步到sqlite数据库中
	 */
	private void setAlwaysTop(Context context, boolean alwaysTop, AlarmMessageDto amd, boolean updateToSqlite)
	{
		// Only friend-chat (4) and temp-chat (8) entries are handled. The flag is set on amd
		// before the row is removed and re-added, so addAlarm places it by its new value.
		if(amd == null)
		{
			Log.w(TAG, "setAlwaysTop时amd=null!");
			return;
		}

		// 非好友聊天消息和临时聊天消息不予处理
		if(amd.getMessageType() != AlarmMessageType.reviceMessage 
			&& amd.getMessageType() != AlarmMessageType.tempChatMessage)
		{
			Log.w(TAG, "setAlwaysTop时不支持的messsageType!");
			return;
		}
		
		// 先设置数据对象的常驻顶部状态
		amd.setAlwaysTop(alwaysTop);
		
		// 先把原位置的该条目删除，然后重新放入到正确的位置上
		// 1、从原位置去掉该栏目
		int currentIndex = -1;
		// 要置顶的会话对方uid
		String srcUidOrGid = null;
		
		// 取出指定的消息条目的原始索引位置
		if(amd.getMessageType() == AlarmMessageType.reviceMessage)
		{
			RosterElementEntity ree = amd.getExtraObj_for_reviceMessage();
			if(ree != null)
			{
				srcUidOrGid = ree.getUser_uid();
				currentIndex = getChatMessageIndex(srcUidOrGid);
			}
		}
		else if(amd.getMessageType() == AlarmMessageType.tempChatMessage)
		{
			MsgBody4Guest tcmd = amd.getExtraObj_for_tempChatMessage();
			if(tcmd != null)
			{
				srcUidOrGid = tcmd.getF();
				currentIndex = getTempChatMessageIndex(srcUidOrGid);
			}
		}
		// Removed with no notification and no local deletion, and the addAlarm below then notifies
		// once. If the entry is not in the list (index -1), addAlarm still inserts amd.
		if(currentIndex != -1)
		{
			// 仅从列表中删除，不删除任何本地数据
			removeAlarm(context, currentIndex, false, false, false);
		}
		
		// 2、重新放入列表中的正确位置上
		addAlarm(amd);
		
		if(updateToSqlite)
		{
			// 读取当前登陆用户信息
			RosterElementEntity localRee = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
			if (localRee != null)
			{
				// When no peer uid could be taken from the extra object, the list has still been
				// reordered, but sqlite keeps the old pin state.
				if(srcUidOrGid != null)
				{
					AlarmsHistoryTable alarmHistoryTable = null;
					try 
					{
						alarmHistoryTable = AlarmsHistoryTable.getInstance(context);
						alarmHistoryTable.open();
						alarmHistoryTable.updateAlwaysTop(localRee.getUser_uid(), srcUidOrGid, amd);
					} 
					catch (Exception e) 
					{
						Log.w(TAG, e);
					}
					finally 
					{
						if (alarmHistoryTable != null)
							try 
							{ alarmHistoryTable.close(); } catch (Exception e) {}
					}
				}
				else
					Log.w(TAG, "setAlwaysTop时srcUidOrGid="+srcUidOrGid);
			}
		}
		else
			Log.d(TAG, "setAlwaysTop时不需要更新sqlite(updateToSqlite==false)!");
	}
	//////////////////////////////////////////// 【消息列表顶部“常驻”设置】的管理实现
	
	
	//////////////////////////////////////////// 【消息列表“设置已读or未读”】的管理实现
	/**
	 * 设置指定的“消息”列表中的数据条目为已读或未读状态。
	 * 
	 * @param context context对象
	 * @param amd 要设置已读或未读状态的数据对象
	 * @param hasRead true表示设为已读（未读数置为0），false表示设为未读（未读数置为1）
	 */
	public void setupReadOrUnread(Context context, AlarmMessageDto amd, boolean hasRead)
	{
		// hasRead true sets the unread count to 0 and false sets it to 1; the value is then saved
		// to sqlite. The row is found again by the peer uid from the extra object, not by the
		// identity of amd.
		if(amd == null)
		{
			Log.w(TAG, "【设置已读和未读】时amd=null!");
			return;
		}
		
		// 未读时未读数设置成1，已读时设置成0
		int flagNumToRest = (!hasRead)?1:0;

		// 非好友聊天消息和临时聊天消息不予处理
		if(amd.getMessageType() != AlarmMessageType.reviceMessage 
			&& amd.getMessageType() != AlarmMessageType.tempChatMessage)
		{
			Log.w(TAG, "【设置已读和未读】时不支持的messsageType!");
			return;
		}
		
		if(amd.getMessageType() == AlarmMessageType.reviceMessage)
		{
			RosterElementEntity ree = amd.getExtraObj_for_reviceMessage();
			if(ree != null)
			{
				// 聊天对手的uid
				String friendUid = ree.getUser_uid();
				// 重置该栏目的未读数并保存到sqlite
				resetChatMessageFlagNum(friendUid, flagNumToRest);
			}
		}
		else if(amd.getMessageType() == AlarmMessageType.tempChatMessage)
		{
			MsgBody4Guest tcmd = amd.getExtraObj_for_tempChatMessage();
			if(tcmd != null)
			{
				// 聊天对手的uid
				String guestUid = tcmd.getF();
				// 重置该栏目的未读数并保存到sqlite
				resetTempChatMessageFlagNum(guestUid, flagNumToRest);
			}
		}
	}

	/**
	 * 根据key1查找数据条目
	 * @param id 要查找的key1
	 * @return 找到的数据条目，找不到时返回null
	 */
	public static AlarmMessageDto findDtoById(String id) {
		AlarmMessageDto authorDto = null;
		if(!TextUtils.isEmpty(id)){
			ArrayListObservable<AlarmMessageDto> alarmDatas = ImSingleInstance.getInstance2()
					.getIMClientManager().getAlarmsProvider().getAlarmsData();
			ArrayList<AlarmMessageDto> dataList = alarmDatas.getDataList();
			Iterator<AlarmMessageDto> iterator = dataList.iterator();
			while (iterator.hasNext()) {
				AlarmMessageDto dto = iterator.next();
				// Assumes every entry has a non-null key1; an entry without one throws here.
				// Returns null for a null or empty id, or when nothing matches.
				if(dto.getKey1().equals(id)){
					authorDto = dto;
					break;
				}
			}
		}
		return authorDto;
	}
	//////////////////////////////////////////// 【消息列表“设置已读or未读”】的管理实现
}
