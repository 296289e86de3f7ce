package net.openmob.mobileimsdk.android.event;

import net.openmob.mobileimsdk.server.protocal.Protocal;

import java.util.ArrayList;

/**
 * Stand-in for the MobileIMSDK client library (not served): the fate of messages sent with QoS,
 * called on the main thread.
 */
public interface MessageQoSEvent
{
	/** Messages that no acknowledgement answered after their resends. */
	void messagesLost(ArrayList<Protocal> lostMessages);

	/** The message with this fingerprint reached its receiver. */
	void messagesBeReceived(String theFingerPrint);
}
