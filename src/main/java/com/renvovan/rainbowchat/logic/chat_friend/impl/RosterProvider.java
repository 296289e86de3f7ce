package com.renvovan.rainbowchat.logic.chat_friend.impl;

import android.content.Context;

import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.zentarel.ContactsManager;
import com.zentarel.indexlib.IndexBar.bean.Contacts;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local user's friends (the roster), by uid. The school directory (ContactsManager) is the
 * app's roster: a person found there is taken in on first use.
 */
public class RosterProvider {
	private final Map<String, RosterElementEntity> roster = new LinkedHashMap<String, RosterElementEntity>();

	/** Asks the IM server for the local user's roster. */
	public static DataFromServer getRosterDatasFromServer(Context context) {
		RosterElementEntity localUser = ImSingleInstance.getInstance(context).getIMClientManager().getLocalUserInfo();
		return HttpRestHelper.submitGetRosterToServer(localUser == null ? null : localUser.getUser_uid());
	}

	public synchronized void putFriend(RosterElementEntity ree) {
		if (ree != null && ree.getUser_uid() != null)
			roster.put(ree.getUser_uid(), ree);
	}

	/** The friend with this uid, or null when neither the roster nor the directory knows it. */
	public synchronized RosterElementEntity getFriendInfoByUid(String uid) {
		if (uid == null)
			return null;
		RosterElementEntity ree = roster.get(uid);
		if (ree == null) {
			Contacts c = ContactsManager.getInstance().findContactById(uid);
			if (c != null) {
				ree = new RosterElementEntity();
				ree.setUser_uid(c.getUser_id());
				ree.setNickname(c.getName());
				ree.setUserAvatarFileName(c.getAvatar());
				roster.put(uid, ree);
			}
		}
		return ree;
	}

	public boolean isUserInRoster(String uid) {
		return getFriendInfoByUid(uid) != null;
	}

	/** Marks every friend offline (the connection to the IM server is lost). */
	public synchronized void offlineAll() {
		for (RosterElementEntity ree : roster.values())
			ree.offline();
	}
}
