/*
 * Builds and posts one status-bar notification whose tap opens the given intent. On API 26 and
 * above every notification goes through one shared channel, which is created the first time it is
 * missing. The notification id is also the PendingIntent request code, so notifications with
 * different ids keep separate intents, while a repeated id replaces both the notification and its
 * intent extras.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Puts the IM notifications into the status bar.
 */
public class NotificationHelperEx {
	/**
	 * All notifications share this channel. Its visible name is the title passed when the channel
	 * was first created, and later titles do not rename it.
	 */
	private static final String CHANNEL_ID = "im_messages";

	/**
	 * Shows notification id: tapping it opens targetIntent; it vibrates when asked and goes away
	 * when tapped (autoCancel).
	 */
	public static void addNotificaction(int id, Context context, Intent targetIntent, int smallIcon, String tickerText
			, String title, String text, boolean vibrate, boolean autoCancel) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Without the system service nothing is posted and no error is raised.
		if (nm == null)
			return;
		if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL_ID) == null)
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
		// FLAG_IMMUTABLE is only defined from API 23, and apps targeting API 31 or later must pass
		// a mutability flag. On API 22 the flags are just FLAG_UPDATE_CURRENT.
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
		NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(smallIcon)
				.setTicker(tickerText)
				.setContentTitle(title)
				.setContentText(text)
				.setAutoCancel(autoCancel)
				.setContentIntent(PendingIntent.getActivity(context, id, targetIntent, flags));
		// With vibrate false no defaults are set at all, so the notification gets no default sound
		// or lights either.
		if (vibrate)
			b.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
		nm.notify(id, b.build());
	}
}
