package com.renvovan.rainbowchat.logic.chat_friend.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IRealTimeVoiceWrapper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

/**
 * The observers that chat screens register with the IM listener: incoming calls, gifts and the
 * friends' online state.
 */
public class ObserverProvider {

	private static String nickName(Activity activity, String uid) {
		RosterElementEntity ree = ImSingleInstance.getInstance(activity).getIMClientManager().getRosterProvider().getFriendInfoByUid(uid);
		return ree != null && ree.getNickname() != null ? ree.getNickname() : uid;
	}

	/** A friend calls for a video call (data: the friend's uid): opens the incoming call screen. */
	public static class ViodeoChatRequestObserver implements Observer {
		private final Activity activity;

		public ViodeoChatRequestObserver(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void update(Observable o, Object friendUid) {
			activity.startActivity(IntentFactory.createVideoCallComeIntent(activity, (String) friendUid));
		}
	}

	/** A friend calls for a voice call while this chat is open: accept starts the call panel. */
	public static class RealTimeVoiceChatRequestObserver implements Observer {
		private final Activity activity;
		private final View layoutOfRealTimeVoiceOpr;
		private final IRealTimeVoiceWrapper realTimeVoiceWrapper;

		public RealTimeVoiceChatRequestObserver(Activity activity, View layoutOfRealTimeVoiceOpr, IRealTimeVoiceWrapper realTimeVoiceWrapper) {
			this.activity = activity;
			this.layoutOfRealTimeVoiceOpr = layoutOfRealTimeVoiceOpr;
			this.realTimeVoiceWrapper = realTimeVoiceWrapper;
		}

		@Override
		public void update(Observable o, Object data) {
			final String friendUid = (String) data;
			new AlertDialog.Builder(activity)
					.setMessage(MessageFormat.format(activity.getString(R.string.imr_call_from), nickName(activity, friendUid)))
					.setPositiveButton(R.string.imr_call_accept, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							MessageHelper.sendCallSignal(activity, friendUid, 33);
							realTimeVoiceWrapper.start(false, friendUid, -1);
							if (layoutOfRealTimeVoiceOpr != null)
								layoutOfRealTimeVoiceOpr.setVisibility(View.VISIBLE);
						}
					})
					.setNegativeButton(R.string.imr_call_reject, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							MessageHelper.sendCallSignal(activity, friendUid, 34);
						}
					})
					.show();
		}
	}

	/** A friend calls for a voice call while no chat is open: opens the chat with the call. */
	public static class RealTimeVoiceChatRequestForNotIntChatUIObserver implements Observer {
		private final Activity activity;

		public RealTimeVoiceChatRequestForNotIntChatUIObserver(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void update(Observable o, Object friendUid) {
			activity.startActivity(IntentFactory.createChatIntent(activity, (String) friendUid, true, System.currentTimeMillis()));
		}
	}

	/** A gift came in (data: {gift ident, package}): tells the user. */
	public static class ReceivedGiftObserverForCommonUI implements Observer {
		private final Activity activity;

		public ReceivedGiftObserverForCommonUI(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void update(Observable o, Object data) {
			Toast.makeText(activity, R.string.general_gift_send_desc, Toast.LENGTH_SHORT).show();
		}
	}

	/** A friend went online or offline (data: the roster entry). */
	public static abstract class FriendLiveStatusChangeObs implements Observer {
		@Override
		public void update(Observable o, Object data) {
			if (!(data instanceof RosterElementEntity))
				return;
			RosterElementEntity ree = (RosterElementEntity) data;
			if (ree.isOnline())
				fireOnline(ree.getNickname(), ree.getUser_uid());
			else
				fireOffline(ree.getNickname(), ree.getUser_uid());
		}

		protected abstract void fireOnline(String nickName, String friendUid);

		protected abstract void fireOffline(String nickName, String friendUid);
	}
}
