/*
 * Sends a string payload to a user id through the SDK's LocalUDPDataSender singleton and returns
 * its code, where 0 means sent. When QoS is requested without a fingerprint, one is generated
 * through Protocal.genFingerPrint. Null or empty content is not sent, and the result is still 0.
 * The same 0 is returned when no sender instance is available.
 */
package com.renvovan.rainbowchat.network.im;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.core.LocalUDPDataSender;
import net.openmob.mobileimsdk.server.protocal.Protocal;
import net.openmob.mobileimsdk.server.protocal.ProtocalFactory;

/**
 * 专门用来辅助处理应聊天和群聊时消息发送用到的数据封装类。
 */
public class SendDataHelper
{
	private static final String TAG = SendDataHelper.class.getSimpleName();
	
	/**
	 * 实现即时聊天功能(发送消息的实现方法)。
	 * 
	 * @param context
	 * @param user_id
	 * @param message
	 * @param QoS
	 * @param typeu
	 * @return 0表示成功发出，否则为错误码.
	 */
	public static int sendMessageImpl(Context context, String user_id, String message, boolean QoS, int typeu)
	{
		// With QoS on, a fresh fingerprint is generated; with QoS off, null is passed, so the
		// packet carries none.
		return sendMessageImpl(context, user_id, message, QoS, (QoS?Protocal.genFingerPrint():null), typeu);
	}
	

	/**
	 * 实现即时聊天功能(发送消息的实现方法)。
	 * 
	 * @param context
	 * @param to
	 * @param dataContent
	 * @param QoS
	 * @param fingerPrint
	 * @param typeu
	 * @return 0表示成功发出，否则为错误码.
	 */
	public static int sendMessageImpl(Context context, String to, String dataContent, boolean QoS, String fingerPrint, int typeu)
	{	
		int code = 0;
		if(dataContent != null && dataContent.length() > 0)
		{
			Log.e(TAG, "发送消息  \ndataContent：\n" + dataContent + "\n----typeu:" + typeu + "\n----user_id:" + to + "\n----QoS:" + QoS + "\n----fingerPrint:\n" + fingerPrint);
			// This Protocal is built only to log its JSON form; the real packet is built
			// separately inside sendCommonData.
			Log.e(TAG, "发送消息  ：\n" + new Gson().toJson(ProtocalFactory.createCommonData(dataContent, ClientCoreSDK.getInstance().getCurrentLoginUserId(), to, QoS, fingerPrint, typeu)));
			
			LocalUDPDataSender ls = LocalUDPDataSender.getInstance(context);
			// A null sender leaves code at its initial 0.
			if(ls != null)
				code = ls.sendCommonData(dataContent, to, QoS, fingerPrint, typeu);
		}
		else
		{
			Log.w(TAG, "message为null或length<=0，请检查参数.");
		}
		
		return code;
	}
	
	/**
	 * @return 0表示成功发出，否则为错误码.
	 */
	public static int sendMessageImplWithDialog(Activity context, String to, String dataContent, boolean QoS, String fingerPrint, int typeu)
	{
		// Passes every argument through unchanged, with the Activity used as the Context.
		return sendMessageImpl(context, to, dataContent, QoS, fingerPrint, typeu);
	}
	
}
