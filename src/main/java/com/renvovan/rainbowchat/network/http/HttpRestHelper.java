package com.renvovan.rainbowchat.network.http;

import com.alibaba.fastjson.JSON;
import com.eva.android.HttpService4A;
import com.eva.framework.dto.DataFromClient;
import com.eva.framework.dto.DataFromServer;
import com.eva.framework.dto.LoginInfo2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvovan.mall.HttpServiceFactory4AImpl;
import com.renvovan.rainbowchat.bean.JobDispatchConstYs;
import com.renvovan.rainbowchat.bean.OfflineMsgDTOYs;
import com.renvovan.rainbowchat.common.dto.AutoUpdateInfoFromServer;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The calls to the IM HTTP server (its "MyController"): each sends a DataFromClient with a
 * processor id, a job id and the parameters as a JSON object, and gets a JSON string back.
 */
public class HttpRestHelper {
	/** Login: newData is the LoginInfo2; the reply holds "authed_info" and "update_info". */
	public static final int PROCESSOR_LOGIN = 1008;
	/** Client update check. */
	public static final int PROCESSOR_CHECK_UPDATE = 1002;
	/** Users, friends and offline data: the job id says which. */
	public static final int PROCESSOR_LOGIC = 1016;

	public static final int LOGIC_GET_ROSTER = 1;
	public static final int LOGIC_GET_FRIEND_INFO = 2;
	public static final int LOGIC_GET_OFFLINE_CHAT_MSG = 3;
	public static final int LOGIC_GET_OFFLINE_ADD_FRIEND_REQ = 4;
	public static final int LOGIC_GET_RANDOM_FIND_FRIENDS = 5;
	public static final int LOGIC_GET_GROUP_INFO = 40;

	private static HttpService4A service() {
		return HttpServiceFactory4AImpl.getInstance().getService("default_service");
	}

	private static DataFromServer send(int processorId, int jobId, Object newData) {
		return service().sendObjToServer(DataFromClient.n().setProcessorId(processorId).setJobDispatchId(jobId).setNewData(newData));
	}

	private static DataFromServer logic(int jobId, String... keysAndValues) {
		Map<String, String> params = new HashMap<String, String>();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2)
			params.put(keysAndValues[i], keysAndValues[i + 1]);
		return send(PROCESSOR_LOGIC, jobId, JSON.toJSONString(params));
	}

	private static ArrayList<RosterElementEntity> parseRosterList(String json) {
		return new Gson().fromJson(json, new TypeToken<ArrayList<RosterElementEntity>>(){}.getType());
	}

	public static DataFromServer submitLoginToServer(LoginInfo2 ai) {
		return send(PROCESSOR_LOGIN, 0, JSON.toJSONString(ai));
	}

	public static RosterElementEntity parseLoginFromServer(String authedInfoJson) {
		return new Gson().fromJson(authedInfoJson, RosterElementEntity.class);
	}

	public static DataFromServer submitCheckUpdateToServer(String currentVersion) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("clientVersion", currentVersion);
		return send(PROCESSOR_CHECK_UPDATE, 0, JSON.toJSONString(params));
	}

	public static AutoUpdateInfoFromServer parseCheckUpdateFromServer(String json) {
		return new Gson().fromJson(json, AutoUpdateInfoFromServer.class);
	}

	public static DataFromServer submitGetRosterToServer(String localUid) {
		return logic(LOGIC_GET_ROSTER, "user_uid", localUid);
	}

	public static ArrayList<RosterElementEntity> parseGetRosterFromServer(String json) {
		return parseRosterList(json);
	}

	/** Looks a user up by mail (useMail) or by uid. */
	public static DataFromServer submitGetFriendInfoToServer(boolean useMail, String mail, String uid) {
		return useMail ? logic(LOGIC_GET_FRIEND_INFO, "user_mail", mail) : logic(LOGIC_GET_FRIEND_INFO, "user_uid", uid);
	}

	public static RosterElementEntity parseGetFriendInfoFromServer(String json) {
		return new Gson().fromJson(json, RosterElementEntity.class);
	}

	public static DataFromServer submitGetRandomFindFriendsToServer(String localUid, String isMale, String isOnline) {
		return logic(LOGIC_GET_RANDOM_FIND_FRIENDS, "user_uid", localUid, "is_male", isMale, "is_online", isOnline);
	}

	public static ArrayList<RosterElementEntity> parseGetRandomFindFriendsFromServer(String json) {
		return parseRosterList(json);
	}

	/** The offline messages to localUid, from fromUid only when it is not null. */
	public static DataFromServer submitGetOfflineChatMessagesToServer(String localUid, String fromUid) {
		return logic(LOGIC_GET_OFFLINE_CHAT_MSG, "user_uid", localUid, "from_user_uid", fromUid);
	}

	public static ArrayList<OfflineMsgDTOYs> parseGetOfflineChatMessagesFromServer(String json) {
		return new Gson().fromJson(json, new TypeToken<ArrayList<OfflineMsgDTOYs>>(){}.getType());
	}

	/** The offline group messages to localUid, of group gid only when it is not null. */
	public static DataFromServer submitGetOfflineGChatMessagesToServer(String localUid, String gid) {
		return logic(JobDispatchConstYs.LOGIC_GET_OFFLINE_GROUP_MSG, "user_uid", localUid, "group_id", gid);
	}

	public static DataFromServer submitGetOfflineGOperateMessagesToServer(String localUid, String gid) {
		return logic(JobDispatchConstYs.LOGIC_GET_OFFLINE_GROUP_OPERATE, "user_uid", localUid, "group_id", gid);
	}

	public static DataFromServer submitGetOfflineAddFriendsReqToServer(String localUid) {
		return logic(LOGIC_GET_OFFLINE_ADD_FRIEND_REQ, "user_uid", localUid);
	}

	public static ArrayList<RosterElementEntity> parseGetOfflineAddFriendsReqFromServer(String json) {
		return parseRosterList(json);
	}

	/** The group's members, name, notice and owner (a JSON GroupMsgInfoEntity). */
	public static DataFromServer getGroupMsgInfo(String gid) {
		return logic(LOGIC_GET_GROUP_INFO, "group_id", gid);
	}
}
