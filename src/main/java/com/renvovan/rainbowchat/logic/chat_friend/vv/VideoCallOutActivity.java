/*
 * Places an outgoing video call and waits for the answer. The answer observer is registered before
 * code 17 is passed to sendCallSignal, so a reply cannot arrive before anything is listening. An
 * Integer 1 opens VideoActivityNew. Any other value shows a rejection toast. The screen closes in
 * both cases. The cancel button and Back both pass code 18, and onDestroy removes the observer.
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
import android.widget.Toast;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.Observable;
import java.util.Observer;

/**
 * Calling a friend for a video call: sends the request (typeu 17) and waits; the friend's accept
 * opens the call screen, a reject or cancel (typeu 18) ends here.
 */
public class VideoCallOutActivity extends AppCompatActivity {
	private String friendUid = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		friendUid = IntentFactory.parseVideoCallOutIntent(getIntent());
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		TextView hint = new TextView(this);
		hint.setText(R.string.imr_call_waiting);
		root.addView(hint);
		Button cancel = new Button(this);
		cancel.setText(R.string.imr_hang_up);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageHelper.sendCallSignal(VideoCallOutActivity.this, friendUid, 18);
				finish();
			}
		});
		root.addView(cancel);
		setContentView(root);

		ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setVideoCallOutObserver(new Observer() {
			@Override
			public void update(Observable o, Object accepted) {
				// Only the boxed Integer 1 counts as accepted. For example, a Long 1L, the string
				// "1", 0 or null all take the rejection path.
				if (Integer.valueOf(1).equals(accepted)) {
					Intent i = new Intent(VideoCallOutActivity.this, VideoActivityNew.class);
					i.putExtra("__friendUIDForInit__", friendUid);
					startActivity(i);
				} else {
					Toast.makeText(VideoCallOutActivity.this, R.string.imr_call_rejected, Toast.LENGTH_LONG).show();
				}
				// Closing this screen after starting VideoActivityNew means Back on the call
				// screen skips the waiting prompt.
				finish();
			}
		});
		// This comes last in onCreate, after the observer is in place.
		MessageHelper.sendCallSignal(this, friendUid, 17);
	}

	@Override
	public void onBackPressed() {
		// Back sends the same code 18 as the cancel button before the default handling finishes
		// the activity.
		MessageHelper.sendCallSignal(this, friendUid, 18);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		ImSingleInstance.getInstance(this).getIMClientManager().getTransDataListener().setVideoCallOutObserver(null);
		super.onDestroy();
	}
}
