package net.openmob.mobileimsdk.android.core;

import android.content.Context;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.event.ChatBaseEvent;
import net.openmob.mobileimsdk.server.protocal.ProtocalFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the MobileIMSDK client library (not served): once logged in, sends a keep-alive
 * every few seconds. When the server has not answered for {@link #NETWORK_TIME_OUT} ms the link
 * counts as lost (ChatBaseEvent.onLinkCloseMessage) and the login is sent again each interval
 * until the server accepts it.
 */
public class KeepAliveDaemon
{
	public static final int KEEP_ALIVE_INTERVAL = 3000;
	public static final int NETWORK_TIME_OUT = 10000;

	private static KeepAliveDaemon instance = null;

	private ScheduledExecutorService timer = null;
	private volatile long lastResponseTime = 0;

	/** The one daemon of the process; it needs no context. */
	public static synchronized KeepAliveDaemon getInstance(Context context)
	{
		if(instance == null)
			instance = new KeepAliveDaemon();
		return instance;
	}

	public synchronized void start()
	{
		stop();
		updateLastResponse();
		timer = Executors.newSingleThreadScheduledExecutor(r -> {
			Thread t = new Thread(r, "KeepAliveDaemon");
			t.setDaemon(true);
			return t;
		});
		timer.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
				tick();
			}
		}, KEEP_ALIVE_INTERVAL, KEEP_ALIVE_INTERVAL, TimeUnit.MILLISECONDS);
	}

	public synchronized void stop()
	{
		if(timer != null) {
			timer.shutdownNow();
			timer = null;
		}
	}

	void updateLastResponse()
	{
		lastResponseTime = System.currentTimeMillis();
	}

	private void tick()
	{
		final ClientCoreSDK sdk = ClientCoreSDK.getInstance();
		String uid = sdk.getCurrentLoginUserId();
		if(uid == null)
			return;
		LocalUDPDataSender sender = LocalUDPDataSender.getInstance(null);
		if(!sdk.isConnectedToServer()) {
			sender.send(ProtocalFactory.createLogin(uid, sdk.getCurrentLoginToken(), sdk.getCurrentLoginExtra()));
		}
		else if(System.currentTimeMillis() - lastResponseTime > NETWORK_TIME_OUT) {
			sdk.setConnectedToServer(false);
			sdk.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					ChatBaseEvent be = sdk.getChatBaseEvent();
					if(be != null && !sdk.isConnectedToServer())
						be.onLinkCloseMessage(-1);
				}
			});
		}
		else {
			sender.send(ProtocalFactory.createKeepAlive(uid));
		}
	}
}
