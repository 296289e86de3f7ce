/*
 * Receives the IM SDK's QoS callbacks and routes each packet through a chain. Lost packets go
 * first to the friend-chat handler, then to the group-chat handler; each removes what it matches.
 * Anything still left is posted on EventBus as a failed CommandResultEvent. An acknowledgement
 * fingerprint is tried the same way, and if neither handler matches it is posted as a successful
 * command.
 */
package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.util.Log;

import com.renvovan.CommandResultEvent;
import com.renvovan.rainbowchat.logic.chat_friend.utils.PromtHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import net.openmob.mobileimsdk.android.event.MessageQoSEvent;
import net.openmob.mobileimsdk.server.protocal.Protocal;

public class MessageQoSListener implements MessageQoSEvent
{
	private final static String TAG = MessageQoSListener.class.getSimpleName();
	
	/**
	 * Kept so that each callback can reach the ImSingleInstance providers and play the prompt
	 * sound.
	 */
	private Context context = null;
	
	public MessageQoSListener(Context context)
	{
		super();
		this.context = context;
	}
	
	@Override
	public void messagesLost(ArrayList<Protocal> lostMessages)
	{
		Log.d(TAG, "【QoS丢包通知】收到系统的未实时送达消息通知，当前共有"+lostMessages.size()+"个包QoS保证机制结束，判定为【无法实时送达】！");
		// 播放提示音
		PromtHelper.tixintPromt(context);
		
		if(lostMessages != null)
		{
			if(lostMessages.size() > 0)
			{
				MessageQoSHelper.processMessagesLost_forLoverChat(context, lostMessages);
			}
		}
		// Checks the size again because the friend-chat handler may have removed every packet.
		if(lostMessages != null)
		{
			if(lostMessages.size() > 0)
			{
				MessageQoSHelper.processMessagesLost_forGroupChat(context, lostMessages);
			}
		}
		// What is left are commands to the server (group operations, settings): they failed.
		if(lostMessages != null)
			for(Protocal p : lostMessages)
				EventBus.getDefault().post(new CommandResultEvent(false, p.getFp(), p.getTypeu()));
	}

	@Override
	public void messagesBeReceived(String theFingerPrint)
	{
		if(theFingerPrint != null)
		{
			boolean beMatched = MessageQoSHelper.processMessagesBeReceived_forLoverChat(context, theFingerPrint);
			
			if(!beMatched)
			{
				beMatched = MessageQoSHelper.processMessagesBeReceived_forGroupChat(context, theFingerPrint);
			}
			
			// Else it answers a command to the server (group operations, settings): it was carried out.
			if(!beMatched)
			{
				// Only the fingerprint is known for an acknowledgement, so the typeu field is sent
				// as 0.
				EventBus.getDefault().post(new CommandResultEvent(true, theFingerPrint, 0));
			}
		}
	}
	
}
