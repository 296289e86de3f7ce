/*
 * Sends group messages and withdraw commands to the IM server on an AsyncTask and updates local
 * state from the result. The public send methods map a content kind to a type code (0 text, 1
 * image, 2 voice, 5 video), and each of them calls sendMessageAsync. For world chat, the body is
 * serialized with the group name "世界频道" and sent as type 44 to recipient "0". For other groups,
 * the body includes the group name and is sent as type 4 to the group id. Both paths end in
 * SendDataHelper.sendMessageImpl. Back on the main thread, code 0 notifies the observer and
 * updates the alarm. Any other code shows a toast, posts a failure alarm and marks the provider
 * entry carrying the same fingerprint as sendFaild, so callers should store that entry before
 * sending.
 */
package com.renvovan.rainbowchat.logic.chat_group.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.common.utils.StringUtils;
import com.eva.android.widget.WidgetUtils;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.bean.MsgBody4GroupYs;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Group;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupEntity;
import com.renvovan.rainbowchat.network.im.SendDataHelper;
import com.renvovan.rainbowchat.utils.GsonHelper;

import java.util.List;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 提供聊天数据格式解析和聊天消息发送的辅助类。</p>
 *
 */
public class GMessageHelper {
	/**
	 * This tag is used in the Log.e calls when a send fails.
	 */
	private static final String TAG = GMessageHelper.class.getSimpleName();
	/**
	 * 群聊时消息解析从json串中分出来。
	 *
	 * <p>
	 * 注意：此参数的json解析数据结构是{@link MsgBody4Group}哦！
	 *
	 * @param paramJsonStr 服务端发过来的原文，但可以肯定的是：消息内容部分肯定是JSON格式哦
	 * @return 返回解析后的聊天消息内容。
	 */
	public static MsgBody4Group parseGroupChatMsg_SERVER$TO$B_Message(String paramJsonStr) {
		// The raw payload is printed to standard output on every call.
		System.out.println("!!!!!!收到服务端发过来的群聊聊天信息：" + paramJsonStr);//for debug

		// The text is parsed directly into MsgBody4Group, and a new Gson instance is created on
		// each call.
		return new Gson().fromJson(paramJsonStr, MsgBody4Group.class);
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////// 业务逻辑方法(sendXXX) ////////////////////////////////////////////////////////////////////////////

	/**
	 * 异步发送一条纯文本消息。
	 *
	 * <p>注意：内部会新启动Thread来实现数据的发送。
	 *
	 * @param toGroupId 消息接收者（群聊ID）
	 * @param text 聊天文本内容
	 * @param observer 消息发送后的回调观察者动作处理
	 * @param gname 群聊名称  注意：如果不是世界频道，则此参数不能为空。
	 */
	public static void sendPlainTextMessageAsync(final Activity context, final String toGroupId, final String text, final String gname, final String fingerPrintOfProtocal, final Observer observer) {
		// Type code 0 marks plain text, which parseMessageForShow falls through to its default
		// branch and shows as is.
		sendMessageAsync(context, toGroupId, 0, text, gname, fingerPrintOfProtocal, observer);
	}

	/**
	 * 异步发送一条图片消息。
	 *
	 * @param toGroupId 消息接收者（群聊ID）
	 * @param imageFilePath 话消息时图图片文件都存放在哪？如果仅是仅吧文件名时，则表示会用本参数表示的目录+文件名来找图片文件的绝对路径！
	 * @param observer 消息发送后的回调观察者动作处理
	 */
	public static void sendImageMessageAsync(final Activity context, final String toGroupId, final String imageFilePath, final String gname, final String fingerPrintOfProtocal, final Observer observer) {
		// Type code 1 is the image code, which parseMessageForShow turns into the image label.
		sendMessageAsync(context, toGroupId, 1, imageFilePath, gname, fingerPrintOfProtocal, observer);
	}

	/**
	 * 异步发送一条语音消息。
	 *
	 * @param toGroupId 消息接收者（群聊ID）
	 * @param voiceFileName 语音文件的outputfle路径（全路径）或原样的文件名。如果是仅吧文件名时，则表示会用本参数表示的目录+文件名来找图片文件的绝对路径！
	 * @param observer 消息发送后的回调观察者动作处理
	 * @param gname 群聊名称  注意：如果不是世界频道，则此参数不能为空。
	 */
	public static void sendVoiceMessageAsync(final Activity context, final String toGroupId, final String voiceFileName, final String gname, final String fingerPrintOfProtocal, final Observer observer) {
		// Type code 2 is the voice code.
		sendMessageAsync(context, toGroupId, 2, voiceFileName, gname, fingerPrintOfProtocal, observer);
	}

	/**
	 * 异步发送一条视频消息。
	 *
	 * @param toGroupId 消息接收者（群聊ID）
	 * @param videoFileName 本次发送的视频文件的outputfle路径（全路径）或原样的文件名。
	 *                      如果是仅吧文件名时，则表示会用本参数表示的目录+文件名来找视频文件的绝对路径！
	 * @param observer 消息发送后的回调观察者动作处理
	 * @param gname 群聊名称  注意：如果不是世界频道，则此参数不能为空。
	 */
	public static void sendVideoMessageAsync(Activity context, String toGroupId, String videoFileName, String gname, final String fingerPrintOfProtocal, Observer observer)
	{
		// Type code 5 is the short-video code. Codes 3 and 4 are not sent from this class.
		sendMessageAsync(context, toGroupId, 5, videoFileName, gname, fingerPrintOfProtocal, observer);
	}

	/**
	 * 异步发送一条消息（内部自动适配是不是“世界频道”、还是普通聊天消息）。
	 *
	 * 注意：是否是”世界频道“消息，以本方法参数toGid为准。
	 *
	 * @param context
	 * @param msgType 聊天消息类型
	 * @param toGroupId 消息接收者（群聊ID）
	 * @param message 消息内容
	 * @param gname 群聊名称  注意：如果不是世界频道，则此参数不能为空。
	 * @param sucessObs 消息发送后的回调观察者动作处理
	 */
	@SuppressLint("StaticFieldLeak")
	private static void sendMessageAsync(final Activity context, final String toGroupId, final int msgType, final String message,
										 final String gname, final String fingerPrintOfProtocal, final Observer sucessObs) {
		// ** 参数有效性检查
		if (message != null && message.length() > 0) {
			// 异步线程中(子线程)将消息发送出去吧
			new AsyncTask<Object, Integer, Integer>() {
				// This field shadows the outer parameter. It is filled from params[0], which is
				// the same observer passed to execute, so a null observer simply leaves it null. A
				// null or empty message never reaches this point: no task is started, and neither
				// the observer nor any alarm is called.
				private Observer sucessObs = null;
				@Override
				protected Integer doInBackground(Object... params) {
					if (params != null) {
						sucessObs = (Observer) params[0];
					}

					int code;

					//世界频道
					if (GroupEntity.isWorldChat(toGroupId)) {
						// The group id alone decides the world-chat path. gname is not used on
						// that path.
						code = sendChatMessage(context, msgType, toGroupId, message, fingerPrintOfProtocal);
					}else{
						//非世界频道
						code = sendGChatMessage(context, msgType, toGroupId, message, fingerPrintOfProtocal, gname);
					}

					// By the sendMessage contract, 0 means sent and any other value is an error
					// code.
					return code;
				}

				@Override
				protected void onPostExecute(Integer code) {
					if (code == 0) {
						// The switch has only a default branch, so every message type takes the
						// same success path.
						switch (msgType) {
							default:
								// The observer is updated with null arguments. Callers such as
								// GReSendHelper use this call to mark their entry as received.
								if (sucessObs != null)
									sucessObs.update(null, null);

								RosterElementEntity rosterElementEntity = new RosterElementEntity();
								rosterElementEntity.setUser_uid(toGroupId);
								rosterElementEntity.setNickname(gname);
								rosterElementEntity.setEx15("isGroup");
								// The local alarm gets the raw message and its type, which for
								// media is the file name or path passed in.
								AlarmsProvider.addChatMsgAlarmForLocal(context, rosterElementEntity, message, msgType);
								break;
						}
					} else {
						Log.e(TAG, "网络发送数据失败，错误码：code=" + code);
						WidgetUtils.showToast(context, context.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);

						RosterElementEntity rosterElementEntity = new RosterElementEntity();
						rosterElementEntity.setUser_uid(toGroupId);
						rosterElementEntity.setNickname(gname);
						rosterElementEntity.setEx15("isGroup");
						// The failure alarm adds 0 unread and replaces the preview with a failure
						// text.
						ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, rosterElementEntity, "消息发送失败!", 0);

						// The provider is read through getInstance2, without the context, and it
						// must already hold the group's list.
						List<ChatMsgEntity> list = ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider().getMessages(context, toGroupId).getDataList();
						if(list == null||list.size() ==0)
							return;

						ChatMsgEntity updateMsg = null;

						// This is a linear search that stops at the first entry whose fingerprint
						// matches the one used for this send.
						for(ChatMsgEntity c : list){

							if(StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPrintOfProtocal)){

								updateMsg = c;
								break;
							}
						}


						// If no entry carries this fingerprint, only the toast and the alarm
						// remain as signs of the failure.
						if(updateMsg!=null){

							// 标记为发送失败
							updateMsg.setSendStatus(ChatMsgEntity.SendStatus.sendFaild);

							// The provider's updateMsg is given the changed status for this group.
							ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider().updateMsg(context, toGroupId, updateMsg);
						}
					}
				}
			}.execute(sucessObs);
		}
	}

	/**
	 * 创建群聊消息
	 */
	public static int createGroupChat(Context ctx, MsgBodyRootYs msgBodyRootYs) {

		// Group creation is sent synchronously on the caller's thread, as type 50 to recipient
		// "0", with a fresh fingerprint. The returned code follows the same 0-means-sent rule.
		String fingerPrintOfProtocal = Protocal.genFingerPrint();
		return sendMessage(ctx, GsonHelper.toString(msgBodyRootYs), true, fingerPrintOfProtocal, 50);
	}

	/**
	 * 聊天消息中的消息撤回逻辑.
	 *
	 * @param context 上下文
	 * @param groupUID 本次要撤消消息所在的聊天。值为群聊的groupID。
	 * @param groupName 本次要撤消消息所在的聊天值为群聊的名称。
	 * @param toWithdrawFingerPrint 本次要撤消消息的指纹码。
	 * @param observer 由调用者提供的回调方法
	 */
	public static void sendRollbackMessageAsync(final Activity context, String groupUID, String groupName, String toWithdrawFingerPrint, final Observer observer)
	{
		// The withdraw command gets its own new fingerprint, separate from toWithdrawFingerPrint,
		// which names the message to remove.
		String fingerPrintOfProtocal = Protocal.genFingerPrint();
		sendRollbackMessageAsync(context, groupUID, groupName, fingerPrintOfProtocal, toWithdrawFingerPrint, observer);
	}

	/**
	 * 异步发往服务上“消息撤回”命令。
	 */
	private static void sendRollbackMessageAsync(final Activity context, final String gid, final String gname, final String fingerPrintOfProtocal, final String toWithdrawFingerPrint, final Observer observer) {
		new AsyncTask<Object, Integer, Integer>() {
			private Observer sucessObs = null;
			@Override
			protected Integer doInBackground(Object... params) {
				// This is checked more strictly than in sendMessageAsync, so an empty or null
				// first parameter leaves the observer null.
				if (params != null && params.length > 0 && params[0] != null) {
					sucessObs = (Observer) params[0];
				}

				// The sender uid, nickname and avatar come from the local user info, and the
				// target message's fingerprint travels in m2.
				MsgBodyRootYs msgBody = new MsgBodyRootYs();
				msgBody.setF(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid());
				msgBody.setT(gid);
				msgBody.setCy(2);
				msgBody.setM2(toWithdrawFingerPrint);
				msgBody.setGna(gname);
				msgBody.setNa(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getNickname());
				msgBody.setAt(ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUserAvatarFileName());

				return MessageHelper.sendRollbackMessage(context, msgBody, fingerPrintOfProtocal);
			}

			@Override
			protected void onPostExecute(Integer code) {
				// On success, a system entry "你撤回了一条消息" is stored under the command's own
				// fingerprint. Entries with the target fingerprint are then removed. Because the
				// two fingerprints differ, the new notice survives the removal.
				if (code == 0) {
					ChatMsgEntity cme = new ChatMsgEntity();
					cme.setMsgType(ChatMsgEntity.MsgType.chattingSystemMsg);
					cme.setText("你撤回了一条消息");
					cme.setFingerPrintOfProtocal(fingerPrintOfProtocal);

					ImSingleInstance.getInstance(context).getIMClientManager().getGroupsMessagesProvider().putMessage(context, gid, cme);

					//从聊天记录移除
					ImSingleInstance.getInstance(context).getIMClientManager().getGroupsMessagesProvider().removeMessages(context, gid, toWithdrawFingerPrint);

					// The observer runs after the provider has changed, so a UI refresh inside it
					// sees the withdrawn state.
					if (sucessObs != null)
						sucessObs.update(null, null);

					RosterElementEntity rosterElementEntity = new RosterElementEntity();
					rosterElementEntity.setUser_uid(gid);
					rosterElementEntity.setNickname(gname);
					rosterElementEntity.setEx15("isGroup");
					// The alarm preview is replaced with a withdraw notice, adding 0 unread.
					ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, rosterElementEntity, "你撤回一条消息", 0);
				} else {
					// On failure the local history is left untouched and only a log line and a
					// toast appear.
					Log.e(TAG, "网络发送数据失败，错误码：code=" + code);
					WidgetUtils.showToast(context, context.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);
				}
			}
		}.execute(observer);
	}

	/**
	 * World-chat sends always request QoS and go through the two BBS overloads below.
	 */
	private static int sendChatMessage(Context context, int messageType, String gid, String text, String fingerPrintOfProtocal) {
		return sendBBSChatMsg_A$TO$SERVER_Message(context, messageType ,gid, text, true, fingerPrintOfProtocal);
	}

	/**
	 * A regular group body carries the group name and is addressed to the group id with type 4,
	 * with QoS on.
	 */
	private static int sendGChatMessage(Context context, int messageType, String gid, String text, String fingerPrintOfProtocal, String groupName) {
		String toSend = new Gson().toJson(constructGroupChatMsgBodyForSend(context, messageType, gid, text, groupName));
		return sendMessage(context, toSend, gid, true, fingerPrintOfProtocal, 4);
	}

	/**
	 * 发送群聊聊天信息
	 *
	 * @param context 上下文
	 * @param msgType 聊天消息内容类型
	 * @param gid     群聊ID
	 * @param text    聊天消息内容
	 * @param QoS     是否需要QoS支持
	 * @return 0表示数据已发送成功，否则是错误码。
	 */
	private static int sendBBSChatMsg_A$TO$SERVER_Message(Context context, int msgType, String gid, String text, boolean QoS, String fingerPrintOfProtocal) {
		// The group name in a world-chat body is always the fixed text "世界频道", whatever name the
		// caller passed. The gid is still placed in the body.
		return sendBBSChatMsg_A$TO$SERVER_Message(context, constructGroupChatMsgBodyForSend(context, msgType, gid, text, "世界频道"), QoS, fingerPrintOfProtocal);
	}

	/**
	 * 发送群聊聊天信息。
	 *
	 * @param context 上下文
	 * @param tcmbcgy 聊天信息实体
	 * @param QoS     是否需要QoS支持
	 * @return 0表示数据已发送成功，否则是错误码。
	 */
	private static int sendBBSChatMsg_A$TO$SERVER_Message(Context context, MsgBody4GroupYs tcmbcgy, boolean QoS, String fingerPrintOfProtocal) {
		// A world-chat message is sent as type 44 to recipient "0" through the five-argument
		// sendMessage.
		return sendMessage(context, new Gson().toJson(tcmbcgy), QoS, fingerPrintOfProtocal, 44);
	}

	/**
	 * 发往服务器一条消息.
	 *
	 * @param message 要发送的消息内容
	 * @param toUserId 消息接收者
	 * @param QoS 是否需要服务端的消息送达（到达）及应答支持
	 * @param fingerPrintOfProtocal 一般用作一个消息标识码时使用（目前用在了消息送达QoS机制中的消息标识）
	 * @return 0表示数据已发送成功，否则是错误码
	 */
	private static int sendMessage(Context context,
								   String message, String toUserId, boolean QoS
			, String fingerPrintOfProtocal, int typeu) {
		// Every send in this class ends in this delegation, which returns sendMessageImpl's code
		// unchanged.
		return SendDataHelper.sendMessageImpl(context, toUserId, message, QoS
				, fingerPrintOfProtocal, typeu);
	}

	/**
	 * 发往服务器一条消息.
	 *
	 * @param message 要发送的消息内容
	 * @param QoS 是否需要服务端的消息送达（到达）及应答支持
	 * @param fingerPrintOfProtocal 消息指纹
	 * @return 0表示数据已发送成功，否则是错误码
	 */
	private static int sendMessage(Context context, String message, boolean QoS, String fingerPrintOfProtocal, int typeu) {
		// Sends that have no direct recipient, namely world chat and group creation, use "0" as
		// the recipient id.
		return sendMessage(context, message, "0", QoS, fingerPrintOfProtocal, typeu);
	}

	////////////////////////////////////////////////////////////////////
	private static MsgBody4GroupYs constructGroupChatMsgBodyForSend(Context context,
																	int msgType, String gid, String text, String gname) {
		// getLocalUserInfo() is dereferenced for the uid, nickname and avatar, so local user info
		// must be loaded before any group message is built.
		return MsgBody4GroupYs.constructGroupChatMsgBody(msgType, ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid(), gid, text
				, ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getNickname(), ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUserAvatarFileName(), gname);
	}

	private static MsgBody4Group constructGroupChatMsgBodyForSend1(Context context
			, int msgType, String gid, String text, String gname) {
		return MsgBody4Group.constructGroupChatMsgBody(msgType, ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid()
				, ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo().getNickname()
				, gid, text);
	}
}
