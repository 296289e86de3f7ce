package net.openmob.mobileimsdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.openmob.mobileimsdk.android.core.KeepAliveDaemon;
import net.openmob.mobileimsdk.android.core.LocalUDPDataSender;
import net.openmob.mobileimsdk.android.core.QoSResendDaemon;
import net.openmob.mobileimsdk.android.event.ChatBaseEvent;
import net.openmob.mobileimsdk.android.event.ChatTransDataEvent;
import net.openmob.mobileimsdk.android.event.MessageQoSEvent;

/**
 * Stand-in for the MobileIMSDK client library (not served): the client's state (who is logged in,
 * whether the server answers) and the app's event listeners, which it calls on the main thread.
 */
public class ClientCoreSDK
{
	/** Logs the traffic when true. */
	public static boolean DEBUG = false;

	private static ClientCoreSDK instance = null;

	private Handler mainHandler = null;

	private volatile String currentLoginUserId = null;
	private volatile String currentLoginToken = null;
	private volatile String currentLoginExtra = null;
	private volatile boolean connectedToServer = false;

	private volatile ChatBaseEvent chatBaseEvent = null;
	private volatile ChatTransDataEvent chatTransDataEvent = null;
	private volatile MessageQoSEvent messageQoSEvent = null;

	public static synchronized ClientCoreSDK getInstance()
	{
		if(instance == null)
			instance = new ClientCoreSDK();
		return instance;
	}

	/** The listeners are called on the main thread of this context. */
	public synchronized void init(Context context)
	{
		mainHandler = new Handler(context.getMainLooper());
	}

	/** Stops keep-alive and resends, closes the socket and forgets the login. */
	public void release()
	{
		KeepAliveDaemon.getInstance(null).stop();
		QoSResendDaemon.getInstance().stop();
		LocalUDPDataSender.getInstance(null).closeSocket();
		clearLoginInfo();
	}

	public void runOnMainThread(Runnable r)
	{
		synchronized(this) {
			if(mainHandler == null)
				mainHandler = new Handler(Looper.getMainLooper());
		}
		mainHandler.post(r);
	}

	/** Kept when a login is sent, so that the client can log in again after the link is lost. */
	public void setLoginInfo(String loginUserId, String loginToken, String extra)
	{
		this.currentLoginUserId = loginUserId;
		this.currentLoginToken = loginToken;
		this.currentLoginExtra = extra;
	}

	public void clearLoginInfo()
	{
		setLoginInfo(null, null, null);
		this.connectedToServer = false;
	}

	public String getCurrentLoginUserId() { return currentLoginUserId; }
	public String getCurrentLoginToken() { return currentLoginToken; }
	public String getCurrentLoginExtra() { return currentLoginExtra; }

	public boolean isConnectedToServer() { return connectedToServer; }
	public void setConnectedToServer(boolean connectedToServer) { this.connectedToServer = connectedToServer; }

	public ChatBaseEvent getChatBaseEvent() { return chatBaseEvent; }
	public void setChatBaseEvent(ChatBaseEvent chatBaseEvent) { this.chatBaseEvent = chatBaseEvent; }

	public ChatTransDataEvent getChatTransDataEvent() { return chatTransDataEvent; }
	public void setChatTransDataEvent(ChatTransDataEvent chatTransDataEvent) { this.chatTransDataEvent = chatTransDataEvent; }

	public MessageQoSEvent getMessageQoSEvent() { return messageQoSEvent; }
	public void setMessageQoSEvent(MessageQoSEvent messageQoSEvent) { this.messageQoSEvent = messageQoSEvent; }
}
