/*
 * Shows a call screen built in code for the friend uid taken from the launch intent, starting in
 * voice-and-video mode. In onResume it registers itself with the IM client manager as the current
 * video chatting activity, so the IM listener can drive it through IVideoActivity. It also
 * registers a connection observer that shows a hint and closes the screen when the IM link drops.
 * onDestroy removes both registrations.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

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
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

/**
 * The screen of a running video call with a friend: the friend's name, the mode (video or voice
 * only) and a hang-up button. (Pictures and sound go through the real-time AV engine, which this
 * app build does not carry.)
 */
public class VideoActivityNew extends AppCompatActivity implements IVideoActivity {
	/** Told of the IM connection's state while the call lasts. */
	public interface BaseEventForVideoChatObserver {
		/**
		 * Called when the IM link closes while this screen's observer is registered. The handler
		 * here shows a hint and finishes.
		 */
		void onChatLinkCloseMessage_atVideoChatting(int errorCode);

		/**
		 * Called with a login result while the call lasts. The handler here does nothing.
		 */
		void onChatLoginMessage_atVideoChatting(int errorCode);
	}

	private String friendUid = null;
	private TextView modeView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		friendUid = IntentFactory.parseVideoCallOutIntent(getIntent());
		// The roster lookup may return null for a uid that is not a friend. In that case the name
		// label falls back to the raw uid.
		RosterElementEntity friend = ImSingleInstance.getInstance(this).getIMClientManager().getRosterProvider().getFriendInfoByUid(friendUid);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		TextView name = new TextView(this);
		name.setText(friend != null ? friend.getNickname() : friendUid);
		root.addView(name);
		modeView = new TextView(this);
		root.addView(modeView);
		Button hangUp = new Button(this);
		hangUp.setText(R.string.imr_hang_up);
		hangUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes code 14 to sendCallSignal before finishing. Leaving with the back button
				// skips this call.
				MessageHelper.sendCallSignal(VideoActivityNew.this, friendUid, 14);
				finish();
			}
		});
		root.addView(hangUp);
		setContentView(root);
		// Must run after modeView is created, because switchToVoiceAndVideo writes to it. Running
		// it earlier would throw a NullPointerException.
		switchToVoiceAndVideo(false);
		// This anonymous observer holds a reference to the activity until onDestroy sets the
		// observer back to null.
		ImSingleInstance.getInstance(this).getIMClientManager().getBaseEventListener().setBaseEventForVideoChatObserver(new BaseEventForVideoChatObserver() {
			@Override
			public void onChatLinkCloseMessage_atVideoChatting(int errorCode) {
				showHint(getString(R.string.imr_call_link_lost), true);
				finish();
			}

			@Override
			public void onChatLoginMessage_atVideoChatting(int errorCode) {
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-registering on every resume puts this screen back in the slot after another screen
		// has replaced it there.
		ImSingleInstance.getInstance(this).getIMClientManager().setCurrentVideoChattingActivity(this);
	}

	@Override
	protected void onDestroy() {
		// The slot is only cleared when it still points here, so a newer call screen that
		// registered itself is left in place.
		if (ImSingleInstance.getInstance(this).getIMClientManager().getCurrentVideoChattingActivity() == this)
			ImSingleInstance.getInstance(this).getIMClientManager().setCurrentVideoChattingActivity(null);
		ImSingleInstance.getInstance(this).getIMClientManager().getBaseEventListener().setBaseEventForVideoChatObserver(null);
		super.onDestroy();
	}

	@Override
	public void showHint(String hint, boolean longTime) {
		Toast.makeText(this, hint, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	@Override
	public void switchToVoiceOnly(boolean fromFriend) {
		// fromFriend is ignored, and both switch methods only change the mode label.
		modeView.setText(R.string.imr_call_voice_only);
	}

	@Override
	public void switchToVoiceAndVideo(boolean fromFriend) {
		modeView.setText(R.string.imr_call_voice_and_video);
	}
}
