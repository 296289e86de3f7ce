package com.renvovan.rainbowchat.http.logic.dto;

import java.io.Serializable;
import java.util.Observer;

/**
 * A user as the IM server sends it: the local user after login (with its token) or a roster
 * entry. Field names are the JSON names.
 */
public class RosterElementEntity implements Serializable {
	/** Told of each roster entry that goes online or offline (the entry is the data). */
	private static Observer liveStatusChangeObs = null;

	private String user_uid;
	private String nickname;
	private String user_mail;
	private String userAvatarFileName;
	private String token;
	/** Time of a friend request (ms). */
	private String ex10;
	/** "isGroup" when the entry stands for a group. */
	private String ex15;
	/** 1 online, 0 offline. */
	private int liveStatus = 0;

	public static void setLiveStatusChangeObs(Observer obs) {
		liveStatusChangeObs = obs;
	}

	public void online() {
		setLiveStatus(1);
	}

	public void offline() {
		setLiveStatus(0);
	}

	public int getLiveStatus() {
		return liveStatus;
	}

	public void setLiveStatus(int liveStatus) {
		this.liveStatus = liveStatus;
		if (liveStatusChangeObs != null)
			liveStatusChangeObs.update(null, this);
	}

	public boolean isOnline() {
		return liveStatus == 1;
	}

	public String getUser_uid() {
		return user_uid;
	}

	public void setUser_uid(String user_uid) {
		this.user_uid = user_uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUser_mail() {
		return user_mail;
	}

	public String getUserAvatarFileName() {
		return userAvatarFileName;
	}

	public void setUserAvatarFileName(String userAvatarFileName) {
		this.userAvatarFileName = userAvatarFileName;
	}

	public String getToken() {
		return token;
	}

	public String getEx10() {
		return ex10;
	}

	public String getEx15() {
		return ex15;
	}

	public void setEx15(String ex15) {
		this.ex15 = ex15;
	}
}
