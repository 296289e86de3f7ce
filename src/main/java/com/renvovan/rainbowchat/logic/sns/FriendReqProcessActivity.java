/*
 * Shows a received friend request with two buttons: allow sends typeu 8 and reject sends typeu 9.
 * The requester is read from the intent in onCreate and kept in a field so that answer() can use
 * it. answer builds the reply JSON, sends it on a background task, and always finishes the screen
 * afterwards. A toast appears only when the send fails.
 */
package com.renvovan.rainbowchat.logic.sns;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.im.SendDataHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.text.MessageFormat;

/**
 * A friend request someone sent (from its notification): accept (typeu 8) or reject (typeu 9);
 * the answer goes to the IM server.
 */
public class FriendReqProcessActivity extends AppCompatActivity {
	/**
	 * Set once in onCreate. It may be null, in which case answer() just closes the screen.
	 */
	private RosterElementEntity requester = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first element of the parsed intent list is used.
		requester = (RosterElementEntity) IntentFactory.parseFriendReqProcessIntent(getIntent()).get(0);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		TextView hint = new TextView(this);
		// A null requester fills the placeholder with an empty string.
		hint.setText(MessageFormat.format(getString(R.string.alarms_provider_add_friend_chk_message)
				, requester == null ? "" : requester.getNickname()));
		root.addView(hint);
		Button accept = new Button(this);
		accept.setText(R.string.text_allow);
		accept.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 8 means accept.
				answer(8);
			}
		});
		root.addView(accept);
		Button reject = new Button(this);
		reject.setText(R.string.imr_call_reject);
		reject.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 9 means reject. The payload is the same as for accept; only typeu differs.
				answer(9);
			}
		});
		root.addView(reject);
		setContentView(root);
	}

	private void answer(final int typeu) {
		RosterElementEntity me = ImSingleInstance.getInstance(this).getIMClientManager().getLocalUserInfo();
		// If either side is unknown, nothing is sent and the screen closes at once.
		if (me == null || requester == null) {
			finish();
			return;
		}
		final JSONObject ans = new JSONObject();
		ans.put("local_user_uid", me.getUser_uid());
		ans.put("local_user_nick_name", me.getNickname());
		// The requester goes under "srcUserUid", unlike the "friend_user_uid" key used when
		// sending a request.
		ans.put("srcUserUid", requester.getUser_uid());
		new AsyncTask<Void, Void, Integer>() {
			@Override
			protected Integer doInBackground(Void... params) {
				// The typeu chosen by the button is passed straight through to the send call.
				return SendDataHelper.sendMessageImpl(FriendReqProcessActivity.this, "0", ans.toJSONString(), true, typeu);
			}

			@Override
			protected void onPostExecute(Integer code) {
				// Only failures produce a toast. On success the screen closes silently.
				if (code != 0)
					Toast.makeText(FriendReqProcessActivity.this, R.string.chat_message_send_error, Toast.LENGTH_SHORT).show();
				// The screen closes whatever the result, so each request can be answered only once
				// from here.
				finish();
			}
		}.execute();
	}
}
