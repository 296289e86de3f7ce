package net.openmob.mobileimsdk.server.protocal;

import java.util.UUID;

/**
 * Stand-in for the MobileIMSDK client library (not served): one packet between the app and the
 * IM server, sent as one JSON object (Gson, UTF-8) per UDP datagram.
 * <p>
 * Packet types of this stand-in and their dataContent:
 * <ul>
 * <li>0 login (client to server): {"loginUserId","loginToken","extra"}</li>
 * <li>1 keep-alive (client to server), from = the logged-in user id</li>
 * <li>2 common data, both ways: the app's message, typeu its kind; with QoS the receiver answers
 * with a type 4 packet</li>
 * <li>3 logout (client to server)</li>
 * <li>4 received, both ways: dataContent is the fingerprint of the packet acknowledged, to its
 * sender</li>
 * <li>50 login response (server to client): the code as a decimal string, 0 = logged in</li>
 * <li>51 keep-alive response (server to client)</li>
 * <li>52 error (server to client): {"errorCode","errorMsg"}</li>
 * </ul>
 */
public class Protocal
{
	public static final int TYPE_LOGIN = 0;
	public static final int TYPE_KEEP_ALIVE = 1;
	public static final int TYPE_COMMON_DATA = 2;
	public static final int TYPE_LOGOUT = 3;
	public static final int TYPE_RECEIVED = 4;
	public static final int TYPE_LOGIN_RESPONSE = 50;
	public static final int TYPE_KEEP_ALIVE_RESPONSE = 51;
	public static final int TYPE_ERROR = 52;

	private int type;
	private String dataContent;
	private String from;
	private String to;
	private String fp;
	private boolean QoS;
	private int typeu;

	public Protocal(int type, String dataContent, String from, String to, boolean QoS, String fp, int typeu)
	{
		this.type = type;
		this.dataContent = dataContent;
		this.from = from;
		this.to = to;
		this.QoS = QoS;
		this.fp = fp;
		this.typeu = typeu;
	}

	/** A new fingerprint, unique per packet: QoS acknowledgements and losses are matched by it. */
	public static String genFingerPrint()
	{
		return UUID.randomUUID().toString();
	}

	public int getType() { return type; }
	public String getDataContent() { return dataContent; }
	public String getFrom() { return from; }
	public String getTo() { return to; }
	public String getFp() { return fp; }
	public boolean isQoS() { return QoS; }
	public int getTypeu() { return typeu; }
}
