/*
 * Connects one-to-one chat messages to their storage and display. Incoming messages become
 * ChatMsgEntity objects by ty code (0 text, 1 image, 2 voice, 3 gift sent, 4 gift received, 5
 * video). They are stored through the messages provider and shown in the conversation row and an
 * optional notification. Outgoing entries built with a fingerprint are stored the same way. For
 * the chat list, the helper picks a row layout by direction and media kind, then fills the row.
 * Images load from the local pictures folder or the server; video frames come from a shared static
 * cache.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eva.android.widget.AsyncBitmapLoader;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.bean.MsgBodyRootYs;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity.MsgType;
import com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvideo.SendVideoHelper;
import com.renvovan.rainbowchat.logic.chat_friend.sendvoice.SendVoiceHelper;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.io.File;
import java.util.HashMap;
import java.util.Observer;

/**
 * One-to-one chat data: stores received and sent messages in the messages provider, updates the
 * conversation row, and builds the chat list rows.
 */
public class ChatDataHelper {
	/** First frames of videos, by file name. */
	public static HashMap<String, Bitmap> mBitmapHashMap = new HashMap<String, Bitmap>();

	/** The views of one chat row. */
	public static class ViewHolder {
		public TextView tvSendTime;
		public ViewGroup tvContentMainLayout;
		public View tvContent;
		public ImageView tvChatSendFaild;
		public int isComMsg;
		public ImageView tvUserHead;
		public View tvSendstatusSencondaryLayout;
		public TextView tvSendstatusSencondaryHintView;
		public ImageView tvContent_playStatus;
		public ImageView tvGiftRotateEfectView;
		public TextView tvDialogueForGiftView;
		public TextView tvPriceForSendView;
		public ProgressBar tvProgressBar;
		public View.OnClickListener contentOnClickListener;
		public View.OnClickListener headIconOnClickListener;
		public View.OnClickListener sendFialedOnClickListener;
	}

	/** The text a conversation row or notification shows for a message of type ty. */
	public static String parseMessageForShow(Context ctx, String content, int ty) {
		// Null content shows as an empty string whatever the type, because it is checked before
		// the type.
		if (content == null)
			return "";
		// Media and gift types show a bracketed label from resources; for example, ty 1 gives "["
		// plus the image label plus "]". ty 0 and unknown codes show the content itself.
		switch (ty) {
			case 1:
				return "[" + ctx.getString(R.string.general_image_desc) + "]";
			case 2:
				return "[" + ctx.getString(R.string.general_voice_desc) + "]";
			case 3:
				return "[" + ctx.getString(R.string.general_gift_send_desc) + "]";
			case 4:
				return "[" + ctx.getString(R.string.general_gift_get_desc) + "]";
			case 5:
				return "[" + ctx.getString(R.string.general_video_desc) + "]";
			default:
				return content;
		}
	}

	/** The chat entity of a received message of type ty (null for an unknown type). */
	public static ChatMsgEntity prepareRecievedMessage(String m, String nickName, Context context, long time, int ty, String fp) {
		// An unknown code returns null. The caller then skips storage but still updates the
		// conversation row.
		switch (ty) {
			case 0:
				return ChatMsgEntity.createChatMsgEntity_COME_TEXT(nickName, m, time, fp);
			case 1:
				return ChatMsgEntity.createChatMsgEntity_COME_IMAGE(nickName, m, time, fp);
			case 2:
				return ChatMsgEntity.createChatMsgEntity_COME_VOICE(nickName, m, time, fp);
			case 3:
				return ChatMsgEntity.createChatMsgEntity_COME_GIFT$FOR$SEND(nickName, m, time, fp);
			case 4:
				return ChatMsgEntity.createChatMsgEntity_COME_GIFT$FOR$GET(nickName, m, time, fp);
			case 5:
				return ChatMsgEntity.createChatMsgEntity_COME_VIDEO(nickName, m, time, fp);
			default:
				return null;
		}
	}

	/** Adds a received message whose msg is the JSON message body. */
	public static void addChatMessageData(Context context, RosterElementEntity ree, String msg, long time
			, boolean showNotification, boolean playPromtAudio, String fp, Observer addMessagesObserver) {
		// When parseFromSender returns null, the message is dropped without any notice.
		MsgBodyRootYs body = MsgBodyRootYs.parseFromSender(msg);
		// Passes playPromtAudio before showNotification to match the other overload's order, and
		// takes ty and the content from the parsed body.
		if (body != null)
			addChatMessageData(context, ree, body.getM(), time, playPromtAudio, showNotification, body.getTy(), fp, addMessagesObserver);
	}

	/**
	 * Adds a received message (msg the content, msgType its ty) from ree: into the messages, the
	 * conversation row (unread unless that chat is in front) and a notification.
	 */
	public static void addChatMessageData(Context context, RosterElementEntity ree, String msg, long time
			, boolean playPromtAudio, boolean showNotification, int msgType, String fp, Observer addMessagesObserver) {
		String uid = ree.getUser_uid();
		// A time of zero or less is replaced by the current timestamp. For example, 0 becomes
		// ToolKits.getTimeStamp().
		ChatMsgEntity cme = prepareRecievedMessage(msg, ree.getNickname(), context, time <= 0 ? ToolKits.getTimeStamp() : time, msgType, fp);
		// A null entity from an unknown ty skips storage, but the prompt, the notification check
		// and the conversation row still run.
		if (cme != null)
			ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().putMessage(context, uid, cme);

		if (playPromtAudio)
			PromtHelper.messagePromt(context);

		int flagNumToAdd = 0;
		String front = ImSingleInstance.getInstance(context).getIMClientManager().getCurrentFrontChattingUserUID();
		// The unread count goes up by one only when the sender's chat is not the one in front. A
		// null front uid means no chat is open, so the message still counts as unread.
		if (front == null || !front.equals(uid)) {
			flagNumToAdd = 1;
			if (showNotification)
				NotificationPromptHelper.showRecievedFriendMessageNotivication(context, uid, ree.getNickname(), parseMessageForShow(context, msg, msgType));
		}
		// The conversation row is updated for every message. When that chat is open, it adds 0
		// unread.
		ImSingleInstance.getInstance(context).getIMClientManager().getAlarmsProvider()
				.addChatMessageAlarm(context, ree, parseMessageForShow(context, msg, msgType), flagNumToAdd);

		// The observer receives the sender's uid as its argument, with null as the Observable.
		if (addMessagesObserver != null)
			addMessagesObserver.update(null, uid);
	}

	/**
	 * Each TO_ helper wraps a new outgoing entity with the caller's fingerprint. MessageHelper
	 * later uses that fingerprint to find the entry when a send fails or a message is withdrawn.
	 */
	public static void addMsgItemToChat_TO_TEXT(Context context, String friendUid, String text, String fingerPrint) {
		addMsgItemToChat(context, friendUid, ChatMsgEntity.createChatMsgEntity_TO_TEXT(text, fingerPrint));
	}

	public static void addMsgItemToChat_TO_IMAGE(Context context, String friendUid, String fileName, String fingerPrint) {
		addMsgItemToChat(context, friendUid, ChatMsgEntity.createChatMsgEntity_TO_IMAGE(fileName, fingerPrint));
	}

	public static void addMsgItemToChat_TO_VOICE(Context context, String friendUid, String fileName, String fingerPrint) {
		addMsgItemToChat(context, friendUid, ChatMsgEntity.createChatMsgEntity_TO_VOICE(fileName, fingerPrint));
	}

	public static void addMsgItemToChat_TO_VIDEO(Context context, String friendUid, String fileName, String fingerPrint) {
		addMsgItemToChat(context, friendUid, ChatMsgEntity.createChatMsgEntity_TO_VIDEO(fileName, fingerPrint));
	}

	/** Adds an outgoing message to the chat with friendUid. */
	public static void addMsgItemToChat(Context context, String friendUid, ChatMsgEntity entity) {
		// Only stores the entry in the provider; nothing is sent over the network here.
		ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().putMessage(context, friendUid, entity);
	}

	/**
	 * Gift sends and gift requests both count as outgoing, so they use the right-hand layouts.
	 */
	private static boolean isOutgoingType(int msgType) {
		return msgType == MsgType.toText || msgType == MsgType.toImage || msgType == MsgType.toVoice
				|| msgType == MsgType.toVideo || msgType == MsgType.toGiftForSend || msgType == MsgType.toGiftForGet;
	}

	/**
	 * Voice and gift types are not media, so they get the text layouts.
	 */
	private static boolean isMedia(int msgType) {
		return msgType == MsgType.toImage || msgType == MsgType.comeImage
				|| msgType == MsgType.toVideo || msgType == MsgType.comeVideo;
	}

	/** A new chat row view for the message type. */
	public static View inflateChattingListItemView(LayoutInflater inflater, int msgType) {
		int layout;
		// System and time rows share one layout whatever their direction.
		if (msgType == MsgType.chattingSystemMsg || msgType == MsgType.chattingTimeMsg)
			layout = R.layout.chatting_list_item_system;
		else if (isOutgoingType(msgType))
			layout = isMedia(msgType) ? R.layout.chatting_list_item_right_media : R.layout.chatting_list_item_right_text;
		else
			layout = isMedia(msgType) ? R.layout.chatting_list_item_left_media : R.layout.chatting_list_item_left_text;
		// Inflated with no parent, so the layout parameters of the XML root are not applied.
		return inflater.inflate(layout, null);
	}

	/** Shows the message content in the row: text, image, voice length, gift or video frame. */
	public static void setChatMessageItemContentValue(Context context, BaseAdapter adapter, ViewHolder holder, String text
			, int msgType, AsyncBitmapLoader asyncLoader) {
		// Every optional view is set on each call, so a row reused for another message type does
		// not keep the old visibility.
		boolean voice = msgType == MsgType.toVoice || msgType == MsgType.comeVoice;
		boolean gift = msgType == MsgType.toGiftForSend || msgType == MsgType.comeGiftForSend
				|| msgType == MsgType.toGiftForGet || msgType == MsgType.comeGiftForGet;
		if (holder.tvContent_playStatus != null)
			holder.tvContent_playStatus.setVisibility(voice ? View.VISIBLE : View.GONE);
		if (holder.tvGiftRotateEfectView != null)
			holder.tvGiftRotateEfectView.setVisibility(msgType == MsgType.comeGiftForSend ? View.VISIBLE : View.GONE);
		if (holder.tvDialogueForGiftView != null)
			holder.tvDialogueForGiftView.setVisibility(gift ? View.VISIBLE : View.GONE);
		if (holder.tvPriceForSendView != null)
			holder.tvPriceForSendView.setVisibility(View.GONE);

		// The class of the content view decides the path. A row whose content view is neither an
		// ImageView nor a TextView gets no content.
		if (holder.tvContent instanceof ImageView) {
			ImageView iv = (ImageView) holder.tvContent;
			if (msgType == MsgType.toVideo || msgType == MsgType.comeVideo) {
				// Frames are cached by video file name in the static map. This file only ever adds
				// entries.
				Bitmap frame = mBitmapHashMap.get(text);
				if (frame == null) {
					// Only a video stored locally can yield a frame. A video not on disk keeps the
					// placeholder and is not cached.
					File local = new File(SendVideoHelper.getSendVideoSavedDirHasSlash(context) + text);
					if (local.exists()) {
						frame = SendVideoHelper.getFirstFrameForVideo(local.getAbsolutePath());
						if (frame != null)
							mBitmapHashMap.put(text, frame);
					}
				}
				if (frame != null)
					iv.setImageBitmap(frame);
				else
					iv.setImageResource(R.drawable.imr_media_placeholder);
			} else {
				// Received images use the server thumbnail named th_ plus the file name, so a.jpg
				// becomes th_a.jpg for both the URL and the local name. Sent images get no URL and
				// show only from the pictures folder.
				String url = msgType == MsgType.comeImage ? SendImageHelper.getImageDownloadURL(context, "th_" + text, false) : null;
				loadImageForMessage(context, adapter, iv, url, msgType == MsgType.comeImage ? "th_" + text : text, asyncLoader);
			}
		} else if (holder.tvContent instanceof TextView) {
			TextView tv = (TextView) holder.tvContent;
			// Voice rows show the duration taken from the file name followed by a double quote,
			// for example 5".
			if (voice)
				tv.setText(SendVoiceHelper.getDurationFromVoiceFileName(text) + "\"");
			else if (gift)
				tv.setText(parseMessageForShow(context, text, msgType == MsgType.toGiftForGet || msgType == MsgType.comeGiftForGet ? 4 : 3));
			else
				tv.setText(text);
		}
	}

	/**
	 * Shows the image fileName: the local copy when it exists, else (with a url) the downloaded
	 * one through the loader.
	 */
	public static void loadImageForMessage(Context context, final BaseAdapter adapter, ImageView view, String url
			, String fileName, AsyncBitmapLoader asyncLoader) {
		// The local file is checked first, so a sent or already-saved image never triggers a
		// download.
		File local = new File(SendImageHelper.getSendPicSavedDirHasSlash(context) + fileName);
		if (local.exists()) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			// Files over 512 KB (524288 bytes) decode at a quarter of each dimension; smaller
			// files decode at full size. For example, a 600000-byte file uses inSampleSize 4.
			o.inSampleSize = local.length() > 512 * 1024 ? 4 : 1;
			Bitmap b = BitmapFactory.decodeFile(local.getAbsolutePath(), o);
			if (b != null) {
				view.setImageBitmap(b);
				return;
			}
		}
		// Reached when there is no local file or it fails to decode. The placeholder goes in
		// first, so the view never shows an older image while loading. With no url or no loader,
		// the placeholder stays.
		view.setImageResource(R.drawable.imr_media_placeholder);
		if (url != null && asyncLoader != null) {
			// The callback sets the bitmap only when it is non-null, but it refreshes the adapter
			// in either case.
			Bitmap b = asyncLoader.loadBitmap(view, url, fileName, new AsyncBitmapLoader.ImageCallBack() {
				@Override
				public void imageLoad(ImageView imageView, Bitmap bitmap) {
					if (bitmap != null)
						imageView.setImageBitmap(bitmap);
					if (adapter != null)
						adapter.notifyDataSetChanged();
				}
			}, null, 0, 0, false);
			// A non-null return is shown at once. Otherwise the image can only arrive through the
			// callback.
			if (b != null)
				view.setImageBitmap(b);
		}
	}
}
