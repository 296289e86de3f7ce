/*
 * Sends one-to-one chat traffic and reads the notices the server pushes. Each content send builds
 * a MsgBody4FriendYs from the local user's uid, nickname and avatar, turns it into JSON with Gson,
 * and passes it to SendDataHelper with typeu 3 on an AsyncTask. On the UI thread, code 0 updates
 * the conversation row; any other code marks the stored entry with the same fingerprint as failed.
 * Gift sends add their own entry first; other sends can only mark an entry already stored under
 * the fingerprint. A withdraw swaps in a system line only after the command is sent.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.common.utils.StringUtils;
import com.eva.android.widget.WidgetUtils;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.bean.MsgBody4FriendYs;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import net.openmob.mobileimsdk.server.protocal.Protocal;

import java.util.Observer;

/**
 * Sends one-to-one chat messages (typeu 3 to the friend's uid, the body a MsgBody4FriendYs JSON
 * with ty 0 text, 1 image, 2 voice, 3 gift sent, 4 gift received, 5 video) and the withdraw
 * command (typeu 61 to the server), and reads the notices that the server pushes.
 */
public class MessageHelper {
	private static final String TAG = MessageHelper.class.getSimpleName();

	/**
	 * These wrappers only fix the ty code: 0 text, 1 image, 2 voice, 5 video. The fingerprint must
	 * match the entry already in the chat so a failure can be marked on it.
	 */
	public static void sendPlainTextMessageAsync(Activity context, String friendUid, String text, String fingerPrint, Observer sucessObs) {
		sendMessageAsync(context, 0, friendUid, text, fingerPrint, sucessObs);
	}

	public static void sendImageMessageAsync(Activity context, String friendUid, String imageFileName, String fingerPrint, Observer sucessObs) {
		sendMessageAsync(context, 1, friendUid, imageFileName, fingerPrint, sucessObs);
	}

	public static void sendVoiceMessageAsync(Activity context, String friendUid, String voiceFileName, String fingerPrint, Observer sucessObs) {
		sendMessageAsync(context, 2, friendUid, voiceFileName, fingerPrint, sucessObs);
	}

	public static void sendVideoMessageAsync(Activity context, String friendUid, String videoFileName, String fingerPrint, Observer sucessObs) {
		sendMessageAsync(context, 5, friendUid, videoFileName, fingerPrint, sucessObs);
	}

	/** Sends a gift (ty 3) and adds it to the chat. */
	public static void sendGift$For$SendMessageAsync(Activity context, String friendUid, String giftIdent, Observer sucessObs) {
		// One fresh fingerprint ties the locally added gift entry to the sent message, so a failed
		// send marks this entry.
		String fp = Protocal.genFingerPrint();
		ChatDataHelper.addMsgItemToChat(context, friendUid, ChatMsgEntity.createChatMsgEntity_TO_GIFT$FOR$SEND(giftIdent, fp));
		sendMessageAsync(context, 3, friendUid, giftIdent, fp, sucessObs);
	}

	/** Asks the friend for a gift (ty 4) and adds it to the chat. */
	public static void sendGift$For$GetMessageAsync(Activity context, String friendUid, String giftIdent, Observer sucessObs) {
		String fp = Protocal.genFingerPrint();
		ChatDataHelper.addMsgItemToChat(context, friendUid, ChatMsgEntity.createChatMsgEntity_TO_GIFT$FOR$GET(giftIdent, fp));
		sendMessageAsync(context, 4, friendUid, giftIdent, fp, sucessObs);
	}

	/**
	 * Sends the message in the background. On success the observer is told and the conversation
	 * row updated; on failure the message with this fingerprint is marked failed.
	 */
	public static void sendMessageAsync(final Context context, final int msgType, final String friendUid, final String message
			, final String fingerPrint, final Observer sucessObs) {
		// Null or empty content returns with no send and no callback, so the chat entry keeps its
		// current status.
		if (message == null || message.length() == 0)
			return;
		new AsyncTask<Object, Integer, Integer>() {
			@Override
			protected Integer doInBackground(Object... params) {
				// The network send runs off the UI thread, and onPostExecute reads its code on the
				// UI thread.
				return sendChatMessage(context, msgType, friendUid, message, fingerPrint);
			}

			@Override
			protected void onPostExecute(Integer code) {
				// Only code 0 counts as success; any other code takes the failure path.
				if (code == 0) {
					if (sucessObs != null)
						sucessObs.update(null, null);
					// Updates the conversation row with the sent content and ty. chattingUser
					// supplies a bare entity when the friend is not in the roster.
					AlarmsProvider.addChatMsgAlarmForLocal(context, chattingUser(context, friendUid), message, msgType);
				} else {
					Log.e(TAG, "网络发送数据失败，错误码：code=" + code);
					WidgetUtils.showToast(context, context.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);
					// Scans the stored messages for the entry with this fingerprint, marks it
					// sendFaild and saves it. The loop stops at the first match; if nothing
					// matches, nothing changes.
					for (ChatMsgEntity c : ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().getMessages(context, friendUid).getDataList()) {
						if (StringUtils.equals(c.getFingerPrintOfProtocal(), fingerPrint)) {
							c.setSendStatus(ChatMsgEntity.SendStatus.sendFaild);
							ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().updateMsg(context, friendUid, c);
							break;
						}
					}
				}
			}
		}.execute();
	}

	/** Sends one message now (not on the UI thread); 0 means sent. */
	public static int sendChatMessage(Context context, int msgType, String friendUid, String message, String fingerPrint) {
		RosterElementEntity me = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		// The body carries the sender uid, the receiver uid, the content, the ty and the sender's
		// nickname and avatar.
		MsgBody4FriendYs body = MsgBody4FriendYs.constructFriendChatMsgBody(me.getUser_uid(), friendUid, message, msgType
				, me.getNickname(), me.getUserAvatarFileName(), null);
		// typeu 3 marks a friend chat message. The fingerprint is passed through, and
		// SendDataHelper's int code is returned unchanged.
		return SendDataHelper.sendMessageImpl(context, friendUid, new Gson().toJson(body), true, fingerPrint, 3);
	}

	/** Withdraws the message toWithdrawFingerPrint sent to the friend. */
	public static void sendRollbackMessageAsync(final Activity context, final String friendUid, final String toWithdrawFingerPrint, final Observer sucessObs) {
		// This new fingerprint identifies the withdraw command and later the system line stored
		// for it. The message being withdrawn is named separately by toWithdrawFingerPrint in m2.
		final String fingerPrint = Protocal.genFingerPrint();
		new AsyncTask<Object, Integer, Integer>() {
			@Override
			protected Integer doInBackground(Object... params) {
				RosterElementEntity me = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
				MsgBodyRootYs body = new MsgBodyRootYs();
				body.setF(me.getUser_uid());
				body.setT(friendUid);
				// cy is set to 0 and m2 names the target; ty is set later in sendRollbackMessage.
				body.setCy(0);
				body.setM2(toWithdrawFingerPrint);
				body.setNa(me.getNickname());
				body.setAt(me.getUserAvatarFileName());
				return sendRollbackMessage(context, body, fingerPrint);
			}

			@Override
			protected void onPostExecute(Integer code) {
				if (code == 0) {
					// Changes the chat only after the command was sent. The system line is stored
					// first, then the original is removed. A failed send leaves the message in
					// place and only shows a toast.
					ChatMsgEntity cme = new ChatMsgEntity();
					cme.setMsgType(ChatMsgEntity.MsgType.chattingSystemMsg);
					cme.setText("你撤回了一条消息");
					cme.setFingerPrintOfProtocal(fingerPrint);
					ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().putMessage(context, friendUid, cme);
					ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().removeMessages(context, friendUid, toWithdrawFingerPrint);
					if (sucessObs != null)
						sucessObs.update(null, null);
					// The conversation row shows the withdraw notice with 0 unread added.
					ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(context, chattingUser(context, friendUid), "你撤回一条消息", 0);
				} else {
					WidgetUtils.showToast(context, context.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);
				}
			}
		}.execute();
	}

	/** Sends the withdraw command (typeu 61) to the server; 0 means sent. */
	public static int sendRollbackMessage(Context context, MsgBodyRootYs body, String fingerPrint) {
		// ty is always set to TYPE_ROLL_BACK here, so callers do not need to set it.
		body.setTy(MsgBodyRootYs.TYPE_ROLL_BACK);
		// Addressed to "0" with typeu 61, not to the friend.
		return SendDataHelper.sendMessageImpl(context, "0", new Gson().toJson(body), true, fingerPrint, 61);
	}

	/**
	 * Sends a call signal (video 14 to 20, voice 31 to 35) to the friend; the content is the local
	 * uid. 0 means sent.
	 */
	public static int sendCallSignal(Context context, String friendUid, int typeu) {
		RosterElementEntity me = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		// Without a logged-in user it returns -1 and sends nothing. The content sent is only the
		// local uid.
		return me == null ? -1 : SendDataHelper.sendMessageImpl(context, friendUid, me.getUser_uid(), true, typeu);
	}

	/**
	 * Falls back to an entity holding only the uid, so the conversation row can still be written
	 * for someone not in the roster.
	 */
	private static RosterElementEntity chattingUser(Context context, String uid) {
		RosterElementEntity ree = ImSingleInstance.getInstance(context).getIMClientManager().getRosterProvider().getFriendInfoByUid(uid);
		if (ree == null) {
			ree = new RosterElementEntity();
			ree.setUser_uid(uid);
		}
		return ree;
	}

	/** The sender's uid of a signalling notice: the body's f, or the whole content when it is a bare uid. */
	static String parseSenderUid(String msg) {
		// A JSON body with f returns f. A body without f, a null parse or a parse exception falls
		// back to the whole content, so a bare uid string comes back as it is.
		try {
			MsgBodyRootYs body = MsgBodyRootYs.parseFromSender(msg);
			if (body != null && body.getF() != null)
				return body.getF();
		} catch (Exception e) {
			// not a JSON body
		}
		return msg;
	}

	private static RosterElementEntity parseUser(String msg) {
		// Gson returns null for null content and throws for content that is not valid JSON.
		return new Gson().fromJson(msg, RosterElementEntity.class);
	}

	/**
	 * The online and offline notices return the content unchanged; userid is not read.
	 */
	public static String pareseRecieveOnlineNotivication(String userid, String msg) {
		return msg;
	}

	public static String pareseRecieveOfflineNotivication(String userid, String msg) {
		return msg;
	}

	/**
	 * The add-friend request and its two replies that return a user parse a full user record from
	 * JSON.
	 */
	public static RosterElementEntity parseAddFriendRequestInfo_server$to$b(String msg) {
		return parseUser(msg);
	}

	public static String parseAddFriendRequestResponse_for$error_server$to$a(String msg) {
		return msg;
	}

	public static RosterElementEntity parseProcessAdd$Friend$Req_friend$Info$Server$To$ClientMessage(String msg) {
		return parseUser(msg);
	}

	public static RosterElementEntity parseProcessAdd$Friend$Req_SERVER$TO$A_REJECT_RESULTMessage(String msg) {
		return parseUser(msg);
	}

	/**
	 * Every call signalling notice is reduced to the sender's uid through parseSenderUid.
	 */
	public static String pareseVideoAndVoice$EndChatting_from$a(String msg) {
		return parseSenderUid(msg);
	}

	public static String pareseVideoAndVoice$SwitchToVoiceOnly_from$a(String msg) {
		return parseSenderUid(msg);
	}

	public static String pareseVideoAndVoice$SwitchToVoiceAndVideo_from$a(String msg) {
		return parseSenderUid(msg);
	}

	public static String pareseVideoAndVoiceRequest$Accept_to$a(String msg) {
		return parseSenderUid(msg);
	}

	public static String pareseVideoAndVoiceRequest$Reject_to$a(String msg) {
		return parseSenderUid(msg);
	}

	public static String pareseVideoAndVoiceRequest$Requestting_from$a(String msg) {
		return parseSenderUid(msg);
	}

	public static String pareseVideoAndVoiceRequest$Abort_from$a(String msg) {
		return parseSenderUid(msg);
	}
}
