package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;

/**
 * The voice call panel: a bar with the call time and a hang-up button, shown while the call
 * lasts. (The sound itself goes through the real-time AV engine, which this app build does not
 * carry.)
 */
public class RealTimeVoiceWrapper implements IRealTimeVoiceWrapper {
	private final Activity activity;
	private final LinearLayout layout;
	private final Chronometer timer;
	private String friendUid = null;
	private boolean talking = false;

	public RealTimeVoiceWrapper(Activity activity) {
		this.activity = activity;
		layout = new LinearLayout(activity);
		layout.setGravity(Gravity.CENTER_VERTICAL);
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
		layout.setVisibility(View.GONE);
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
		timer.setBase(SystemClock.elapsedRealtime());
		timer.start();
		layout.setVisibility(View.VISIBLE);
	}

	@Override
	public void stopNoConfirm(boolean notifyFriend) {
		if (talking && notifyFriend && friendUid != null)
			MessageHelper.sendCallSignal(activity, friendUid, 35);
		talking = false;
		timer.stop();
		layout.setVisibility(View.GONE);
	}
}
