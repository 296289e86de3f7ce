package net.openmob.mobileimsdk.android.core;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.event.ChatBaseEvent;
import net.openmob.mobileimsdk.android.event.ChatTransDataEvent;
import net.openmob.mobileimsdk.android.event.MessageQoSEvent;
import net.openmob.mobileimsdk.server.protocal.Protocal;
import net.openmob.mobileimsdk.server.protocal.ProtocalFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the MobileIMSDK client library (not served): reads the server's datagrams on the
 * sender's socket until it is closed, acknowledges QoS messages at once, drops repeated ones, and
 * hands each packet to the app's listeners on the main thread.
 */
class LocalUDPDataReceiver extends Thread
{
	private static final String TAG = LocalUDPDataReceiver.class.getSimpleName();

	/** The server's error code for a packet from a user it holds no login of. */
	static final int CODE_NOT_LOGGED_IN = 301;

	/** Fingerprints of the latest QoS messages received, to drop the resent copies. */
	private static final Map<String, Boolean> recentFingerPrints = new LinkedHashMap<String, Boolean>() {
		@Override
		protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
			return size() > 1000;
		}
	};

	/** Logins being sent (main thread only); their answer waits until fireAfterSendLogin ran. */
	private static int loginsSending = 0;
	private static Integer heldLoginCode = null;

	private final DatagramSocket socket;

	LocalUDPDataReceiver(DatagramSocket socket)
	{
		super("LocalUDPDataReceiver");
		setDaemon(true);
		this.socket = socket;
	}

	@Override
	public void run()
	{
		byte[] buf = new byte[64 * 1024];
		while(!socket.isClosed()) {
			DatagramPacket dp = new DatagramPacket(buf, buf.length);
			try {
				socket.receive(dp);
			} catch (IOException e) {
				break;
			}
			final Protocal p = ProtocalFactory.parse(dp.getData(), dp.getLength());
			if(p == null)
				continue;
			KeepAliveDaemon.getInstance(null).updateLastResponse();
			if(ClientCoreSDK.DEBUG)
				Log.d(TAG, "received type " + p.getType() + " from " + p.getFrom());
			if(p.getType() == Protocal.TYPE_COMMON_DATA && p.isQoS() && p.getFp() != null) {
				String me = ClientCoreSDK.getInstance().getCurrentLoginUserId();
				if(me != null)
					LocalUDPDataSender.getInstance(null).send(ProtocalFactory.createReceived(me, p.getFrom(), p.getFp()));
				synchronized(recentFingerPrints) {
					if(recentFingerPrints.put(p.getFp(), Boolean.TRUE) != null)
						continue;
				}
			}
			ClientCoreSDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					// Packets that were on their way when the client was released are dropped.
					if(!socket.isClosed())
						handle(p);
				}
			});
		}
	}

	private static void handle(Protocal p)
	{
		ClientCoreSDK sdk = ClientCoreSDK.getInstance();
		switch(p.getType()) {
			case Protocal.TYPE_LOGIN_RESPONSE:
				int code;
				try {
					code = Integer.parseInt(p.getDataContent().trim());
				} catch (RuntimeException e) {
					code = -1;
				}
				if(loginsSending > 0)
					heldLoginCode = code;
				else
					onLoginResponse(code);
				break;
			case Protocal.TYPE_COMMON_DATA:
				ChatTransDataEvent tde = sdk.getChatTransDataEvent();
				if(tde != null)
					tde.onTransBuffer(p.getFp(), p.getFrom(), p.getDataContent(), p.getTypeu());
				break;
			case Protocal.TYPE_RECEIVED:
				QoSResendDaemon.getInstance().remove(p.getDataContent());
				MessageQoSEvent qe = sdk.getMessageQoSEvent();
				if(qe != null)
					qe.messagesBeReceived(p.getDataContent());
				break;
			case Protocal.TYPE_ERROR:
				JsonObject o = JsonParser.parseString(p.getDataContent()).getAsJsonObject();
				// The server does not know this session (it was restarted): keep-alive logs in again.
				if(o.get("errorCode").getAsInt() == CODE_NOT_LOGGED_IN)
					sdk.setConnectedToServer(false);
				ChatTransDataEvent ee = sdk.getChatTransDataEvent();
				if(ee != null)
					ee.onErrorResponse(o.get("errorCode").getAsInt(), o.has("errorMsg") ? o.get("errorMsg").getAsString() : null);
				break;
			default:
				break;
		}
	}

	private static void onLoginResponse(int code)
	{
		ClientCoreSDK sdk = ClientCoreSDK.getInstance();
		// A logout or release since the login was sent makes its answer void.
		if(sdk.getCurrentLoginUserId() == null)
			return;
		sdk.setConnectedToServer(code == 0);
		if(code == 0)
			KeepAliveDaemon.getInstance(null).start();
		ChatBaseEvent be = sdk.getChatBaseEvent();
		if(be != null)
			be.onLoginMessage(code);
	}

	static void holdLoginResponse()
	{
		loginsSending++;
	}

	static void releaseLoginResponse()
	{
		if(--loginsSending == 0 && heldLoginCode != null) {
			int code = heldLoginCode;
			heldLoginCode = null;
			onLoginResponse(code);
		}
	}
}
