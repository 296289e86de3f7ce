/*
 * Builds a simple user card in code: the user's nickname and uid, plus an add-friend button. The
 * user comes from the first element of the list parsed from the intent. The static
 * sendAddFriendRequestWidthDialog asks for confirmation, builds a JSON request from the logged-in
 * user and the target uid, and sends it as typeu 5 on a background task. A toast then reports the
 * result. Other screens can call the static method directly with any activity.
 */
package com.renvovan.rainbowchat.logic.sns;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
 * A user's card (from IntentFactory.createFriendInfoIntent): nickname and uid, with a button to
 * ask to become friends. The request goes to the IM server (typeu 5).
 */
public class FriendInfoActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only element 0 is used. It may be null, and every later step handles that.
		final RosterElementEntity friend = (RosterElementEntity) IntentFactory.parseFriendInfoIntent(getIntent()).get(0);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		TextView name = new TextView(this);
		// A null user shows an empty label instead of failing.
		name.setText(friend == null ? "" : friend.getNickname() + " (" + friend.getUser_uid() + ")");
		root.addView(name);
		Button add = new Button(this);
		add.setText(R.string.imr_add_friend);
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a user the button does nothing.
				if (friend != null)
					sendAddFriendRequestWidthDialog(FriendInfoActivity.this, friend.getUser_uid(), friend.getNickname(), 0);
			}
		});
		root.addView(add);
		setContentView(root);
	}

	/** Asks the user to confirm, then sends the friend request to friendUid. */
	public static void sendAddFriendRequestWidthDialog(final Activity activity, final String friendUid, String friendName, int maxFriend) {
		// The confirm text fills its placeholder with the friend's name, or with the uid when the
		// name is null.
		new AlertDialog.Builder(activity)
				.setMessage(MessageFormat.format(activity.getString(R.string.imr_add_friend_confirm), friendName == null ? friendUid : friendName))
				.setPositiveButton(R.string.imr_add_friend, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						RosterElementEntity me = ImSingleInstance.getInstance(activity).getIMClientManager().getLocalUserInfo();
						// Without a logged-in local user no request is built and the dialog simply
						// closes.
						if (me == null)
							return;
						// The payload carries the sender's uid and nickname plus the target's uid
						// under "friend_user_uid".
						final JSONObject req = new JSONObject();
						req.put("local_user_uid", me.getUser_uid());
						req.put("local_user_nick_name", me.getNickname());
						req.put("friend_user_uid", friendUid);
						new AsyncTask<Void, Void, Integer>() {
							@Override
							protected Integer doInBackground(Void... params) {
								// Sent to receiver "0" with typeu 5. The call is made off the UI
								// thread because it uses the network.
								return SendDataHelper.sendMessageImpl(activity, "0", req.toJSONString(), true, 5);
							}

							@Override
							protected void onPostExecute(Integer code) {
								// A return code of 0 shows the request-sent toast; any other code
								// shows the send-error toast.
								Toast.makeText(activity, code == 0 ? R.string.imr_add_friend_sent : R.string.chat_message_send_error, Toast.LENGTH_SHORT).show();
							}
						}.execute();
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
