package com.eva.android;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Stand-in for the eva framework (not served): plays the app's short sounds from res/raw.
 */
public class MediaPlayerHelper
{
	private static MediaPlayerHelper instance = null;

	private final Context context;

	private MediaPlayerHelper(Context context)
	{
		this.context = context.getApplicationContext();
	}

	public static MediaPlayerHelper getInstance(Context context)
	{
		if(instance == null)
			instance = new MediaPlayerHelper(context);
		return instance;
	}

	/** Plays the sound once and frees the player when it ends. */
	public void play(int rawResId)
	{
		MediaPlayer mp = createMediaPlayer(rawResId);
		if(mp == null)
			return;
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer player)
			{
				player.release();
			}
		});
		mp.start();
	}

	/** A prepared player of the sound (null if it cannot be played); the caller starts and releases it. */
	public MediaPlayer createMediaPlayer(int rawResId)
	{
		return MediaPlayer.create(context, rawResId);
	}
}
