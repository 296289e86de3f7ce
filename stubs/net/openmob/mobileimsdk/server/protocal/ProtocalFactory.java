package net.openmob.mobileimsdk.server.protocal;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the MobileIMSDK client library (not served): builds the packets of {@link Protocal}
 * and turns them into datagram bytes and back.
 */
public class ProtocalFactory
{
	private static final Gson GSON = new Gson();

	/** A message of the app; with QoS and no fingerprint given, one is generated. */
	public static Protocal createCommonData(String dataContent, String from, String to, boolean QoS, String fp, int typeu)
	{
		return new Protocal(Protocal.TYPE_COMMON_DATA, dataContent, from, to, QoS
				, (QoS && fp == null) ? Protocal.genFingerPrint() : fp, typeu);
	}

	public static Protocal createLogin(String loginUserId, String loginToken, String extra)
	{
		JsonObject o = new JsonObject();
		o.addProperty("loginUserId", loginUserId);
		o.addProperty("loginToken", loginToken);
		o.addProperty("extra", extra);
		return new Protocal(Protocal.TYPE_LOGIN, o.toString(), loginUserId, "0", false, null, -1);
	}

	public static Protocal createKeepAlive(String from)
	{
		return new Protocal(Protocal.TYPE_KEEP_ALIVE, null, from, "0", false, null, -1);
	}

	public static Protocal createLogout(String from)
	{
		return new Protocal(Protocal.TYPE_LOGOUT, null, from, "0", false, null, -1);
	}

	/** The acknowledgement of the QoS packet with fingerprint fp, back to its sender. */
	public static Protocal createReceived(String from, String to, String fp)
	{
		return new Protocal(Protocal.TYPE_RECEIVED, fp, from, to, false, null, -1);
	}

	public static byte[] toBytes(Protocal p)
	{
		return GSON.toJson(p).getBytes(StandardCharsets.UTF_8);
	}

	/** The packet in the first len bytes, or null when they hold none. */
	public static Protocal parse(byte[] data, int len)
	{
		try {
			return GSON.fromJson(new String(data, 0, len, StandardCharsets.UTF_8), Protocal.class);
		} catch (RuntimeException e) {
			return null;
		}
	}
}
