/*
 * Re-sends a stored outgoing temp-chat item according to its message type. Text goes back through
 * TMessageHelper, and image and voice items are handed to the friend-chat send processors with the
 * item's text field as their content. A null item or an unsupported type only shows a prompt
 * dialog.
 */
package com.renvovan.rainbowchat.logic.chat_guest.utils;

import android.app.Activity;
import android.content.Context;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.PreviewAndSendActivity;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceProcessor;

/**
 * 重发逻辑助手类。
 * 
 *
 */
public class TReSendHelper
{
	/**
	 * 重发消息。
	 */
	public static void reSend(Activity context, ChatMsgEntity cme, String toUid, String toNickname)
	{
		if (cme != null)
		{
			int msgType = cme.getMsgType();
			switch (msgType)
			{
				// 普通文本消息
				case ChatMsgEntity.MsgType.toText:
				{
					// A null observer is passed, so no caller callback fires.
					// sendPlainTextMessageAsync also generates a new fingerprint, so the resent
					// text does not carry the original one.
					reSendTextMessage(context, toUid, toNickname, cme.getText());
					break;
				}
				case ChatMsgEntity.MsgType.toImage:
				{
					reSendImageMessage(context, toUid, cme.getText());
					break;
				}
				case ChatMsgEntity.MsgType.toVoice:
				{
					reSendVoiceMessage(context, toUid, cme.getText());
					break;
				}
				// Any type other than the three above sends nothing and shows a dialog containing
				// the numeric type.
				default:
				{
					WidgetUtils.showWithDialog(context, context.getResources().getString(R.string.general_prompt), "暂时不支持重发类型为" + msgType + "的消息！");
					break;
				}
			}
		}
		else
		{
			WidgetUtils.showWithDialog(context, context.getResources().getString(R.string.general_prompt), "数据不完整，无法进行消息重发！");
		}
	}

	private static void reSendTextMessage(Activity context, String toUid, String toNickname, String text)
	{
		TMessageHelper.sendPlainTextMessageAsync(context, toUid, toNickname, text, null);
	}

	private static void reSendImageMessage(Context context, String to, String text)
	{
		PreviewAndSendActivity.doSendLogic(context, to, "1", text);
	}

	private static void reSendVoiceMessage(Context context, String to, String text)
	{
		SendVoiceProcessor.doSendLogic(context, to, "1", text);
	}
}
