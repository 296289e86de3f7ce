package net.openmob.mobileimsdk.android.event;

/**
 * Stand-in for the MobileIMSDK client library (not served): messages and errors from the server,
 * called on the main thread.
 */
public interface ChatTransDataEvent
{
	void onTransBuffer(String fingerPrintOfProtocal, String userid, String dataContent, int typeu);

	void onErrorResponse(int errorCode, String errorMsg);
}
