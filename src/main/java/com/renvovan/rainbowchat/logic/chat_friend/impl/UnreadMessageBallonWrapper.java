package com.renvovan.rainbowchat.logic.chat_friend.impl;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * The small button over a chat list that counts the messages that came in while the user was
 * reading older ones; tapping it calls fireOnClickBallon (which scrolls to the end) and resets it.
 */
public class UnreadMessageBallonWrapper {
	private final TextView ballon;
	private int unreadCount = 0;

	public UnreadMessageBallonWrapper(Activity activity, int ballonViewId) {
		ballon = (TextView) activity.findViewById(ballonViewId);
		if (ballon != null) {
			ballon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					fireOnClickBallon();
					resetUnreadCount();
				}
			});
		}
		refresh();
	}

	protected void fireOnClickBallon() {
	}

	public void addUnreadCount(int count) {
		unreadCount += count;
		refresh();
	}

	public void resetUnreadCount() {
		unreadCount = 0;
		refresh();
	}

	private void refresh() {
		if (ballon == null)
			return;
		ballon.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
		ballon.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
	}
}
