package net.openmob.mobileimsdk.android.core;

import net.openmob.mobileimsdk.android.ClientCoreSDK;
import net.openmob.mobileimsdk.android.event.MessageQoSEvent;
import net.openmob.mobileimsdk.server.protocal.Protocal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the MobileIMSDK client library (not served): holds the messages sent with QoS until
 * their acknowledgement comes, resends one that has waited {@link #RESEND_AFTER} ms, and after
 * {@link #MAX_RESENDS} resends reports it to MessageQoSEvent.messagesLost.
 */
public class QoSResendDaemon
{
	public static final int RESEND_AFTER = 3000;
	public static final int MAX_RESENDS = 2;

	private static QoSResendDaemon instance = null;

	private final Map<String, Sent> sentMessages = new LinkedHashMap<>();
	private ScheduledExecutorService timer = null;

	private static class Sent
	{
		final Protocal p;
		long lastSendTime = System.currentTimeMillis();
		int resends = 0;

		Sent(Protocal p) { this.p = p; }
	}

	public static synchronized QoSResendDaemon getInstance()
	{
		if(instance == null)
			instance = new QoSResendDaemon();
		return instance;
	}

	synchronized void put(Protocal p)
	{
		sentMessages.put(p.getFp(), new Sent(p));
		if(timer == null) {
			timer = Executors.newSingleThreadScheduledExecutor(r -> {
				Thread t = new Thread(r, "QoSResendDaemon");
				t.setDaemon(true);
				return t;
			});
			timer.scheduleWithFixedDelay(new Runnable() {
				@Override
				public void run() {
					check();
				}
			}, RESEND_AFTER / 3, RESEND_AFTER / 3, TimeUnit.MILLISECONDS);
		}
	}

	synchronized void remove(String fp)
	{
		if(fp != null)
			sentMessages.remove(fp);
	}

	/** Stops and forgets every message still waiting. */
	public synchronized void stop()
	{
		if(timer != null) {
			timer.shutdownNow();
			timer = null;
		}
		sentMessages.clear();
	}

	private void check()
	{
		final ArrayList<Protocal> lost = new ArrayList<>();
		ArrayList<Protocal> resend = new ArrayList<>();
		long now = System.currentTimeMillis();
		synchronized(this) {
			for(Iterator<Sent> it = sentMessages.values().iterator(); it.hasNext(); ) {
				Sent s = it.next();
				if(now - s.lastSendTime < RESEND_AFTER)
					continue;
				if(s.resends >= MAX_RESENDS) {
					lost.add(s.p);
					it.remove();
				} else {
					s.resends++;
					s.lastSendTime = now;
					resend.add(s.p);
				}
			}
		}
		for(Protocal p : resend)
			LocalUDPDataSender.getInstance(null).send(p);
		if(!lost.isEmpty()) {
			final ClientCoreSDK sdk = ClientCoreSDK.getInstance();
			sdk.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					MessageQoSEvent qe = sdk.getMessageQoSEvent();
					if(qe != null)
						qe.messagesLost(lost);
				}
			});
		}
	}
}
