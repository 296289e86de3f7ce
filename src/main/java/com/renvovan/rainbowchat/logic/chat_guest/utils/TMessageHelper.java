/*
 * Sends and parses temporary-chat messages. Outgoing content is wrapped in a MsgBody4Guest with
 * the local user as sender, serialized with Gson and passed to SendDataHelper. Incoming server
 * text is deserialized into the same type. The public send methods tag content with type 0 (plain
 * text), 1 (image) or 2 (voice) and share sendMessageAsync. That method refuses peers already in
 * the roster and otherwise sends on a background AsyncTask. On a zero result, the UI thread stores
 * text locally, notifies the observer and records an alarm; any other code shows an error toast.
 */
package com.renvovan.rainbowchat.logic.chat_guest.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import java.text.MessageFormat;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 业务层相关的、跟临时用户聊天有关的工具类。
 *
 */
public class TMessageHelper
{
	private final static String TAG = TMessageHelper.class.getSimpleName();

	/**
	 * 根据IMServer端发来的原始消息内容，转成{@link MsgBody4Guest}对象返回。
	 * 
	 * @param fpContent 服务端发来的原始消息内容
	 * @return {@link MsgBody4Guest}对象
	 */
	public static MsgBody4Guest parseTempChatMsg_SERVER$TO$B_Message(String fpContent)
	{
		System.out.println("!!!!!!收到服务端发过来的临时聊天信息："+fpContent);
		// Gson maps the JSON fields directly onto MsgBody4Guest; malformed JSON makes fromJson
		// throw JsonSyntaxException.
		return new Gson().fromJson(fpContent, MsgBody4Guest.class);
	}

	public static void sendPlainTextMessageAsync(Activity activity, String tempChatUIDForInit, String tempChatFriendName, String msgContent, Observer sucessObs)
	{
		// Text gets a fresh fingerprint here, while the image and voice senders take theirs from
		// the caller.
		String fingerPring = Protocal.genFingerPrint();
		sendMessageAsync(activity, 0, tempChatUIDForInit, tempChatFriendName, msgContent, fingerPring, sucessObs);
	}

	public static void sendImageMessageAsync(Activity activity, String tempChatUIDForInit, String tempChatFriendName, String imagFileName, String fingerPring, Observer sucessObs)
	{
		sendMessageAsync(activity, 1, tempChatUIDForInit, tempChatFriendName, imagFileName, fingerPring, sucessObs);
	}

	public static void sendVoiceMessageAsync(Activity activity, String tempChatUIDForInit, String tempChatFriendName, String voiceFileName, String fingerPring, Observer sucessObs)
	{
		sendMessageAsync(activity, 2, tempChatUIDForInit, tempChatFriendName, voiceFileName, fingerPring, sucessObs);
	}

	private static void sendMessageAsync(final Activity activity, final int messageType, final String tempChatFriendUID, final String tempChatFriendName, final String message, String fingerPring,
										 final Observer sucessObs)
	{
		// Null or empty content is dropped silently: nothing is sent, no toast is shown and the
		// observer is not called.
		if (message != null && message.length() > 0)
		{
			// A peer who is already a roster friend is not messaged through this temp-chat path.
			// Instead a warning toast names the peer, or uses "He/She" when the name is null.
			if (ImSingleInstance.getInstance(activity).getIMClientManager().getRosterProvider().isUserInRoster(tempChatFriendUID))
			{
				WidgetUtils.showToastLong(activity, MessageFormat.format(activity.getString(R.string.temp_chat_has_already_be_friend), (tempChatFriendName == null ? "He/She" : tempChatFriendName)), WidgetUtils.ToastType.WARN);
			}
			else
			{
				final String s = tempChatFriendName;
				// The observer is passed through execute(), read back from params[0] in
				// doInBackground, and used later in onPostExecute on the UI thread.
				new AsyncTask<Object, Integer, Integer>()
				{
					private Observer sucessObs = null;

					@Override
					protected Integer doInBackground(Object... params)
					{
						if (params != null)
							this.sucessObs = (Observer) params[0];

						// Runs off the main thread because sendChatMessage must run
						// asynchronously; its int result becomes the code checked in
						// onPostExecute.
						return sendChatMessage(activity, messageType, tempChatFriendUID, message, fingerPring);
					}

					@Override
					protected void onPostExecute(Integer code)
					{
						if (code.intValue() == 0)
						{
							// 纯文本消息在发送成功后插入本地聊天列表，图片和语音消息不在此处插入
							switch (messageType)
							{
								case 1:
								case 2:
								{
									break;
								}
								// Any type other than 1 or 2 lands here and is stored as a text
								// item.
								default:
								{
									TChatDataHelper.addMsgItemToChat_TO_TEXT(activity, tempChatFriendUID, message, fingerPring);
									break;
								}
							}
							// update(null, null) is called only after a zero code, so it signals a
							// successful send, not merely completion.
							if (this.sucessObs != null)
								this.sucessObs.update(null, null);

							// 把消息记入聊天记录（Alarms）
							AlarmsProvider.addATempChatMsgAlarmForLocal(activity, messageType, tempChatFriendUID, s, message);
						}
						else
						{
							// On failure the local chat list, the observer and the alarms are all
							// left untouched.
							Log.e(TAG, "网络发送数据失败，错误码：code=" + code);
							WidgetUtils.showToast(activity, activity.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);
						}
					}
				}.execute(sucessObs);
			}
		}
	}

	/**
	 * 发送聊天消息。此方法需在异步线程中执行。
	 * 
	 * @param context
	 * @param messageType 消息类型
	 * @param friendUid 好友id
	 * @param message 消息内容
	 * @param fingerPrint 指纹
	 * @return 0：表示消息成功发出，否则为错误码
	 */
	public static int sendChatMessage(Context context, int messageType, String friendUid, String message, String fingerPrint)
	{
		// Always requests QoS delivery, so the returned code reflects a send that asked for a
		// delivery guarantee.
		return sendTempChatMsg_A$TO$SERVER_Message(context, messageType, friendUid, message, true, fingerPrint);
	}

	/**
	 * 客户端A发送消息给IMServer端。
	 * 
	 * @param ctx Context
	 * @param messageType 消息类型
	 * @param friendUid 接收方id
	 * @param msgContent 消息内容
	 * @param QoS
	 *            本次消息是否需要QoS送达保证
	 * @param fingerPrint 指纹
	 * @return 0成功，否则为错误码
	 */
	private static int sendTempChatMsg_A$TO$SERVER_Message(Context ctx, int messageType, String friendUid, String msgContent, boolean QoS, String fingerPrint)
	{
		MsgBody4Guest tcmd = constructTempChatMsgDTOForSend(ctx, messageType, friendUid, msgContent);

		return sendTempChatMsg_A$TO$SERVER_Message(ctx, tcmd, QoS, fingerPrint);
	}

	/**
	 * The receiver argument is the fixed string "0", so the peer is identified only by what was
	 * put into tcmd. The code from sendMessageImpl is returned unchanged.
	 */
	private static int sendTempChatMsg_A$TO$SERVER_Message(Context ctx, MsgBody4Guest tcmd, boolean QoS, String fingerPrint)
	{
		// 42：临时聊天消息的协议类型
		return SendDataHelper.sendMessageImpl(ctx, "0", new Gson().toJson(tcmd), QoS, fingerPrint, 42);
	}

	/**
	 * 以本地用户为发送方，构造临时聊天消息对象。
	 * 
	 * @param ctx
	 * @return
	 */
	private static MsgBody4Guest constructTempChatMsgDTOForSend(Context ctx, int messageType, String friendUid, String message)
	{
		// Sender uid and nickname are read from the current local user info each time a message is
		// built.
		return constructTempChatMsgDTO(ctx, messageType,
				// 自己的id和自己的昵称
				ImSingleInstance.getInstance(ctx).getIMClientManager().getLocalUserInfo().getUser_uid(), ImSingleInstance.getInstance(ctx).getIMClientManager().getLocalUserInfo().getNickname(),
				// 要接收的好友的id
				friendUid, message);
	}

	/**
	 * 构造临时聊天消息对象。
	 * 
	 * @param ctx
	 * @param message 消息内容
	 * @return
	 */
	public static MsgBody4Guest constructTempChatMsgDTO(Context ctx, int messageType, String myUid, String myNickName, String tmpFriendUid, String message)
	{
		// Pure delegation; arguments keep the order type, sender uid, sender nickname, receiver
		// uid, content.
		return MsgBody4Guest.constructGuestChatMsgBody(messageType, myUid, myNickName, tmpFriendUid, message);
	}
}
