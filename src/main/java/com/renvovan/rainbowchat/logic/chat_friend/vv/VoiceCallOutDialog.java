/*
 * A dialog shown while a voice call to a friend is ringing. Each onStart registers an answer
 * observer and then passes code 31 to sendCallSignal. An Integer 1 answer removes the observer,
 * dismisses and calls fireWhenFriendAccept. Any other answer, or the cancel button (code 32), goes
 * through end, which removes the observer, dismisses and calls fireEndExtra. One outcome therefore
 * fires exactly one of the two subclass hooks.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;

import java.util.Observable;
import java.util.Observer;

/**
 * Calling a friend for a voice call: sends the request (typeu 31) and waits. The friend's accept
 * calls fireWhenFriendAccept; a reject or the cancel (typeu 32) ends with fireEndExtra.
 */
public abstract class VoiceCallOutDialog extends Dialog {
	/**
	 * Used as the context for ImSingleInstance, the call signals and the toasts, instead of the
	 * dialog's own context.
	 */
	private final Activity activity;
	private final String friendUid;

	public VoiceCallOutDialog(Activity activity, String friendUid) {
		super(activity);
		this.activity = activity;
		this.friendUid = friendUid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		TextView hint = new TextView(getContext());
		hint.setText(R.string.imr_call_waiting);
		root.addView(hint);
		Button cancel = new Button(getContext());
		cancel.setText(R.string.imr_hang_up);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageHelper.sendCallSignal(activity, friendUid, 32);
				end();
			}
		});
		root.addView(cancel);
		setContentView(root);
		// With cancelling disabled, Back and outside taps cannot close the dialog without a
		// signal. The cancel button and the friend's answer are the only ways out.
		setCancelable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The observer is set in onStart, so it runs again on each show(), and the request with
		// code 31 is sent again each time.
		ImSingleInstance.getInstance(activity).getIMClientManager().getTransDataListener().setRealTimeVoiceCallOutObserver(new Observer() {
			@Override
			public void update(Observable o, Object accepted) {
				// Only the boxed Integer 1 is an accept. For example, 0, null or a Long 1L goes to
				// the rejection toast and end.
				if (Integer.valueOf(1).equals(accepted)) {
					// The accept path does not go through end, so fireEndExtra is not called after
					// an accept.
					ImSingleInstance.getInstance(activity).getIMClientManager().getTransDataListener().setRealTimeVoiceCallOutObserver(null);
					dismiss();
					fireWhenFriendAccept();
				} else {
					Toast.makeText(activity, R.string.imr_call_rejected, Toast.LENGTH_LONG).show();
					end();
				}
			}
		});
		MessageHelper.sendCallSignal(activity, friendUid, 31);
	}

	/**
	 * The observer is removed before the dialog is dismissed and before fireEndExtra runs.
	 */
	private void end() {
		ImSingleInstance.getInstance(activity).getIMClientManager().getTransDataListener().setRealTimeVoiceCallOutObserver(null);
		dismiss();
		fireEndExtra();
	}

	protected abstract void fireEndExtra();

	protected abstract void fireWhenFriendAccept();
}
