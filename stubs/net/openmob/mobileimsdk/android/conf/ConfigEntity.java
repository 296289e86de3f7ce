package net.openmob.mobileimsdk.android.conf;

/**
 * Stand-in for the MobileIMSDK client library (not served): the IM server address, set by the app
 * before it logs in.
 */
public class ConfigEntity
{
	public static String serverIP = null;
	public static int serverUDPPort = -1;
}
