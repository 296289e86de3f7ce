package net.openmob.mobileimsdk.android.event;

/**
 * Stand-in for the MobileIMSDK client library (not served): login results and loss of the link,
 * called on the main thread.
 */
public interface ChatBaseEvent
{
	/** The server's answer to a login: 0 = logged in, else its refusal code. */
	void onLoginMessage(int dwErrorCode);

	/** The server stopped answering keep-alives; the client logs in again by itself. */
	void onLinkCloseMessage(int dwErrorCode);
}
