/*
 * Resends a chat message by dispatching on its type. The payload is always read from getText():
 * the text, a media file name or a gift id. A text message gets a new fingerprint and is shown
 * locally again. It is then sent asynchronously with an Observer that finds the stored copy by
 * that fingerprint and marks it received. Image, voice and video go to their own processors, and
 * gift messages go to MessageHelper with no observer. A null message or an unhandled type only
 * shows a dialog.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.Activity;
import android.content.Context;

import com.common.utils.StringUtils;
import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.PreviewAndSendActivity;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoProcessor;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceProcessor;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 重发工具类。
 */
public class ReSendHelper
{
	/**
	 * 消息重发。
	 * <p>
	 * 支持重发文本、图片、语音、视频及礼物消息，其它类型会弹框提示不支持。
	 * 
	 * @param context 上下文引用
	 * @param chatMessage 待重发的消息对象
	 * @param toUID 消息发送给谁
	 */
	public static void reSend(Activity context, ChatMsgEntity chatMessage, String toUID)
	{
		// 待重发的消息不为空
		if (chatMessage != null)
		{
			// 根据消息类型进行不同的封包和重发处理
			switch (chatMessage.getMsgType())
			{
				// 文本消息
				case ChatMsgEntity.MsgType.toText:
				{
					// For text messages getText() holds the message body itself.
					reSendTextMessage(context, toUID, chatMessage.getText());
				}
				break;
				// 语音消息
				case ChatMsgEntity.MsgType.toVoice:
				{
					// For voice messages the same getText() field carries the voice file name
					// handed to the processor.
					reSendVoiceMessage(context, toUID, chatMessage.getText());
				}
				break;
				// 视频消息
				case ChatMsgEntity.MsgType.toVideo:
				{
					// For video messages getText() carries the video file name.
					reSendVideoMessage(context, toUID, chatMessage.getText());
				}
				break;
				// 图片消息
				case ChatMsgEntity.MsgType.toImage:
				{
					// For image messages getText() carries the image file name.
					reSendImageMessage(context, toUID, chatMessage.getText());
				}
				break;
				// 送礼物消息
				case ChatMsgEntity.MsgType.toGiftForSend:
				{
					// For gift messages getText() carries the gift id.
					reSendGift$For$Send(context, toUID, chatMessage.getText());
				}
				break;
				// 索要礼物消息
				case ChatMsgEntity.MsgType.toGiftForGet:
				{
					reSendGift$For$Get(context, toUID, chatMessage.getText());
				}
				break;
				// 不支持的消息类型统一在这里进行提示
				default:
				{
					// 提示不支持的消息类型
					WidgetUtils.showWithDialog(context, context.getResources().getString(R.string.general_prompt)
							, "暂时不支持重发类型为" + chatMessage.getMsgType() + "的消息！");
				}
				break;
			}
		}
		else
			WidgetUtils.showWithDialog(context, context.getResources().getString(R.string.general_prompt), "数据不完整，无法进行消息重发！");
	}
	
	

	/**
	 * 重发文本消息。
	 * 
	 * @param context 上下文引用
	 * @param toUid 消息发送给的目标用户的uid
	 * @param chatMessageText 消息内容
	 */
	private static void reSendTextMessage(final Activity context, final String toUid, String chatMessageText)
	{
		// A new fingerprint is generated, so the resend becomes a new chat entry instead of
		// reusing the failed one; this value links the displayed item to the send callback.
		String fingerPrint = Protocal.genFingerPrint();
		// Copied into a local that is never reassigned so the anonymous Observer below can capture
		// it.
		String forFriendUIDInit = toUid;

		// Runs after sendMessageAsync succeeds. It can only find its message because
		// addMsgItemToChat_TO_TEXT adds the item with the same fingerprint before the send starts.
		final Observer sucessObs = new Observer()
		{
			@Override
			public void update(Observable arg0, Object arg1)
			{
				// Reads the current message list of this conversation from the shared messages
				// provider, not a snapshot taken at send time.
				List<ChatMsgEntity> datas = ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().getMessages(context, forFriendUIDInit).getDataList();
				// An empty or missing list means there is nothing to mark, so the callback quietly
				// does nothing.
				if(datas == null || datas.size() == 0)
				{
					return;
				}
				else
				{

					ChatMsgEntity updateMsg = null;
					// Linear scan that stops at the first entry whose protocol fingerprint
					// matches; if none matches, no status is changed.
					for(ChatMsgEntity c : datas)
					{
						if(StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPrint))
						{
							updateMsg = c;
							break;
						}
					}
					// 更新消息发送状态
					if(updateMsg != null)
					{
						// Marks the resent item as received by the peer.
						updateMsg.setSendStatus(ChatMsgEntity.SendStatus.beReceived);
						// 同时把自己的UID也填上
						updateMsg.setUidForBBSCome(ImSingleInstance.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());

						// Writes the changed entry back through the provider so the stored
						// conversation reflects the new status.
						ImSingleInstance.getInstance2().getIMClientManager().getMessagesProvider().updateMsg(context, forFriendUIDInit, updateMsg);
					}
					return;
				}
			}
		};

		// 把主动发出的消息显示出来
		ChatDataHelper.addMsgItemToChat_TO_TEXT(context, forFriendUIDInit, chatMessageText, fingerPrint);

		// 异步发出指定内容的消息
		MessageHelper.sendMessageAsync(context, 0 , toUid, chatMessageText , fingerPrint, sucessObs);
	}
	
	/**
	 * 重发图片消息。
	 * <p>
	 * 发送逻辑封装在PreviewAndSendActivity类里，这里直接调用。
	 * 
	 * @param context 上下文引用
	 * @param toUid 消息发送给的目标用户的uid
	 * @param imageFileName 消息内容
	 */
	private static void reSendImageMessage(Context context, String toUid,
			String imageFileName)
	{
		// Image sending is fully handled by PreviewAndSendActivity.doSendLogic with the file name
		// from the old message.
		PreviewAndSendActivity.doSendLogic(context, toUid, "0", imageFileName);
	}
	
	/**
	 * 重发语音消息。
	 * <p>
	 * 发送逻辑封装在SendVoiceProcessor类里，这里直接调用。
	 * 
	 * @param context 上下文引用
	 * @param toUid 消息发送给的目标用户的uid
	 * @param voiceFileName 消息内容
	 */
	private static void reSendVoiceMessage(Context context, String toUid,
			String voiceFileName)
	{
		// Voice resend reuses SendVoiceProcessor's normal send path with the stored voice file
		// name.
		SendVoiceProcessor.doSendLogic(context, toUid, "0", voiceFileName);
	}
	

	/**
	 * 重发视频消息。
	 * <p>
	 * 发送逻辑封装在SendVideoProcessor类里，这里直接调用。
	 *
	 * @param context 上下文引用
	 * @param toUid 消息发送给的目标用户的uid
	 * @param voiceFileName 消息内容
	 */
	private static void reSendVideoMessage(Context context, String toUid,
									   String voiceFileName)
	{
		// Video resend reuses SendVideoProcessor's send path; the parameter holds the video file
		// name despite its name.
		SendVideoProcessor.doSendLogic(context, toUid, "0", voiceFileName);
	}

	/**
	 * 重发送礼物消息。
	 *
	 * @param context 上下文引用
	 * @param toUid 消息发送给的目标用户的uid
	 * @param giftIdent 待发的礼物id
	 */
	private static void reSendGift$For$Send(Activity context, String toUid, String giftIdent)
	{
		// A null observer is passed, so unlike the text path this method does not update any send
		// status itself.
		MessageHelper.sendGift$For$SendMessageAsync(context, toUid, giftIdent, null);
	}

	/**
	 * 重发索要礼物消息。
	 *
	 * @param context 上下文引用
	 * @param toUid 消息发送给的目标用户的uid
	 * @param giftIdent 待发的礼物id
	 */
	private static void reSendGift$For$Get(Activity context, String toUid, String giftIdent)
	{
		// Also passes a null observer; any status update is left to MessageHelper.
		MessageHelper.sendGift$For$GetMessageAsync(context, toUid, giftIdent, null);
	}
}
