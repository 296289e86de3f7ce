/*
 * Shows an incoming video call from the friend whose uid comes from the launch intent. Accept
 * passes code 19 to sendCallSignal and opens VideoActivityNew, while reject passes code 20. Both
 * buttons then close the screen. While the screen exists, an observer on the IM data listener
 * closes it on any update. onDestroy removes that observer.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

/**
 * A friend calls for a video call: accept (typeu 19, then the call screen) or reject (typeu 20);
 * the caller's cancel closes it.
 */
public class VideoCallComeActivity extends AppCompatActivity {
	private String friendUid = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the outgoing screens, the uid is parsed with parseVideoCallComeIntent.
		friendUid = IntentFactory.parseVideoCallComeIntent(getIntent());
		RosterElementEntity friend = ImSingleInstance.getInstance(this).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUid);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		TextView hint = new TextView(this);
		// MessageFormat fills argument {0} of the resource string with the nickname, or with the
		// uid when the friend is not in the roster.
		hint.setText(MessageFormat.format(getString(R.string.imr_call_from), friend != null ? friend.getNickname() : friendUid));
		root.addView(hint);
		Button accept = new Button(this);
		accept.setText(R.string.imr_call_accept);
		accept.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The signal goes out before the call screen starts. The uid goes under the same
				// extra key that VideoCallOutActivity uses for VideoActivityNew.
				MessageHelper.sendCallSignal(VideoCallComeActivity.this, friendUid, 19);
				Intent i = new Intent(VideoCallComeActivity.this, VideoActivityNew.class);
				i.putExtra("__friendUIDForInit__", friendUid);
				startActivity(i);
				// Finishing here keeps Back on the call screen from returning to this
				// incoming-call prompt.
				finish();
			}
		});
		root.addView(accept);
		Button reject = new Button(this);
		reject.setText(R.string.imr_call_reject);
		reject.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageHelper.sendCallSignal(VideoCallComeActivity.this, friendUid, 20);
				finish();
			}
		});
		root.addView(reject);
		setContentView(root);

		// The update argument is ignored, so every notification from the listener closes the
		// prompt.
		ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setVideoCallComeObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Clearing the observer stops later updates from calling finish on an activity that is
		// already destroyed.
		ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setVideoCallComeObserver(null);
		super.onDestroy();
	}
}
