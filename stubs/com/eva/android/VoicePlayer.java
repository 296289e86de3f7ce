package com.eva.android;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Observer;

/**
 * Stand-in for the eva framework (not served): plays one voice file at a time. Starting another
 * file stops the one playing; when a file plays to its end the completion observer is told (with
 * the file's path).
 */
public class VoicePlayer
{
	protected Context context;
	private MediaPlayer mediaPlayer = null;
	private Observer onCompletionObserver = null;

	public VoicePlayer(Context context)
	{
		this.context = context;
	}

	public void setOnCompletionObserver(Observer onCompletionObserver)
	{
		this.onCompletionObserver = onCompletionObserver;
	}

	public void play(final String filePath) throws Exception
	{
		release();
		MediaPlayer mp = new MediaPlayer();
		mediaPlayer = mp;
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer player)
			{
				release();
				if(onCompletionObserver != null)
					onCompletionObserver.update(null, filePath);
			}
		});
		try
		{
			mp.setDataSource(filePath);
			mp.prepare();
			mp.start();
		}
		catch (Exception e)
		{
			release();
			throw e;
		}
	}

	public void stop()
	{
		if(mediaPlayer != null && mediaPlayer.isPlaying())
			mediaPlayer.stop();
		release();
	}

	public void release()
	{
		if(mediaPlayer != null)
		{
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
