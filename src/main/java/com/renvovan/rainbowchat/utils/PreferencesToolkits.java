/*
 * Reads and writes app settings in one private SharedPreferences file named
 * "__sharedpreferences__". The settings are a video thumbnail path, a global message-tone switch
 * and one tone switch per group. Every accessor goes through getAppDefaultSharedPreferences, and
 * both kinds of tone switch read as on until they are explicitly set to false. The thumbnail
 * setter writes with apply, in the background, while the tone setters write with commit,
 * synchronously.
 */
package com.renvovan.rainbowchat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 利用SharedPreferences进行本地持久化的工具类。
 */
public class PreferencesToolkits
{ 
	//================ 公用本地持久化数据
	/** 【公用】SharedPreferences标识符 */
	public static final String SHARED_PREFERENCES_SHAREDPREFERENCES = "__sharedpreferences__";
	
	//================ 【Rainbow项目】特有本地持久化数据
	/** 【Rainbow项目】APP全局消息提示音是否开启的开关 */
	public final static String SHARED_PREFERENCES_KEY_APP_MSG_TONE = "__app_message_tone__";
	
	/** 【Rainbow项目】群组消息提示音是否开启的开关 */
	public final static String SHARED_PREFERENCES_KEY_GROUP$MSG_TONE = "__group_message_tone__";
	
	//================ 【MoreMessage项目】特有本地持久化数据
	/** 【MoreMessage项目】用户身份标识信息标识符 */
	public static final String SHARED_PREFERENCES_KEY_LOGIN$NAME = "name";
	
	/**
	 * A single key, so each setVideoThum call overwrites the path stored before it.
	 */
	public final static String VIDEO_THUM = "video_thum";
	
	
	/**
	 * 持久保持视频缩略图地址。
	 *
	 * */
	public static void setVideoThum(String path, Context context) {

		SharedPreferences sp = getAppDefaultSharedPreferences(context,true);

		SharedPreferences.Editor  editor = sp.edit();

		editor.putString(VIDEO_THUM, path);

		editor.apply();
	}

	/**
	 * 获取视频缩略图地址。
	 *
	 * */
	public static String getVideoThum(Context context) {

		SharedPreferences sp = getAppDefaultSharedPreferences(context,true);
		 // Returns "" when no path has been stored yet.
		 return sp.getString(VIDEO_THUM, "");

	}

	/**
	 * 获取【公用】SharedPreferences的实现对像。
	 * 
	 * @param c
	 *            应用上下文
	 * @param autoCreate
	 *            是否用于写入（两种情况下返回的是同一个SharedPreferences）
	 * @return SharedPreferences对像
	 */
	public static SharedPreferences getAppDefaultSharedPreferences(Context c, boolean autoCreate)
	{
		// Both branches open the same file in MODE_PRIVATE, so autoCreate does not change the
		// object returned.
		if (!autoCreate)
			return c.getSharedPreferences(SHARED_PREFERENCES_SHAREDPREFERENCES,
					Context.MODE_PRIVATE);
		else
			return c.getSharedPreferences(SHARED_PREFERENCES_SHAREDPREFERENCES,
					Context.MODE_PRIVATE);
	}
	
	/**
	 * 查询消息提示音是否开启。
	 * 
	 * @param c
	 *            应用上下文对像
	 * @return true表示开启，否则表示关闭
	 */
	public static boolean isAPPMsgToneOpen(Context c)
	{
		return PreferencesToolkits.getAppDefaultSharedPreferences(c, false).getBoolean(
				SHARED_PREFERENCES_KEY_APP_MSG_TONE, true);
	}
	
	/**
	 * 设置消息提示音开关。
	 * 
	 * @param activity
	 *            应用上下文对像
	 * @param msgToneOpen
	 *            false表示关闭，否则表示开启
	 */
	public static void setAPPMsgToneOpen(Context activity, boolean msgToneOpen)
	{
		SharedPreferences nameSetting = PreferencesToolkits.getAppDefaultSharedPreferences(activity,
				true);
		SharedPreferences.Editor namePref = nameSetting.edit();
		namePref.putBoolean(SHARED_PREFERENCES_KEY_APP_MSG_TONE, msgToneOpen);
		// commit writes to disk before returning and reports success as a boolean, which is not
		// used here.
		namePref.commit();
	}

	/**
	 * 查询某群组消息提示音是否开启。
	 *
	 * @param c
	 *            应用上下文对像
	 * @return true表示开启，否则表示关闭
	 */
	public static boolean isGroupMsgToneOpen(Context c, String gid)
	{
		SharedPreferences nameSetting = PreferencesToolkits.getAppDefaultSharedPreferences(c, false);
		// The key is the base key followed by the group id: gid "1001" gives
		// "__group_message_tone__1001", and a null gid gives "__group_message_tone__null". Groups
		// never set return true.
		return nameSetting.getBoolean(SHARED_PREFERENCES_KEY_GROUP$MSG_TONE+gid, true);
	}

	/**
	 * 设置某个群组消息提示音的开关。
	 *
	 * @param activity
	 *            应用上下文对像
	 * @param msgToneOpen
	 *            false表示关闭，否则表示开启
	 */
	public static void setGroupMsgToneOpen(Context activity, boolean msgToneOpen, String gid)
	{
		SharedPreferences nameSetting = PreferencesToolkits.getAppDefaultSharedPreferences(activity, true);
		SharedPreferences.Editor namePref = nameSetting.edit();
		// Builds the key exactly as isGroupMsgToneOpen does, which is what lets the stored switch
		// be read back for the same gid.
		namePref.putBoolean(SHARED_PREFERENCES_KEY_GROUP$MSG_TONE+gid, msgToneOpen);
		namePref.commit();
	}
}
