/*
 * Holds one chat message for display and delivery tracking: the sender name, a millisecond
 * timestamp, a text field that carries message text, a file name or a gift identifier, a numeric
 * type code from MsgType, and a protocol fingerprint. It also keeps separate primary and secondary
 * send states and a download state. The static TO_ factories read the local user's nickname and
 * uid from ImSingleInstance and stamp the time from ToolKits. The COME_ factories take the sender
 * name and fall back to that stamp when given a time of zero or below. Every constructor ends in
 * the six-argument one, and isOutgoing classifies a message from its type code alone.
 */
package com.renvovan.rainbowchat.logic.chat_friend.meta;

import com.common.utils.DateTimeUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.http.logic.dto.OfflineMsgDTO;
import com.renvovan.rainbowchat.utils.ToolKits;

/** 
 * 聊天消息实体类。
 */ 
public class ChatMsgEntity {
	/**
	 * No constructor or factory here sets this, so it stays 0 until setDuration is called.
	 */
	private long duration;
	private String name;//消息来源（显示在消息名称）
	/**
	 * This initializer matters only for the no-argument constructor, because every other
	 * constructor overwrites date with its argument.
	 */
	private long date = System.currentTimeMillis(); // 消息产生时间的时间戳
	private String text;//消息内容
	/**
	 * Despite its name, this holds one of the MsgType codes, read and written through getMsgType
	 * and setMsgType; isOutgoing decides direction from it.
	 */
	private int isComMeg = 0;// 消息类型（见MsgType）
	
	/** 此消息的指纹ID（对于群聊消息，它是服务端生成的指纹）*/
	private String fingerPrintOfProtocal = null;
	
	/** 给群聊时有： TA（用户id） */
	private String uidForBBSCome = null;  
	
	/** 给群聊时用到哦：TA的（头像文件名） */
	private String userAvatarFileNameForBBSCome = null ;
	
	/**
	 * Type codes for isComMeg, with distinct values for to* and come* kinds so direction can be
	 * derived from the code alone; isOutgoing returns false for the time and system codes, as it
	 * does for every come* code.
	 */
	public static class MsgType 
	{
		 public static final int toText = 0; // 发出去的是文本消息

		 public static final int toGiftForSend = 8; // 发出去的是礼物消息（TA送了我礼物的消息）
		 public static final int toGiftForGet = 10;// 发出去的是礼物消息（我送TA了礼物，我付钱哦）

		 public static final int toImage = 4; // 发出去的是图片消息
		 public static final int toVoice = 6; // 发出去的是语音消息
		 public static final int toVideo = 12; // 发出去的是短视频消息

		 public static final int comeText = 2; // 收到的是文本消息

		 public static final int comeGiftForSend = 9; // 收到的是礼物消息（TA送了我礼物的消息，这个送礼物是免费的）
		 public static final int comeGiftForGet = 11; // 收到的是礼物消息（我送TA了礼物，这要是我付钱的TA收到后的消息）

		 public static final int comeImage = 5; // 收到的是图片消息
		 public static final int comeVoice = 7; // 收到的是语音消息
		 public static final int comeVideo = 13; // 收到的是短视频消息

		 public static final int chattingTimeMsg = 15; // 聊天时间类的消息（非用户聊天，而是系统格式化的时间）
		 public static final int chattingSystemMsg = 14; // 聊天系统类的消息（非用户聊天，而是服务器通知的一些特殊消息）
	}
	
	/**
	 * Per-message download state, reachable only through getDownloadStatus, which returns the same
	 * mutable instance each time, so callers update status and progress in place; nothing here
	 * checks that status is one of the four constants or bounds progress.
	 */
	public static class DownloadStatus
	{
		public final static int NONE = 0;
		public final static int PROCESSING = 1;
		public final static int PROCESS_OK = 2;
		public final static int PROCESS_FAILD = 3;
		
		private int status = NONE;
		private int progress = 0;
		
		public int getStatus() {
			return status;
		}
		public void setStatus(int status) {
			this.status = status;
		}
		public int getProgress() {
			return progress;
		}
		public void setProgress(int progress) {
			this.progress = progress;
		}
		
	}
	
	/**
	 * Primary send states: sendStatus starts at sending unless the sendStatus constructor
	 * overrides it, as createChatMsgEntity_TO_TEXT does with beReceived.
	 */
	public static interface SendStatus 
	{
		// 发送中
		public final static int sending = 0;
		// 已送达
		public final static int beReceived = 1;
		// 发送失败
		public final static int sendFaild = 2;
	}
	
	/**
	 * Secondary states kept alongside sendStatus: the image, voice and video TO factories start at
	 * pending, while the text and gift TO factories and every COME factory leave none.
	 */
	public static interface SendStatusSecondary
	{
		public final static int none = 0;
		public final static int pending = 1;
		public final static int processing = 2;
		public final static int processOk = 3;
		public final static int processFaild = 4;
	}
	
	/**
	 * Callback interface whose three methods correspond to the processOk, processFaild and
	 * processing states above.
	 */
	public static interface SendStatusSecondaryResult
	{
		public void processOk();
		public void processFaild();
		public void processing();
	}
	
	private int sendStatus = SendStatus.sending;
	private int sendStatusSecondary = SendStatusSecondary.none;
	/**
	 * Progress value for the secondary state, separate from the progress held in downloadStatus;
	 * no range is enforced.
	 */
	private int sendStatusSecondaryProgress = 0;
	
	/**
	 * Created per instance, so no two messages share a download state.
	 */
	private DownloadStatus downloadStatus = new DownloadStatus();
	


	/**
	 * Leaves date at the construction time, sendStatus at sending, sendStatusSecondary at none and
	 * every string field null.
	 */
	public ChatMsgEntity()
	{ 
	}
	
	/**
	 * Every other constructor reaches this one; sendStatus is not a parameter here, so it keeps
	 * its default of sending.
	 */
	public ChatMsgEntity(String name, long date, String message, int item,
			String fingerPrintOfProtocal, int sendStatusSecondary)
	{
		this.name = name;
		this.date = date;
		this.text = message;
		this.isComMeg = item;
		this.sendStatusSecondary = sendStatusSecondary;
		this.fingerPrintOfProtocal = fingerPrintOfProtocal;
	}
	
	/**
	 * Passes SendStatusSecondary.none; every COME factory and both gift TO factories use this
	 * constructor.
	 */
	public ChatMsgEntity(String name, long date, String message, int item,
			String fingerPrintOfProtocal) // 收到的消息不需要sendStatusSecondary
	{
		this(name, date, message, item, fingerPrintOfProtocal, SendStatusSecondary.none);
	}
	
	/**
	 * Chains to the five-argument constructor first and then overwrites sendStatus, so the
	 * secondary state is none. Note the parameter order: sendStatus comes before the fingerprint
	 * here, while the six-argument form takes the secondary state after it.
	 */
	public ChatMsgEntity(String name, long date, String message, int item,
			int sendStatus,
			String fingerPrintOfProtocal) // 私聊中发出的消息时用
	{
		this(name, date, message, item, fingerPrintOfProtocal);
		this.sendStatus = sendStatus;
	}

	
	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	
	public long getDate() {
		return date;
	}
	
	/**
	 * Converts the millisecond date through OfflineMsgDTO.getDateTime, then formats it with
	 * DateTimeUtils.getTimeStringAutoShort; nothing is cached, so the work repeats on every call.
	 */
	public String getDateHuman()
	{
		// 用于ui中显示的格式化时间
		return DateTimeUtils.getTimeStringAutoShort(OfflineMsgDTO.getDateTime(date));
	}

	public void setDate(long date) {
		this.date = date;
	}

	
	public String getText() {
		return text;
	}
	
	/**
	 * Goes through getText rather than the field, so an override of getText also changes what this
	 * returns.
	 */
	public Object getTextObject()
	{
		return this.getText();
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getMsgType() 
	{
		return isComMeg;
	}

	public void setMsgType(int isComMsg) {
		this.isComMeg = isComMsg;
	}

	public String getFingerPrintOfProtocal() {
		return fingerPrintOfProtocal;
	}

	/**
	 * Returns this so the call can be chained onto a constructor, as both gift TO factories do.
	 */
	public ChatMsgEntity setFingerPrintOfProtocal(String fingerPrintOfProtocal) {
		this.fingerPrintOfProtocal = fingerPrintOfProtocal;
		return this;
	}


	public int getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(int sendStatus) {
		this.sendStatus = sendStatus;
	}

	public int getSendStatusSecondary() {
		return sendStatusSecondary;
	}

	public void setSendStatusSecondary(int sendStatusSecondary) {
		this.sendStatusSecondary = sendStatusSecondary;
	}
	 
	public DownloadStatus getDownloadStatus()
	{
		return this.downloadStatus;
	}

	public int getSendStatusSecondaryProgress() {
		return sendStatusSecondaryProgress;
	}
 
	public void setSendStatusSecondaryProgress(int sendStatusSecondaryProgress) {
		this.sendStatusSecondaryProgress = sendStatusSecondaryProgress;
	}
 
	public String getUidForBBSCome()
	{
		return uidForBBSCome;
	} 
	public void setUidForBBSCome(String uidForBBSCome) 
	{
		this.uidForBBSCome = uidForBBSCome;
	}

	public String getUserAvatarFileNameForBBSCome() { 
		return userAvatarFileNameForBBSCome;
	} 
	public void setUserAvatarFileNameForBBSCome(String userAvatarFileNameForBBSCome) {
		this.userAvatarFileNameForBBSCome = userAvatarFileNameForBBSCome;
	}

	/**
	 * True only for the six to* codes. For example, toImage (4) gives true, comeImage (5) gives
	 * false, and the system and time codes (14, 15) give false; a code set by setMsgType that is
	 * not in MsgType also gives false.
	 */
	public boolean isOutgoing()
	{
		return isComMeg == MsgType.toText
				|| isComMeg == MsgType.toGiftForGet
				|| isComMeg == MsgType.toGiftForSend || 
				isComMeg == MsgType.toImage
				|| isComMeg == MsgType.toVoice ||isComMeg == MsgType.toVideo;
	}

	/**
	 * 本地发出的信息的自定义构造方法：文字消息。
	 * 
	 * @param message 发出的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地发出的文本消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_TO_TEXT(String message, String fingerPrintOfProtocal) 
	{
		// The local user info must already be available, because getNickname and getUser_uid are
		// called on it directly. Passing beReceived makes a new text message start as delivered
		// rather than sending, and its secondary state stays none.
		ChatMsgEntity chatMsg = new ChatMsgEntity(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getNickname(), ToolKits.getTimeStamp(), message, MsgType.toText, SendStatus.beReceived, fingerPrintOfProtocal);
		chatMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid()); // 给群聊时用：我发出的消息当然是我的uid（而TA的则不然）
		return chatMsg;
	}
	
	/**
	 * 本地发出的信息的自定义构造方法：图片消息。
	 * 
	 * @param fileName 本地文件名
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地发出的图片消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_TO_IMAGE(String fileName, String fingerPrintOfProtocal)
	{
		// Uses the six-argument constructor with pending, so sendStatus keeps its default of
		// sending; text holds the local file name, not message content.
		ChatMsgEntity chatMsg = new ChatMsgEntity(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getNickname(), ToolKits.getTimeStamp(), fileName, MsgType.toImage, fingerPrintOfProtocal, SendStatusSecondary.pending);
		chatMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());  // 给群聊时用：我发出的消息当然是我的uid（而TA的则不然）
		return chatMsg;
	}
	
	/**
	 * 本地发出的信息的自定义构造方法：语音消息。
	 * 
	 * @param fileName 本地文件名
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地发出的语音消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_TO_VOICE(String fileName, String fingerPrintOfProtocal)
	{
		// Built the same way as the image factory, except for the toVoice code.
		ChatMsgEntity chatMsg = new ChatMsgEntity(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getNickname(), ToolKits.getTimeStamp(), fileName, MsgType.toVoice, fingerPrintOfProtocal, SendStatusSecondary.pending);
		chatMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());  // 给群聊时用：我发出的消息当然是我的uid（而TA的则不然）
		return chatMsg;
	}

	/**
	 * 本地发出的信息的自定义构造方法：小视频消息。
	 *
	 * @param fileName 本地文件名
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地发出的短视频消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_TO_VIDEO(String fileName, String fingerPrintOfProtocal) {
		// Built the same way as the image factory, except for the toVideo code; text again holds
		// the file name.
		ChatMsgEntity chatMsg = new ChatMsgEntity(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getNickname(), ToolKits.getTimeStamp()
				, fileName, MsgType.toVideo, fingerPrintOfProtocal, SendStatusSecondary.pending);
		chatMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());  // 给群聊时用：我发出的消息当然是我的uid（而TA的则不然）
		return chatMsg;
	}

	/**
	 * 本地发出的信息的自定义构造方法：礼物消息（TA送了我礼物的消息，我显示在界面上的消息）。
	 * 
	 * @param giftIdent 礼物标识，用于定位礼物图片
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地发出的礼物消息对象（TA送了我礼物的消息，我显示在界面上的消息）
	 */
	public static ChatMsgEntity createChatMsgEntity_TO_GIFT$FOR$SEND(String giftIdent, String fingerPrintOfProtocal)
	{
		// Built with the five-argument constructor, so the secondary state is none and sendStatus
		// is sending; the chained setter returns the same entity for assignment.
		ChatMsgEntity chatMsg = new ChatMsgEntity(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getNickname(), ToolKits.getTimeStamp(), giftIdent, MsgType.toGiftForSend, fingerPrintOfProtocal
				).setFingerPrintOfProtocal(fingerPrintOfProtocal); 
		chatMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());  // 给群聊时用：我发出的消息当然是我的uid（而TA的则不然）
		return chatMsg;
	}
	
	/**
	 * 本地发出的信息的自定义构造方法：礼物消息（我送给TA了礼物的消息，我显示在界面上的消息）。
	 * 
	 * @param giftIdent 礼物标识，用于定位礼物图片
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地发出的礼物消息对象（我送给TA了礼物的消息，我显示在界面上的消息）
	 */
	public static ChatMsgEntity createChatMsgEntity_TO_GIFT$FOR$GET(String giftIdent, String fingerPrintOfProtocal)
	{
		// Built the same way as the preceding gift factory, except for the toGiftForGet code.
		ChatMsgEntity chatMsg = new ChatMsgEntity(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getNickname(), ToolKits.getTimeStamp(), giftIdent, MsgType.toGiftForGet, fingerPrintOfProtocal
				).setFingerPrintOfProtocal(fingerPrintOfProtocal); 
		chatMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());  // 给群聊时用：我发出的消息当然是我的uid（而TA的则不然）
		return chatMsg;
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：文字消息。
	 * <p>
	 * 本方法内部为其加上默认的时间戳为：当前时间的时间戳哦。
	 * 所以，本方法适用于聊天小窗口中收到的消息构造哦。
	 * 而在“查看连天记录”（将有时间戳丢失的问题）哦。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param message 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的文本消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_TEXT(String fromUserName, String message, String fingerPrintOfProtocal)
	{
		// 用默认的时间戳
		return createChatMsgEntity_COME_TEXT(fromUserName, message, 0, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：文字消息。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param time 时间戳
	 * @param message 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的文本消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_TEXT(String fromUserName, String message, long time, String fingerPrintOfProtocal)
	{
		// A time of 0 or below is replaced by ToolKits.getTimeStamp(). For example, the
		// three-argument overload passes 0 and so gets that stamp, while a positive time such as
		// 42 is stored unchanged.
		return new ChatMsgEntity(fromUserName, time <= 0 ? ToolKits.getTimeStamp() : time, message, MsgType.comeText, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：图片消息。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param fileName 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的图片消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_IMAGE(String fromUserName, String fileName, String fingerPrintOfProtocal)
	{
		// 用默认的时间戳
		return createChatMsgEntity_COME_IMAGE(fromUserName, fileName, 0, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：图片消息。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param time 时间戳
	 * @param fileName 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的图片消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_IMAGE(String fromUserName, String fileName, long time, String fingerPrintOfProtocal)
	{
		// Uses the same time fallback as the text factory; the file name goes into text and the
		// type is comeImage.
		return new ChatMsgEntity(fromUserName, time <= 0 ? ToolKits.getTimeStamp() : time, fileName, MsgType.comeImage, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：语音消息。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param fileName 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的语音消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_VOICE(String fromUserName, String fileName, String fingerPrintOfProtocal)
	{
		// 用默认的时间戳
		return createChatMsgEntity_COME_VOICE(fromUserName, fileName, 0, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：语音消息。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param time 时间戳
	 * @param fileName 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的语音消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_VOICE(String fromUserName, String fileName, long time, String fingerPrintOfProtocal)
	{
		// Uses the same fallback and layout as the image factory, with the comeVoice code.
		return new ChatMsgEntity(fromUserName, time <= 0 ? ToolKits.getTimeStamp() : time, fileName, MsgType.comeVoice, fingerPrintOfProtocal);
	}

	/**
	 * 本地收到的信息的自定义构造方法：短视频消息。
	 *
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 *
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param time 时间戳
	 * @param fileName 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的短视频消息对象
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_VIDEO(String fromUserName, String fileName, long time,
															   String fingerPrintOfProtocal){
		// Unlike the other COME kinds, video has no overload without a time, so callers pass 0 or
		// below to get the fallback stamp.
		return new ChatMsgEntity(fromUserName, time <= 0 ? ToolKits.getTimeStamp() : time, fileName, MsgType.comeVideo, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：礼物消息（TA送了我礼物的消息，我在界面上显示的消息）。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param giftIdent 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的礼物消息对象（TA送了我礼物的消息，我在界面上显示的消息）
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_GIFT$FOR$SEND(String fromUserName, String giftIdent, String fingerPrintOfProtocal)
	{
		// 用默认的时间戳
		return createChatMsgEntity_COME_GIFT$FOR$SEND(fromUserName, giftIdent, 0, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：礼物消息（TA送了我礼物的消息，我在界面上显示的消息）。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param time 时间戳
	 * @param giftIdent 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的礼物消息对象（TA送了我礼物的消息，我在界面上显示的消息）
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_GIFT$FOR$SEND(String fromUserName, String giftIdent, long time, String fingerPrintOfProtocal)
	{
		// Uses the same fallback as the other COME factories; the gift identifier is stored as the
		// text.
		return new ChatMsgEntity(fromUserName, time <= 0 ? ToolKits.getTimeStamp() : time, giftIdent, MsgType.comeGiftForSend, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：礼物消息（我送给TA了礼物的消息，我在界面上显示的消息）。
	 * 
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param giftIdent 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的礼物消息对象（我送给TA了礼物的消息，我在界面上显示的消息）
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_GIFT$FOR$GET(String fromUserName, String giftIdent, String fingerPrintOfProtocal)
	{
		// 用默认的时间戳
		return createChatMsgEntity_COME_GIFT$FOR$GET(fromUserName, giftIdent, 0, fingerPrintOfProtocal);
	}
	
	/**
	 * 本地收到的信息的自定义构造方法：礼物消息（我送给TA了礼物的消息，我在界面上显示的消息）。
	 * <p>
	 * 引用关系：A发给B消息————》服务端——————》B收到消息，并生成DTO————》B调用本类方法生成ChatMsgEntity，并格式化消息
	 * 
	 * @param fromUserName 发送者的昵称（对于查看聊天记录时使用）
	 * @param time 时间戳
	 * @param giftIdent 收到的消息
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 本地收到的礼物消息对象（我送给TA了礼物的消息，我在界面上显示的消息）
	 */
	public static ChatMsgEntity createChatMsgEntity_COME_GIFT$FOR$GET(String fromUserName, String giftIdent, long time, String fingerPrintOfProtocal)
	{
		// Same as the preceding gift factory, with the comeGiftForGet code.
		return new ChatMsgEntity(fromUserName, time <= 0 ? ToolKits.getTimeStamp() : time, giftIdent, MsgType.comeGiftForGet, fingerPrintOfProtocal);
	}
}
