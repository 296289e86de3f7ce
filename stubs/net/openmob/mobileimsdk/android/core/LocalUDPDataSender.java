package net.openmob.mobileimsdk.android.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.conf.ConfigEntity;
import net.openmob.mobileimsdk.server.protocal.Protocal;
import net.openmob.mobileimsdk.server.protocal.ProtocalFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Stand-in for the MobileIMSDK client library (not served): sends packets as UDP datagrams to
 * {@link ConfigEntity#serverIP}:{@link ConfigEntity#serverUDPPort} from one local socket, whose
 * answers {@link LocalUDPDataReceiver} reads. The send methods return 0 when the datagram went out.
 */
public class LocalUDPDataSender
{
	private static final String TAG = LocalUDPDataSender.class.getSimpleName();

	public static final int CODE_OK = 0;
	/** No user is logged in. */
	public static final int CODE_NOT_LOGGED_IN = 201;
	/** The server address is not set. */
	public static final int CODE_NO_SERVER = 202;
	/** The datagram could not be sent. */
	public static final int CODE_SEND_FAILED = 203;

	private static LocalUDPDataSender instance = null;

	private DatagramSocket socket = null;

	/** The one sender of the process; it needs no context. */
	public static synchronized LocalUDPDataSender getInstance(Context context)
	{
		if(instance == null)
			instance = new LocalUDPDataSender();
		return instance;
	}

	/** Tells the server that the user leaves; the client then stays logged out. */
	public int sendLoginout()
	{
		ClientCoreSDK sdk = ClientCoreSDK.getInstance();
		String uid = sdk.getCurrentLoginUserId();
		if(uid == null)
			return CODE_NOT_LOGGED_IN;
		int code = send(ProtocalFactory.createLogout(uid));
		KeepAliveDaemon.getInstance(null).stop();
		sdk.clearLoginInfo();
		return code;
	}

	/** Sends a message; with QoS it is resent until acknowledged, or else reported lost. */
	public int sendCommonData(String dataContent, String to, boolean QoS, String fingerPrint, int typeu)
	{
		String from = ClientCoreSDK.getInstance().getCurrentLoginUserId();
		if(from == null)
			return CODE_NOT_LOGGED_IN;
		Protocal p = ProtocalFactory.createCommonData(dataContent, from, to, QoS, fingerPrint, typeu);
		// Registered before sending, so that an early acknowledgement finds it.
		if(p.isQoS())
			QoSResendDaemon.getInstance().put(p);
		int code = send(p);
		if(code != CODE_OK && p.isQoS())
			QoSResendDaemon.getInstance().remove(p.getFp());
		return code;
	}

	int send(Protocal p)
	{
		if(ConfigEntity.serverIP == null || ConfigEntity.serverUDPPort <= 0)
			return CODE_NO_SERVER;
		try {
			byte[] data = ProtocalFactory.toBytes(p);
			InetAddress address = InetAddress.getByName(ConfigEntity.serverIP);
			getSocket().send(new DatagramPacket(data, data.length, address, ConfigEntity.serverUDPPort));
			if(ClientCoreSDK.DEBUG)
				Log.d(TAG, "sent type " + p.getType() + " to " + ConfigEntity.serverIP + ":" + ConfigEntity.serverUDPPort);
			return CODE_OK;
		} catch (IOException e) {
			Log.w(TAG, "send failed: " + e.getMessage());
			return CODE_SEND_FAILED;
		}
	}

	private synchronized DatagramSocket getSocket() throws IOException
	{
		if(socket == null || socket.isClosed()) {
			socket = new DatagramSocket();
			new LocalUDPDataReceiver(socket).start();
		}
		return socket;
	}

	/** Closes the socket; its receiver ends, and packets still on their way are dropped. */
	public synchronized void closeSocket()
	{
		if(socket != null) {
			socket.close();
			socket = null;
		}
	}

	/**
	 * Sends a login in the background, then calls {@link #fireAfterSendLogin(int)} on the main
	 * thread with the send's code. The server's answer reaches ChatBaseEvent.onLoginMessage after
	 * fireAfterSendLogin has returned.
	 */
	public static class SendLoginDataAsync extends AsyncTask<Object, Integer, Integer>
	{
		protected Context context;
		private final String loginUserId;
		private final String loginToken;
		private final String extra;

		public SendLoginDataAsync(Context context, String loginUserId, String loginToken, String extra)
		{
			this.context = context;
			this.loginUserId = loginUserId;
			this.loginToken = loginToken;
			this.extra = extra;
		}

		@Override
		protected void onPreExecute()
		{
			LocalUDPDataReceiver.holdLoginResponse();
		}

		@Override
		protected Integer doInBackground(Object... params)
		{
			ClientCoreSDK.getInstance().setLoginInfo(loginUserId, loginToken, extra);
			return LocalUDPDataSender.getInstance(context).send(ProtocalFactory.createLogin(loginUserId, loginToken, extra));
		}

		@Override
		protected void onPostExecute(Integer code)
		{
			try {
				fireAfterSendLogin(code);
			} finally {
				LocalUDPDataReceiver.releaseLoginResponse();
			}
		}

		protected void fireAfterSendLogin(int code)
		{
			if(ClientCoreSDK.DEBUG)
				Log.d(TAG, "login of " + loginUserId + " sent, code " + code);
		}
	}
}
