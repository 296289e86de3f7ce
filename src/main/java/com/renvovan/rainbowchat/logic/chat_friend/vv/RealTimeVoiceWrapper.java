package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;

/**
 * The voice call panel: a bar of the chat screen (chatting_list_view_realTimeVoiceLL) with the
 * call time and a hang-up button, shown while the call lasts. While it lasts it is the call screen
 * in front, which the IM listener ends when the friend hangs up. (The sound itself goes through
 * the real-time AV engine, which this app build does not carry.)
 */
public class RealTimeVoiceWrapper implements IRealTimeVoiceWrapper, IVideoActivity {
	private final Activity activity;
	private final LinearLayout layout;
	private final Chronometer timer;
	private String friendUid = null;
	private boolean talking = false;

	public RealTimeVoiceWrapper(Activity activity) {
		this.activity = activity;
		layout = activity.findViewById(R.id.chatting_list_view_realTimeVoiceLL);
		timer = new Chronometer(activity);
		layout.addView(timer, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		TextView hangUp = new TextView(activity);
		hangUp.setText(R.string.imr_hang_up);
		hangUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stopNoConfirm(true);
			}
		});
		layout.addView(hangUp);
	}

	@Override
	public View getLayoutOfRealTimeVoiceOpr() {
		return layout;
	}

	@Override
	public boolean isTalking() {
		return talking;
	}

	@Override
	public void start(boolean isCaller, String friendUid, int callTime) {
		this.friendUid = friendUid;
		talking = true;
		timer.setBase(callTime == -1 ? SystemClock.elapsedRealtime() : callTime);
		timer.start();
		layout.setVisibility(View.VISIBLE);
		ImSingleInstance.getInstance(activity).getIMClientManager().setCurrentVideoChattingActivity(this);
	}

	@Override
	public void stopNoConfirm(boolean notifyFriend) {
		if (talking && notifyFriend && friendUid != null)
			MessageHelper.sendCallSignal(activity, friendUid, 35);
		talking = false;
		timer.stop();
		layout.setVisibility(View.GONE);
		if (ImSingleInstance.getInstance(activity).getIMClientManager().getCurrentVideoChattingActivity() == this)
			ImSingleInstance.getInstance(activity).getIMClientManager().setCurrentVideoChattingActivity(null);
	}

	/** The friend ended the call. */
	@Override
	public void finish() {
		stopNoConfirm(false);
	}

	@Override
	public void showHint(String hint, boolean longTime) {
		Toast.makeText(activity, hint, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** A voice call is voice only. */
	@Override
	public void switchToVoiceOnly(boolean fromFriend) {
	}

	@Override
	public void switchToVoiceAndVideo(boolean fromFriend) {
	}
}
