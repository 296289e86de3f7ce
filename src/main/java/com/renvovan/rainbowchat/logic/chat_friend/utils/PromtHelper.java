/*
 * Plays short prompt sounds from raw resources through the shared MediaPlayerHelper instance. Each
 * one-shot method first checks PreferencesToolkits.isAPPMsgToneOpen and plays nothing when message
 * tones are off. The two calling methods skip that check. Instead they create their own looping
 * MediaPlayer, start it and hand it back, so the caller must stop and release it.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.eva.android.MediaPlayerHelper;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;

/**
 * 聊天提示音帮助类。
 */
public class PromtHelper
{
	/**
	 * 积分提示音（仅在开启了消息提示音时播放）。
	 * 
	 * @param context 上下文
	 */
	public static void toJifenPromt(Context context)
	{
		// This setting check is repeated in every one-shot method; a new sound method should keep
		// it so the user's tone switch still applies.
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{		
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_tojifen);
		}
	}
	
	/**
	 * 开始录音时的提示音（仅在开启了消息提示音时播放）。
	 * 
	 * @param context 上下文
	 */
	public static void voiceRecordingPromt(Context context)
	{
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_voice_recording);
		}
	}
	
	/**
	 * 语音消息发送的提示音（仅在开启了消息提示音时播放）。
	 * 
	 * @param context 上下文
	 */
	public static void voiceSendPromt(Context context)
	{
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{	
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_voice_send);
		}
	}
	
	/**
	 * 语音消息录音被停止的提示音（仅在开启了消息提示音时播放）。
	 * 
	 * @param context 上下文
	 */
	public static void voiceStopedPromt(Context context)
	{
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{		
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_voice_stoped);
		}
	}
	
	
	/**
	 * 添加好友成功时的提示音（仅在开启了消息提示音时播放）。
	 * 
	 * @param context 上下文
	 */
	public static void newFriendAddSucessPromt(Context context)
	{
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{		
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_new_friend_add_sucess);
		}
	}

	/**
	 * 提醒消息时的提示音（仅在开启了消息提示音时播放）。
	 * 
	 * @param context 上下文
	 */
	public static void tixintPromt(Context context)
	{
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{		
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_prompt);
		}
	}
	
	/**
	 * 消息提示音（仅在开启了消息提示音时播放）。
	 * 
	 * @param context 上下文
	 */
	public static void messagePromt(Context context)
	{
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{		
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_msg);
		}
	}
	
	/**
	 * 语音消息播放完后的提示音（仅在开启了消息提示音时播放）。
	 * 
	 * @param context 上下文
	 */
	public static void playendPromt(Context context)
	{
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_playend);
		}
	}
	
	/**
	 * 呼叫提示音（循环播放，不受消息提示音开关影响）。
	 * 
	 * @param context 上下文
	 * @return 正在播放的播放器，由调用方负责停止
	 */
	public static MediaPlayer callingPromt(Context context)
	{
		// A separate player is created here rather than using play(), because the ring has to loop
		// and later be stopped by whoever holds the returned object.
		MediaPlayer mp = MediaPlayerHelper.getInstance(context).createMediaPlayer(R.raw.audio_calling);
		// Looping keeps the ring going until the caller stops it; nothing in this class ever stops
		// it.
		mp.setLooping(true);
		// Playback starts before returning, so the caller receives a player that is already
		// sounding.
		mp.start();
		
		return mp;
	}
	
	/**
	 * 另一种呼叫提示音（循环播放，不受消息提示音开关影响）。
	 * 
	 * @param context 上下文
	 * @return 正在播放的播放器，由调用方负责停止
	 */
	public static MediaPlayer calling2Promt(Context context)
	{
		// Same pattern as callingPromt but with the second calling sound; the returned player
		// likewise loops until the caller stops it.
		MediaPlayer mp = MediaPlayerHelper.getInstance(context).createMediaPlayer(R.raw.audio_calling2);
		mp.setLooping(true);
		mp.start();
		
		return mp;
	}

	/**
	 * 快速滴咚滴咚滴提示音（仅在开启了消息提示音时播放）。
	 *
	 * @param context 上下文
	 */
	public static void rapidDidongdidongdiPromt(Context context)
	{
		if(PreferencesToolkits.isAPPMsgToneOpen(context))
		{
			MediaPlayerHelper.getInstance(context).play(R.raw.audio_rapid_didongdidongdi);
		}
	}
}
