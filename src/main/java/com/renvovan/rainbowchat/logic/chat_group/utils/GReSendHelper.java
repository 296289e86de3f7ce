/*
 * Resends a group message the user chose to retry, based on the entry's MsgType. Text is sent
 * again here as a new entry with a new fingerprint, and its observer marks that entry as received
 * on success. Image, voice and video are handed to their send processors, with the entry's text
 * field passed as the file name. A null entry or any other type only shows a prompt dialog.
 */
package com.renvovan.rainbowchat.logic.chat_group.utils;

import android.app.Activity;
import android.content.Context;

import com.common.utils.StringUtils;
import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.PreviewAndSendActivity;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceProcessor;
import com.renvovan.rainbowchat.logic.chat_group.sendvideo.SendVideoProcessor;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 群组聊天界面的消息重发助助手类.
 *
 */
public class GReSendHelper {

	public static void reSend(Activity context, ChatMsgEntity cme,
			String to, String groupName) {
		// A null entry shows the "incomplete data" dialog and sends nothing.
		if (cme != null) {
			switch (cme.getMsgType()) {
			// 文本
			case ChatMsgEntity.MsgType.toText:
				// For text entries the text field is the message itself. The media cases below
				// reuse the same field as a file name.
				reSendTextMessage(context, to, cme.getText(), groupName);
				break;
			// 短视频
			case ChatMsgEntity.MsgType.toVideo:
				reSendVideoMessage(context, to, cme.getText());
				break;
			// 语音
			case ChatMsgEntity.MsgType.toVoice:
				reSendVoiceMessage(context, to, cme.getText());
				break;
			// 图片
			case ChatMsgEntity.MsgType.toImage:
				reSendImageMessage(context, to, cme.getText());
				break;
			default:
				// Any other type, including received messages, is refused with a dialog that shows
				// the numeric type.
				WidgetUtils.showWithDialog(context, context.getResources()
					.getString(R.string.general_prompt),
					"暂时不支持重发类型为" + cme.getMsgType() + "的消息！");
				break;
			}
		} else {
			WidgetUtils.showWithDialog(context, context.getResources()
				.getString(R.string.general_prompt),
				"数据不完整，无法进行消息重发！");
		}
	}

	private static void reSendTextMessage(final Activity context, final String toGid,
										  final String message, final String gname) {
		// A fresh fingerprint makes the resend a new entry. This method neither removes nor
		// updates the original failed entry.
		final String fingerPrintOfProtocal = Protocal.genFingerPrint();
		// GMessageHelper calls this observer from onPostExecute only when the send returns code 0,
		// so it runs on the main thread.
		Observer sucessObs = new Observer(){
			@Override
			public void update(Observable o, Object arg) {
				List<ChatMsgEntity> list = ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider().getMessages(context, toGid).getDataList();
				if(list == null||list.size() ==0)
					return;

				ChatMsgEntity updateMsg = null;

				for(ChatMsgEntity c : list){

					// The match uses the new fingerprint, so only the resent copy is changed.
					if(StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPrintOfProtocal)){

						updateMsg = c;
						break;
					}
				}


				if(updateMsg!=null){

					// 标记为发送成功
					updateMsg.setSendStatus(ChatMsgEntity.SendStatus.beReceived);

					ImSingleInstance.getInstance2().getIMClientManager().getGroupsMessagesProvider().updateMsg(context, toGid, updateMsg);
				}
			}};

		// The entry must be stored before the async send starts, so that both this observer and
		// the send failure path can find it by fingerprint.
		GChatDataHelper.addMsgItemToChat_TO_TEXT(context, toGid, message, fingerPrintOfProtocal);
		GMessageHelper.sendPlainTextMessageAsync(context, toGid, message, gname, fingerPrintOfProtocal, sucessObs);
	}

	private static void reSendImageMessage(Context context, String toGid, String imageFileName) {
		// The image processor receives the group id, the literal "2" and the stored file name. No
		// fingerprint is created here.
		PreviewAndSendActivity.doSendLogic(context, toGid, "2", imageFileName);
	}

	private static void reSendVoiceMessage(Context context, String toGid, String voiceFileName) {
		// Voice follows the same pattern as image, with the same "2" argument.
		SendVoiceProcessor.doSendLogic(context, toGid, "2", voiceFileName);
	}

	private static void reSendVideoMessage(Context context, String toGid, String voiceFileName) {
		// The video processor takes no extra argument, and the parameter named voiceFileName
		// carries the video entry's text.
		SendVideoProcessor.doSendLogic(context, toGid, voiceFileName);
	}
}
