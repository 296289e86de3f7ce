/*
 * Settles the final QoS outcome of sent chat packets by looking each one up, by fingerprint, in a
 * pending "ghost" collection of unconfirmed messages. Friend chat uses the main messages provider
 * and group chat uses the groups messages provider. A lost packet marks its ChatMsgEntity as
 * failed and calls sendToFriendFaild; an acknowledged one marks it received and calls
 * friendReceivedMessage. The lost handlers remove every matched packet from the caller's list, so
 * MessageQoSListener can hand whatever is left to the group handler and then treat it as a failed
 * command.
 */
package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.util.Log;

import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.logic.chat_friend.impl.MessagesProvider;
import com.renvovan.rainbowchat.logic.chat_friend.meta.ChatMsgEntity;

import java.util.ArrayList;

import net.openmob.mobileimsdk.server.protocal.Protocal;

/**
 * 专门用来辅助处理应聊天和推送间用到的QoS丢包保证消息类.
 */
public class MessageQoSHelper
{
	private static final String TAG = MessageQoSHelper.class.getSimpleName();
	
	/**
	 * Used as the first stage for lost packets: the list passed in is changed in place and keeps
	 * only the packets no friend message claimed.
	 */
	public static void processMessagesLost_forLoverChat(Context context, ArrayList<Protocal> lostMessages)
	{
		// Observers are refreshed once after the loop rather than once per matched packet.
		boolean needUpdateUI = false;
		
		// Walks backwards so that remove(i) only shifts entries already visited; with three items,
		// removing index 2 leaves indexes 1 and 0 unchanged.
		for(int i = lostMessages.size() - 1; i >= 0; i--)
		{
			Protocal lostP = lostMessages.get(i);
			if(lostP != null)
			{
				boolean beMatched = false;
				
				// 2为普通聊天数据包类型
				if(lostP.getType() == 2)
				{
					Log.d(TAG, "【QoS】[正式聊天]====当前待决消息ghost列表中共有"+ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().getAllFriendsMessagesGhostForNoReceived().size()+"条未决的消息=====");
					
					// The ghost lookup is keyed by fingerprint, so a packet sent without one
					// cannot match and stays in the list.
					ChatMsgEntity cme = ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().getAllFriendsMessagesGhostForNoReceived().get(lostP.getFp());
					if(cme != null)
					{
						beMatched = true;
						cme.setSendStatus(ChatMsgEntity.SendStatus.sendFaild);// 消息发送状态设置为发送失败
						needUpdateUI = true;
						Log.d(TAG, "【QoS】[正式聊天]指纹是"+lostP.getFp()+"的丢包在待决消息ghost列表里，本次成功匹配到丢包目标哦.");
					}
					else
					{
						Log.w(TAG, "【QoS】[正式聊天][正式聊天]指纹是"+lostP.getFp()+"的丢包不在AllFriendsMessagesGhostForNoReceived的消息记录里.");
					}
				}
				else
				{
					// Other packet types are left in the list for the group handler and then for
					// the command-failure event.
					Log.w(TAG, "【QoS】[正式聊天]目前不能支持协议类型="+lostP.getType()+"的丢包处理哦~！！");
				}
				
				if(beMatched)
				{
					// Removing the match here is what stops the next handler, and the
					// command-failure event, from seeing this packet again.
					lostMessages.remove(i);
					
					// 通知该消息发送失败
					ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().sendToFriendFaild(lostP.getFp());
				}
			}
		}
		
		// 需要刷新消息显示
		if(needUpdateUI)
			ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().notifyAllObserver();
	}
	
	
	
	
	
	
	public static void processMessagesLost_forGroupChat(Context context, ArrayList<Protocal> lostMessages)
	{
		boolean needUpdateUI = false;
		// The groups provider can be null; in that case nothing is matched and the list reaches
		// the listener's command step unchanged.
		MessagesProvider mp = ImSingleInstance.getInstance(context).getIMClientManager().getGroupsMessagesProvider();
		if(mp != null)
		{
			for(int i = lostMessages.size() - 1; i >= 0; i--)
			{
				Protocal lostP = lostMessages.get(i);
				if(lostP != null)
				{
					boolean beMatched = false;
					
					// 2为普通聊天数据包类型
					if(lostP.getType() == 2)
					{
						Log.d(TAG, "【QoS】[BBS/群聊]====当前待决消息ghost列表中共有"+mp.getAllFriendsMessagesGhostForNoReceived().size()+"条未决的消息=====");
						
						ChatMsgEntity cme = mp.getAllFriendsMessagesGhostForNoReceived().get(lostP.getFp());
						if(cme != null)
						{
							beMatched = true;
							cme.setSendStatus(ChatMsgEntity.SendStatus.sendFaild);// 消息发送状态设置为发送失败
							needUpdateUI = true;
							Log.d(TAG, "【QoS】[BBS/群聊]指纹是"+lostP.getFp()+"的丢包在待决消息ghost列表里，本次成功匹配到丢包目标哦.");
						}
						else
						{
							Log.w(TAG, "【QoS】[BBS/群聊]指纹是"+lostP.getFp()+"的丢包不在AllFriendsMessagesGhostForNoReceived的消息记录里.");
						}
					}
					else
					{
						Log.w(TAG, "【QoS】[BBS/群聊]目前不能支持协议类型="+lostP.getType()+"的丢包处理哦~！！");
					}
					
					if(beMatched)
					{
						lostMessages.remove(i);
						
						// 通知该消息发送失败
						mp.sendToFriendFaild(lostP.getFp());
					}
				}
			}
			
			// 需要刷新消息显示
			if(needUpdateUI)
				mp.notifyAllObserver();
		}
	}
	
	
	
	
	/**
	 * Returns true only when the fingerprint was pending in the friend ghost collection; on false
	 * the listener tries the group handler next.
	 */
	public static boolean processMessagesBeReceived_forLoverChat(Context context, String theFingerPrint)
	{
		boolean beMatched = false;
		
		ChatMsgEntity cme = ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().getAllFriendsMessagesGhostForNoReceived().get(theFingerPrint);
		if(cme != null)
		{
			beMatched = true;
			cme.setSendStatus(ChatMsgEntity.SendStatus.beReceived);// 消息发送状态设置为已达
			// Observers are refreshed before friendReceivedMessage runs, so they already see the
			// beReceived status.
			ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().notifyAllObserver();
			Log.d(TAG, "【QoS】[正式聊天]指纹是"+theFingerPrint+"的应答包在待决聊天消息ghost列表里，本次成功匹配到应答包目标哦.");
		}
		else
		{
			Log.w(TAG, "【QoS】[正式聊天]指纹是"+theFingerPrint+"的应答包不在待决聊天消息ghost列表里.");
		}
		
		if(beMatched)
		{
			// 通知该消息已被对方收到
			ImSingleInstance.getInstance(context).getIMClientManager().getMessagesProvider().friendReceivedMessage(theFingerPrint);
		}
		
		return beMatched;
	}
	
	
	
	public static boolean processMessagesBeReceived_forGroupChat(Context context, String theFingerPrint)
	{
		boolean beMatched = false;
		
		MessagesProvider mp = ImSingleInstance.getInstance(context).getIMClientManager().getGroupsMessagesProvider();
		// With no groups provider, this reports no match, so the acknowledgement falls through to
		// the command-success event.
		if(mp == null)
			return beMatched;
		
		ChatMsgEntity cme = mp.getAllFriendsMessagesGhostForNoReceived().get(theFingerPrint);
		if(cme != null)
		{
			beMatched = true;
			cme.setSendStatus(ChatMsgEntity.SendStatus.beReceived);// 消息发送状态设置为已达
			mp.notifyAllObserver();
			Log.d(TAG, "【QoS】[BBS/群聊]指纹是"+theFingerPrint+"的应答包在待决聊天消息ghost列表里，本次成功匹配到应答包目标哦.");
		}
		else
		{
			Log.w(TAG, "【QoS】[BBS/群聊]指纹是"+theFingerPrint+"的应答包不在待决聊天消息ghost列表里.");
		}
		
		if(beMatched)
		{
			// 通知该消息已被对方收到
			mp.friendReceivedMessage(theFingerPrint);
		}
		
		return beMatched;
	}
}
