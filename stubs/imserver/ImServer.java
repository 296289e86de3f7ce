package imserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the IM server that the chat part talks to (it can't be had here): a small working
 * replacement on 127.0.0.1. Its UDP side speaks the packets of the MobileIMSDK client stand-in
 * (net.openmob.mobileimsdk: one Gson JSON object per datagram, see its Protocal): login with the
 * uid and the token that the HTTP login issued, keep-alive, logout, and relaying of messages to
 * online users, to the members of a group, or into the offline store, with the QoS
 * acknowledgements the client waits for. Group operations sent to "0" change the groups and are
 * told to their members. Its HTTP side is {@link ImHttp}. Users, friends and groups come from
 * seed.json beside this file; everything lives in memory. The app reaches it through the system
 * properties "im.server" (host:port, {@link #imServerSetting()}) and "im.http" ({@link #httpUrl()}).
 */
public class ImServer
{
	static final Gson GSON = new Gson();

	static final int TYPE_LOGIN = 0, TYPE_KEEP_ALIVE = 1, TYPE_COMMON_DATA = 2, TYPE_LOGOUT = 3, TYPE_RECEIVED = 4;
	static final int TYPE_LOGIN_RESPONSE = 50, TYPE_KEEP_ALIVE_RESPONSE = 51, TYPE_ERROR = 52;
	/** Login refused: unknown user or a token the HTTP login did not issue. */
	static final int CODE_LOGIN_REFUSED = 1025;
	/** A packet from an address where the user is not logged in. */
	static final int CODE_NOT_LOGGED_IN = 301;
	/** A session that sent nothing for this long counts as offline. */
	static final long SESSION_TIME_OUT = 30000;

	/** One datagram, with the field names of the client's Protocal. */
	static class Packet
	{
		int type;
		String dataContent;
		String from;
		String to;
		String fp;
		boolean QoS;
		int typeu = -1;

		Packet(int type, String dataContent, String from, String to, boolean QoS, String fp, int typeu)
		{
			this.type = type;
			this.dataContent = dataContent;
			this.from = from;
			this.to = to;
			this.QoS = QoS;
			this.fp = fp;
			this.typeu = typeu;
		}
	}

	static class Session
	{
		final SocketAddress address;
		long lastSeen = System.currentTimeMillis();

		Session(SocketAddress address) { this.address = address; }
	}

	final JsonObject data;
	/** Users by uid (user_uid, nickname, user_mail, password, sex, userAvatarFileName, friends). */
	final Map<String, JsonObject> users = new LinkedHashMap<String, JsonObject>();
	/** Groups by id (group_id, group_name, owner, notice_content, members). */
	final Map<String, JsonObject> groups = new LinkedHashMap<String, JsonObject>();
	/** Tokens issued by the HTTP login, by uid. */
	final Map<String, String> tokens = new HashMap<String, String>();
	final Map<String, Session> sessions = new HashMap<String, Session>();
	/** Stored for users who were offline, by receiver uid: one-to-one messages (OfflineMsgDTOYs). */
	final Map<String, List<JsonObject>> offlineChat = new HashMap<String, List<JsonObject>>();
	/** Group messages (OfflineGroupMsg). */
	final Map<String, List<JsonObject>> offlineGroupChat = new HashMap<String, List<JsonObject>>();
	/** Other messages and group operations (OfflineGroupOperate: typeu, dataContent, fp). */
	final Map<String, List<JsonObject>> offlineOperates = new HashMap<String, List<JsonObject>>();
	/** Friend requests waiting for their receiver (RosterElementEntity of the requester). */
	final Map<String, List<JsonObject>> friendRequests = new HashMap<String, List<JsonObject>>();
	/** Do-not-disturb flags sent by the users: uid -> (group id, or "" for one-to-one) -> flag. */
	final Map<String, Map<String, String>> disturb = new HashMap<String, Map<String, String>>();
	/** The mall's paid orders and token top-ups, by processor id. */
	final Map<String, List<JsonObject>> payments = new HashMap<String, List<JsonObject>>();
	/** Uploaded files by file name. */
	final Map<String, byte[]> files = new HashMap<String, byte[]>();

	private final DatagramSocket udp;
	private final ImHttp http;
	private Thread receiver;
	private long nextGroupId = 2000001;

	public ImServer(int udpPort, int httpPort) throws IOException
	{
		data = JsonParser.parseString(new String(Files.readAllBytes(
				Paths.get(System.getProperty("im.seed", "stubs/imserver/seed.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
		for(JsonElement u : data.getAsJsonArray("users"))
			users.put(str(u.getAsJsonObject(), "user_uid"), u.getAsJsonObject());
		for(JsonElement g : data.getAsJsonArray("groups"))
			groups.put(str(g.getAsJsonObject(), "group_id"), g.getAsJsonObject());
		udp = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), udpPort));
		http = new ImHttp(this, httpPort);
	}

	/** Starts both sides; port 0 takes a free port. */
	public static ImServer start(int udpPort, int httpPort) throws IOException
	{
		final ImServer server = new ImServer(udpPort, httpPort);
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				server.receiveLoop();
			}
		}, "ImServer-udp");
		t.setDaemon(true);
		t.start();
		server.receiver = t;
		server.http.start();
		return server;
	}

	public void stop()
	{
		udp.close();
		http.stop();
		// The port is free again once the receiving thread has let go of the socket.
		try
		{
			receiver.join(5000);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	public int udpPort()
	{
		return udp.getLocalPort();
	}

	/** The value for the app's "im.server" setting. */
	public String imServerSetting()
	{
		return "127.0.0.1:" + udpPort();
	}

	/** The value for the app's "im.http" setting: the root of the controllers, ending with a slash. */
	public String httpUrl()
	{
		return http.url();
	}

	/** Whether the user is logged in over UDP and was heard of lately. */
	public synchronized boolean isOnline(String uid)
	{
		Session s = sessions.get(uid);
		return s != null && System.currentTimeMillis() - s.lastSeen < SESSION_TIME_OUT;
	}

	/** What the mall posted to this processor of the controller (8001 token top-ups, 8002 paid orders). */
	public synchronized List<JsonObject> payments(int processorId)
	{
		return new ArrayList<JsonObject>(list(payments, String.valueOf(processorId)));
	}

	private void receiveLoop()
	{
		byte[] buf = new byte[64 * 1024];
		while(!udp.isClosed())
		{
			DatagramPacket dp = new DatagramPacket(buf, buf.length);
			try
			{
				udp.receive(dp);
			}
			catch (IOException e)
			{
				break;
			}
			try
			{
				Packet p = GSON.fromJson(new String(dp.getData(), 0, dp.getLength(), StandardCharsets.UTF_8), Packet.class);
				if(p != null)
					synchronized(this) {
						handle(p, dp.getSocketAddress());
					}
			}
			catch (RuntimeException e)
			{
				System.err.println("ImServer: bad packet: " + e);
			}
		}
	}

	private void handle(Packet p, SocketAddress from)
	{
		if(p.type == TYPE_LOGIN)
		{
			login(p, from);
			return;
		}
		Session s = sessions.get(p.from);
		if(s == null || !s.address.equals(from))
		{
			JsonObject error = new JsonObject();
			error.addProperty("errorCode", CODE_NOT_LOGGED_IN);
			error.addProperty("errorMsg", "not logged in: " + p.from);
			send(new Packet(TYPE_ERROR, error.toString(), "0", p.from, false, null, -1), from);
			return;
		}
		s.lastSeen = System.currentTimeMillis();
		switch(p.type)
		{
			case TYPE_KEEP_ALIVE:
				send(new Packet(TYPE_KEEP_ALIVE_RESPONSE, null, "0", p.from, false, null, -1), from);
				break;
			case TYPE_LOGOUT:
				sessions.remove(p.from);
				tellFriends(p.from, 2);
				break;
			case TYPE_RECEIVED:
				// The receiver's acknowledgement goes back to the message's sender.
				if(isOnline(p.to))
					send(p, sessions.get(p.to).address);
				break;
			case TYPE_COMMON_DATA:
				commonData(p);
				break;
			default:
				break;
		}
	}

	private void login(Packet p, SocketAddress from)
	{
		JsonObject info = JsonParser.parseString(p.dataContent).getAsJsonObject();
		String uid = str(info, "loginUserId");
		String token = str(info, "loginToken");
		boolean ok = uid != null && token != null && users.containsKey(uid) && token.equals(tokens.get(uid));
		if(ok)
		{
			boolean wasOnline = isOnline(uid);
			Session old = sessions.put(uid, new Session(from));
			// The same account logged in from another client: the old one is told (typeu 82).
			if(old != null && !old.address.equals(from))
				send(new Packet(TYPE_COMMON_DATA, uid, "0", uid, false, null, 82), old.address);
			if(!wasOnline)
				tellFriends(uid, 1);
		}
		send(new Packet(TYPE_LOGIN_RESPONSE, String.valueOf(ok ? 0 : CODE_LOGIN_REFUSED), "0", uid, false, null, -1), from);
	}

	/** Tells the online friends of uid that it came online (typeu 1) or went offline (typeu 2). */
	private void tellFriends(String uid, int typeu)
	{
		for(JsonElement f : users.get(uid).getAsJsonArray("friends"))
			if(isOnline(f.getAsString()))
				send(new Packet(TYPE_COMMON_DATA, uid, "0", f.getAsString(), false, null, typeu), sessions.get(f.getAsString()).address);
	}

	private void commonData(Packet p)
	{
		boolean ackBySender = true;
		if("0".equals(p.to))
			toServer(p);
		else if(groups.containsKey(p.to))
			toGroup(p.to, p, p.from);
		else if(isOnline(p.to))
		{
			// The receiver acknowledges it itself (a type 4 packet that handle() passes back).
			send(p, sessions.get(p.to).address);
			ackBySender = false;
		}
		else
			storeOffline(p.to, p);
		if(p.QoS && ackBySender)
			send(new Packet(TYPE_RECEIVED, p.fp, "0", p.from, false, null, -1), sessions.get(p.from).address);
	}

	/** The messages the app sends to "0": group operations, friend requests and their answers, the world channel, temp chat, withdraw, mute. */
	private void toServer(Packet p)
	{
		JsonObject body = JsonParser.parseString(p.dataContent).getAsJsonObject();
		String gid = str(body, "group_id");
		JsonObject group = gid == null ? null : groups.get(gid);
		switch(p.typeu)
		{
			case 50: // create: users holds the members' uids, comma-joined, gna the name
				group = new JsonObject();
				gid = String.valueOf(nextGroupId++);
				group.addProperty("group_id", gid);
				group.addProperty("group_name", str(body, "gna"));
				group.addProperty("owner", p.from);
				group.addProperty("notice_content", "");
				group.add("members", new JsonArray());
				groups.put(gid, group);
				addMembers(group, str(body, "users") + "," + p.from);
				body.addProperty("group_id", gid);
				body.addProperty("group_name", str(body, "gna"));
				body.addProperty("f", p.from);
				toGroup(gid, relay(p, body, 50), null);
				break;
			case 51: // exit
				if(group == null)
					break;
				toGroup(gid, relay(p, body, 51), null);
				removeMember(group, p.from);
				if(p.from.equals(str(group, "owner")) && group.getAsJsonArray("members").size() > 0)
					group.addProperty("owner", group.getAsJsonArray("members").get(0).getAsString());
				break;
			case 52: // dissolve, by the owner only
				if(group == null || !p.from.equals(str(group, "owner")))
					break;
				toGroup(gid, relay(p, body, 52), null);
				groups.remove(gid);
				break;
			case 53: // add members
				if(group == null)
					break;
				addMembers(group, str(body, "users"));
				toGroup(gid, relay(p, body, 53), null);
				break;
			case 54: // rename
				if(group == null)
					break;
				group.addProperty("group_name", str(body, "gna"));
				toGroup(gid, relay(p, body, 54), null);
				break;
			case 56: // notice
				if(group == null)
					break;
				group.addProperty("notice_content", str(body, "notice_content"));
				toGroup(gid, relay(p, body, 56), null);
				break;
			case 57: // transfer the ownership to user_uid, by the owner only
				if(group == null || !p.from.equals(str(group, "owner")))
					break;
				group.addProperty("owner", str(body, "user_uid"));
				toGroup(gid, relay(p, body, 57), null);
				break;
			case 55: // do-not-disturb for a group
			case 60: // do-not-disturb for one-to-one chats
				Map<String, String> flags = disturb.get(p.from);
				if(flags == null)
					disturb.put(p.from, flags = new HashMap<String, String>());
				flags.put(p.typeu == 55 ? gid : "", str(body, "disturb"));
				break;
			case 5: // a friend request to friend_user_uid: told now (typeu 7) or kept for its offline query, with its time (ex10)
				String friend = str(body, "friend_user_uid");
				if(!users.containsKey(friend))
					break;
				JsonObject request = http.rosterEntry(users.get(p.from));
				request.addProperty("ex10", String.valueOf(System.currentTimeMillis()));
				if(isOnline(friend))
					send(new Packet(TYPE_COMMON_DATA, request.toString(), "0", friend, false, null, 7), sessions.get(friend).address);
				else
					list(friendRequests, friend).add(request);
				break;
			case 8: // a friend request accepted by local_user_uid: both are friends, the requester srcUserUid is told (typeu 10)
			case 9: // rejected: the requester is told (typeu 12)
				String requester = str(body, "srcUserUid");
				if(!users.containsKey(requester))
					break;
				if(p.typeu == 8)
				{
					addFriend(p.from, requester);
					addFriend(requester, p.from);
				}
				if(isOnline(requester))
					send(new Packet(TYPE_COMMON_DATA, http.rosterEntry(users.get(p.from)).toString(), "0", requester, false, null
							, p.typeu == 8 ? 10 : 12), sessions.get(requester).address);
				break;
			case 44: // world channel: to every online user as typeu 45
				for(String uid : new ArrayList<String>(sessions.keySet()))
					if(!uid.equals(p.from) && isOnline(uid))
						send(relay(p, body, 45), sessions.get(uid).address);
				break;
			case 42: // temp chat: to its receiver t as typeu 43, or kept as a one-to-one message for the offline query
				String t = str(body, "t");
				if(t != null && isOnline(t))
					send(relay(p, body, 43), sessions.get(t).address);
				else if(t != null)
					storeOffline(t, relay(p, body, 3));
				break;
			case 61: // withdraw of the message m2, to the group or the user t
				String to = str(body, "t");
				Packet w = relay(p, body, 61);
				if(to != null && body.has("cy") && body.get("cy").getAsInt() == 2 && groups.containsKey(to))
					toGroup(to, w, p.from);
				else if(to != null && isOnline(to))
					send(w, sessions.get(to).address);
				else if(to != null)
					storeOffline(to, w);
				break;
			default:
				break;
		}
	}

	/**
	 * The packet told on by the server: from the sender, with this body and typeu, no QoS. A group
	 * operation told on is a packet of the server's own, with a fingerprint of its own: the
	 * sender's fingerprint stays the one that its acknowledgement answers.
	 */
	private static Packet relay(Packet p, JsonObject body, int typeu)
	{
		return new Packet(TYPE_COMMON_DATA, body.toString(), p.from, p.to, false
				, typeu >= 50 && typeu <= 57 ? UUID.randomUUID().toString() : p.fp, typeu);
	}

	/** Sends p to each member of the group but except, or stores it for the offline ones. */
	private void toGroup(String gid, Packet p, String except)
	{
		Packet copy = new Packet(TYPE_COMMON_DATA, p.dataContent, p.from, gid, false, p.fp, p.typeu);
		for(JsonElement m : groups.get(gid).getAsJsonArray("members"))
		{
			String uid = m.getAsString();
			if(uid.equals(except))
				continue;
			if(isOnline(uid))
				send(copy, sessions.get(uid).address);
			else
				storeOffline(uid, copy);
		}
	}

	/** Keeps a message for a user who is offline, in the list its HTTP query reads. */
	private void storeOffline(String uid, Packet p)
	{
		if(!users.containsKey(uid))
			return;
		JsonObject body = p.dataContent != null && p.dataContent.trim().startsWith("{")
				? JsonParser.parseString(p.dataContent).getAsJsonObject() : new JsonObject();
		String now = String.valueOf(System.currentTimeMillis());
		JsonObject o = new JsonObject();
		if(p.typeu == 3)
		{
			o.addProperty("user_uid", p.from);
			o.addProperty("msg_content", str(body, "m"));
			o.addProperty("msg_type", body.has("ty") ? body.get("ty").getAsInt() : 0);
			o.addProperty("history_time2", now);
			o.addProperty("fp", p.fp);
			list(offlineChat, uid).add(o);
		}
		else if(p.typeu == 4)
		{
			JsonObject group = groups.get(p.to);
			o.addProperty("user_uid", p.from);
			o.addProperty("friend_user_uid", p.from);
			o.addProperty("group_id", p.to);
			o.addProperty("na", str(body, "na"));
			o.addProperty("gna", group == null ? str(body, "gna") : str(group, "group_name"));
			o.addProperty("at", str(body, "at"));
			o.addProperty("fp", p.fp);
			o.addProperty("msg_type", body.has("ty") ? body.get("ty").getAsInt() : 0);
			o.addProperty("msg_content", str(body, "m"));
			o.addProperty("history_time2", now);
			o.addProperty("chat_type", body.has("cy") ? body.get("cy").getAsString() : "2");
			list(offlineGroupChat, uid).add(o);
		}
		else
		{
			o.addProperty("typeu", String.valueOf(p.typeu));
			o.addProperty("dataContent", p.dataContent);
			o.addProperty("fp", p.fp);
			list(offlineOperates, uid).add(o);
		}
	}

	private void addMembers(JsonObject group, String commaJoinedUids)
	{
		Set<String> members = new LinkedHashSet<String>();
		for(JsonElement m : group.getAsJsonArray("members"))
			members.add(m.getAsString());
		if(commaJoinedUids != null)
			for(String uid : commaJoinedUids.split(","))
				if(users.containsKey(uid.trim()))
					members.add(uid.trim());
		JsonArray a = new JsonArray();
		for(String uid : members)
			a.add(uid);
		group.add("members", a);
	}

	private void addFriend(String uid, String friend)
	{
		JsonArray friends = users.get(uid).getAsJsonArray("friends");
		if(!friends.contains(new com.google.gson.JsonPrimitive(friend)))
			friends.add(friend);
	}

	private void removeMember(JsonObject group, String uid)
	{
		JsonArray a = new JsonArray();
		for(JsonElement m : group.getAsJsonArray("members"))
			if(!m.getAsString().equals(uid))
				a.add(m);
		group.add("members", a);
	}

	/** A new token for a user who passed the HTTP login; the UDP login must show it. */
	synchronized String issueToken(String uid)
	{
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(uid, token);
		return token;
	}

	static List<JsonObject> list(Map<String, List<JsonObject>> lists, String uid)
	{
		List<JsonObject> l = lists.get(uid);
		if(l == null)
			lists.put(uid, l = new ArrayList<JsonObject>());
		return l;
	}

	static String str(JsonObject o, String name)
	{
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private void send(Packet p, SocketAddress to)
	{
		byte[] bytes = GSON.toJson(p).getBytes(StandardCharsets.UTF_8);
		try
		{
			udp.send(new DatagramPacket(bytes, bytes.length, to));
		}
		catch (IOException e)
		{
			System.err.println("ImServer: send to " + to + " failed: " + e);
		}
	}

	public static void main(String[] args) throws IOException
	{
		ImServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9901, args.length > 1 ? Integer.parseInt(args[1]) : 8084);
		System.out.println("IM server stand-in: im.server=" + server.imServerSetting() + " im.http=" + server.httpUrl());
	}
}
